package com.quarinix.mobile.ecommercereferenceapp.util;

/**
 * Sign-out on this layer: drops the signed-in user's data from the preference store (the
 * request headers and cookies that carry the session, the token, the user id and name).
 */
public final class ClearLocalStorage {

    private ClearLocalStorage() {
    }

    public static void logoutClearData() {
        if (Preferences.getPreferences() == null) {
            return;
        }
        Preferences.getPreferenceEditor()
                .remove("Headers")
                .remove("Cookie")
                .remove("authToken")
                .remove("userId")
                .remove("LoggedInUserNameData")
                .remove("LastName")
                .apply();
    }
}
