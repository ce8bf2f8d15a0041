package com.lansanor.agilepro.view.pushnotification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evnolia.mobile.Push.PushHandler;
import com.evnolia.mobile.DeviceUtils;
import com.evnolia.mobile.EventTracker;
import java.util.Map;

/**
 * Receives FCM messages and token refreshes, splitting incoming data messages between the
 * Evnolia-backed handler and the default handling.
 */
public class MyFirebaseService extends FirebaseMessagingService {
    private static final String TAG = "Firebase Service";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object represents the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i(TAG, "Evnolia_Notification: " + remoteMessage.toString());

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        Map<String, String> data = remoteMessage.getData();
        // Evnolia pushes are handed to the Evnolia SDK, everything else to the default handling
        boolean isEvnoliaMessage = DeviceUtils.getInstance(getApplicationContext())
                .isPushFromEvnolia(data);
        if (isEvnoliaMessage) {

            PushHandler.getInstance(getApplicationContext())
                    .handleRemoteMessage(data);
        } else {

            try {
                // Errors from the default handling are caught and discarded, so a failing message
                // never escapes this callback.
                super.onMessageReceived(remoteMessage);

            } catch (Throwable t) {

            }

            Log.d(TAG, "From: " + remoteMessage.getFrom());


        }

    }


    /**
     * Called when a new registration token is generated.
     *
     * @param token The new Firebase Cloud Messaging registration token.
     */

    @Override
    public void onNewToken(String token) {
        // The base class runs first, then the new token is passed to EventTracker on every refresh.
        super.onNewToken(token);

        EventTracker.getInstance(getApplicationContext())
                .setGcmToken(token);

        Log.i(TAG, "Evnolia_token: " + token);
        Log.d(TAG, "Refreshed token: " + token);
    }
}
