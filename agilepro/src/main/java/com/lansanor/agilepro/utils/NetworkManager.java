/*
 * Answers whether the device has an active network that is connected, returning false for a null
 * context or a missing connectivity service.
 */
package com.lansanor.agilepro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a connected network, asked before each API call. */
public final class NetworkManager {

    private NetworkManager() {
    }

    public static boolean isInternetAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is still connecting or has dropped counts as unavailable.
        return info != null && info.isConnected();
    }
}
