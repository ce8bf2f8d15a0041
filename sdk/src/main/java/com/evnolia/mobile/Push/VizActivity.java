/*
 * Opens the push's deeplink on a locked device. The window is set to show over the lock screen,
 * dismiss the keyguard and turn the screen on. Half a second later it starts an ACTION_VIEW intent
 * for "deeplink", or the app's launch intent from "packageName" when the link is missing or
 * unhandled. Each lifecycle override calls Callback before super.
 */
package com.evnolia.mobile.Push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.evnolia.mobile.Logger;

public class VizActivity extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		com.dynatrace.android.callback.Callback.onCreate(this);
		super.onCreate(savedInstanceState);

		// show over the lock screen, dismiss the keyguard and turn the screen on
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
				WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		final Intent sourceIntent = getIntent();
		// Runs on the main looper after 500 ms; any failure there is only logged.
		new Handler().postDelayed(new Runnable(){

            @Override
			public void run() {
                try {
                	Intent activityIntent = new Intent(Intent.ACTION_VIEW);
        			if(sourceIntent.hasExtra("deeplink") && !TextUtils.isEmpty(sourceIntent.getStringExtra("deeplink"))) {
        				activityIntent.setData(Uri.parse(sourceIntent.getStringExtra("deeplink")));
        			}
        			Logger.info("VizActivity Deeplink is " + activityIntent.getData());
        			// resolveActivity returning null means no app handles the link, so the host
        			// app's launch intent is used instead.
        			if(activityIntent.getData() == null || activityIntent.resolveActivity(getPackageManager()) == null){
						Logger.error("Activity not present for intent " + activityIntent);
        				activityIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(sourceIntent.getStringExtra("packageName"));
        			}
        			activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        			startActivity(activityIntent);
                }
				catch (Throwable t) {
					Logger.info("Exception in handler of VizActivity " + t);
				}
			}
        }, 500/*delay in milli sec*/);
	}


	@Override protected void onDestroy() {
		com.dynatrace.android.callback.Callback.onDestroy(this);
		super.onDestroy();
	}

	@Override protected void onPause() {
		com.dynatrace.android.callback.Callback.onPause(this);
		super.onPause();
	}

	@Override protected void onPostCreate(Bundle savedInstanceState) {
		com.dynatrace.android.callback.Callback.onPostCreate(this);
		super.onPostCreate(savedInstanceState);
	}

	@Override protected void onPostResume() {
		com.dynatrace.android.callback.Callback.onPostResume(this);
		super.onPostResume();
	}

	@Override protected void onRestart() {
		com.dynatrace.android.callback.Callback.onRestart(this);
		super.onRestart();
	}

	@Override protected void onResume() {
		com.dynatrace.android.callback.Callback.onResume(this);
		super.onResume();
	}

	@Override protected void onStart() {
		com.dynatrace.android.callback.Callback.onStart(this);
		super.onStart();
	}

	@Override protected void onStop() {
		com.dynatrace.android.callback.Callback.onStop(this);
		super.onStop();
	}
}
