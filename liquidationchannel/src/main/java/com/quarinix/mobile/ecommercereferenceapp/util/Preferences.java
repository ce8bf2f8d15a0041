package com.quarinix.mobile.ecommercereferenceapp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store (cookies, request headers, sign-in data, cart count). It stays
 * null until initPreferences runs; the getters return null and the editor throws before that.
 */
public final class Preferences {

    public static final String APP_PREFERENCE = "AppPreference";

    private static SharedPreferences sharedPreferences;

    private Preferences() {
    }

    /**
     * Only the first call opens the store; later calls, from any activity, reuse it.
     */
    public static void initPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getApplicationContext().getSharedPreferences(APP_PREFERENCE, Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public static SharedPreferences.Editor getPreferenceEditor() {
        return sharedPreferences.edit();
    }
}
