/*
 * Receives push payloads as a string map or a bundle. Silent pushes are ignored; any other push
 * goes to a shared NotificationBuilder, and an impression receipt is sent when a notification was
 * newly shown. A process-wide singleton keeps the context from the first getInstance call. One
 * builder is reused across pushes, so carousel state survives between page turns that
 * VizIntentService feeds back through handleNotificationReceived.
 */
package com.evnolia.mobile.Push;

import android.content.Context;
import android.os.Bundle;

import com.evnolia.mobile.DataSender;
import com.evnolia.mobile.DeviceUtils;
import com.evnolia.mobile.Logger;

import java.util.Map;

public class PushHandler {
	
    private    static PushHandler instance = null;
    private    static Context appContext = null;
    private    static NotificationBuilder notificationBuilder = null;

    private PushHandler(Context context) {
        appContext = context;
    }
    
    private void sendNotificationReceipt(Bundle extras) throws Throwable {
    	
		Logger.info("PushHandler.sendNotificationReceipt.");
		String url = buildImpressionUrl(extras);

		// A failed send is only logged and does not affect the shown notification.
		try {
			DataSender.getInstance().sendData(url);
		}
		catch (Throwable t) {
			Logger.error("sendNotificationReceipt. Exception while sending impression data " + t.getMessage());
		}
    }
    
    /**
     * Uses the "impr" template with "{deviceId}" replaced by the advertising id. Otherwise it
     * builds a request from "bannerid", "zoneid" and "notificationid", using an empty string for
     * each missing key.
     */
    private String buildImpressionUrl(Bundle extras) throws Exception {
		String url;
    	if(extras.containsKey("impr")) {
    		// the given impression url has a placeholder for the device id
    		String impression = extras.getString("impr");
    		url = impression.replace("{deviceId}", DeviceUtils.getInstance(appContext).getAdvertisingId());
    	}
    	else {
    		String zoneId = "", bannerId = "", notificationId = "";
    		if(extras.containsKey("bannerid")) {
    			bannerId = extras.getString("bannerid");
    		}
    		if(extras.containsKey("zoneid")) {
    			zoneId = extras.getString("zoneid");
    		}
    		if(extras.containsKey("notificationid")) {
    			notificationId = extras.getString("notificationid");
    		}
    		url = "http://push.example/campaign/showad.php?vizardPN=1&bannerid=" + bannerId
					+ "&zoneid=" + zoneId + "&deviceid=" + DeviceUtils.getInstance(appContext).getAdvertisingId()
					+ "&reqid=" + notificationId;
    	}
    	return url;
    }
    
    /**
     * Synchronized on the singleton, so pushes are built one at a time on the shared builder.
     */
    private synchronized boolean showNotification(Bundle extras) throws Throwable {
    	
		if(PushHandler.notificationBuilder == null) {
			PushHandler.notificationBuilder = new NotificationBuilder(appContext);
		}
		
		return PushHandler.notificationBuilder.createNotification(extras);
    }
    
    public static synchronized PushHandler getInstance(Context mContext) {
        if(instance == null) {
            instance = new PushHandler(mContext);            
        }
        return instance;
    }

	/**
	 * Catches every Throwable, so a bad payload is logged and never reaches the caller.
	 */
	public void handleNotificationReceived(Bundle extras) {

		Logger.info("PushHandler.handleNotificationReceived.");
		
		try {
			if(extras.containsKey("viz_push_type") 
					&& extras.getString("viz_push_type").compareToIgnoreCase("silent") == 0) {
				// silent push
				Logger.info("handleNotificationReceived. Evnolia Silent push. No action required");
				return;
			}

			if(showNotification(extras)) {
				sendNotificationReceipt(extras);
			}
		}
		catch (Throwable t) {
			Logger.error("Error in PushHandler.handleNotificationReceived " + t);
			t.printStackTrace();
		}
	}

    /**
     * Copies each map entry into a bundle as a string; a null map is ignored.
     */
    public void handleRemoteMessage(Map<String, String> remoteMessage) {

        if (remoteMessage == null)
            return;
        try {
            Bundle extras = new Bundle();
            for (String key : remoteMessage.keySet()) {
                extras.putString(key, remoteMessage.get(key));
            }

            handleNotificationReceived(extras);
        } catch (Throwable t) {
            Logger.error("Error in PushHandler.handleNotificationReceived " + t);
        }
    }
}
