package com.lansanor.agilepro.utils;

import android.content.Context;

/**
 * Reads single values of the app preferences (the store Preferences opens) by key, for screens
 * that only hold a context.
 */
public final class Preference {

    private static Preference instance;

    private Preference() {
    }

    public static synchronized Preference getInstance(Context context) {
        if (instance == null) {
            instance = new Preference();
        }
        return instance;
    }

    /** The value saved under key, or "" when there is none. */
    public String get(String key) {
        return Preferences.getPreferences() == null ? "" : Preferences.getPreferences().getString(key, "");
    }
}
