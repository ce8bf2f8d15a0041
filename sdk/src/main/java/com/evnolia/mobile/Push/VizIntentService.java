/*
 * Handles on a worker thread the PendingIntents that NotificationBuilder creates, dispatching on
 * the intent action. A tap closes the notification shade, opens the deeplink (through VizActivity
 * when the device is locked) and reports a click. The page-turn buttons turn "currentframe" into a
 * new "position" and feed the extras back through PushHandler as a "df" push. A delete does
 * nothing.
 */
package com.evnolia.mobile.Push;

import android.app.IntentService;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evnolia.mobile.DataSender;
import com.evnolia.mobile.DeviceUtils;
import com.evnolia.mobile.Logger;

public class VizIntentService extends IntentService {
	
	public VizIntentService() {
		super("VizIntentService");
	}

	/**
	 * Uses the "click" template with "{deviceId}" replaced by the advertising id. Otherwise it
	 * builds the request from "bannerid", "zoneid" and "notificationid", using an empty string for
	 * each missing key.
	 */
	private String buildClickUrl(Intent receivedIntent) {
		// construct click url
		String url;
		
		if(receivedIntent.hasExtra("click")) {
			// the given click url has a placeholder for the device id
			url = receivedIntent.getStringExtra("click").replace("{deviceId}", DeviceUtils.getInstance(getApplicationContext()).getAdvertisingId());
		}
		else {
			String zoneId = "", bannerId = "", notificationId = "";
			if(receivedIntent.hasExtra("bannerid")) {
				bannerId = receivedIntent.getStringExtra("bannerid");
			}
			if(receivedIntent.hasExtra("zoneid")) {
				zoneId = receivedIntent.getStringExtra("zoneid");
			}
			if(receivedIntent.hasExtra("notificationid")) {
				notificationId = receivedIntent.getStringExtra("notificationid");
			}
			url = "http://push.example/vizserver//www/delivery/ck.php?vizardPN=1&bannerid=" + bannerId
					+ "&zoneid=" + zoneId + "&deviceid=" + DeviceUtils.getInstance(getApplicationContext()).getAdvertisingId()
					+ "&reqid=" + notificationId;
		}
		
		return url;
	}
	
	/**
	 * The click request is built before the activity starts and sent after; send errors are only
	 * logged.
	 */
	public void handleNotificationClicked(Intent receivedIntent) {

		Intent activityIntent;

		KeyguardManager km = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);

		// A locked device gets VizActivity, whose window can show over the keyguard.
		if(km.inKeyguardRestrictedInputMode()) {
			// if phone is locked, display VizActivity
			Logger.info("handleNotificationClicked.keyguard active");
			activityIntent = new Intent(getApplicationContext(), VizActivity.class);
			activityIntent.putExtras(receivedIntent.getExtras());
			activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		}
		else {
			// If phone is not locked, display host apps activity
			Logger.info("handleNotificationClicked.keyguard not present");
			activityIntent = new Intent(Intent.ACTION_VIEW);
			if(receivedIntent.hasExtra("deeplink") && !TextUtils.isEmpty(receivedIntent.getStringExtra("deeplink"))) {
				activityIntent.setData(Uri.parse(receivedIntent.getStringExtra("deeplink")));
			}
			
			// Falls back to the host app's launch intent when there is no link or nothing resolves
			// it.
			if(activityIntent.getData() == null || activityIntent.resolveActivity(getPackageManager()) == null){
				Logger.error("Activity not present for intent " + activityIntent);
				activityIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(receivedIntent.getStringExtra("packageName"));
			}
			activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Logger.info("VizIntentService.handleNotificationClicked. Deeplink is " + activityIntent.getData());
		}
		
		String url = buildClickUrl(receivedIntent);
		
		getApplicationContext().startActivity(activityIntent);

		try {
			DataSender.getInstance().sendData(url);
		}
		catch (Throwable t) {
			Logger.error("handleNotificationClicked. Exception while sending click data " + t.getMessage());
		}
	}

	public void handleNotificationDeleted(Intent receivedIntent) {
	}

	@Override
	protected void onHandleIntent(Intent receivedIntent) {

		Bundle intentExtras;

		try {
			String intentAction = receivedIntent.getAction();
			intentExtras = receivedIntent.getExtras();

			Logger.info("VizIntentService.onHandleIntent, with action " + intentAction);

			// Tap and delete actions are matched case-sensitively, while the frame actions below
			// ignore case.
			if(intentAction.compareTo("notification_clicked") == 0) {

				// close the status bar
				Intent closeStatusBarIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
				getApplicationContext().sendBroadcast(closeStatusBarIntent);

				handleNotificationClicked(receivedIntent);
			}

			else if (intentAction.compareTo("notification_deleted") == 0) {
				handleNotificationDeleted(receivedIntent);
			}

			else if(intentAction.compareToIgnoreCase("nextFrame") == 0) {

				// the next button moves to position - 1; the position wraps around
				// the frame count in NotificationBuilder.

				intentExtras.putInt("position", intentExtras.getInt("currentframe")-1);
				// Forcing the "df" type makes createNotification re-render the cached frames
				// instead of starting a new carousel.
				intentExtras.putString("viz_push_type", "df");

				PushHandler.getInstance(getApplicationContext()).handleNotificationReceived(intentExtras);
			}

			else if(intentAction.compareToIgnoreCase("prevFrame") == 0) {

				// the previous button moves to position + 1; the position wraps around
				// the frame count in NotificationBuilder.

				intentExtras.putInt("position", intentExtras.getInt("currentframe")+1);
				intentExtras.putString("viz_push_type", "df");

				PushHandler.getInstance(getApplicationContext()).handleNotificationReceived(intentExtras);
			}
		}
		catch (Throwable t) {
			Logger.error("VizIntentService.onHandleIntent" + t);
		}
		Logger.info("VizIntentSevice. Finished onhandleIntent");
	}
}
