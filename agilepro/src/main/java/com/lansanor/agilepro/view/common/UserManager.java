/*
 * A process-wide singleton that keeps the first Context passed to getInstance. On logout it wipes
 * the signed-in user's stored state, keeps the last login e-mail and puts the app back into guest
 * mode.
 */
package com.lansanor.agilepro.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;

public class UserManager {
    @SuppressLint("StaticFieldLeak")
    private static UserManager userManager = null;
    private Context context;

    public static UserManager getInstance(Context context) {
        // Later calls ignore their context argument and return the instance built from the first
        // one.
        if (userManager == null) {
            userManager = new UserManager(context);
        }
        return userManager;
    }

    private UserManager(Context context) {
        this.context = context;
    }

    public void logoutUser(){
        // The e-mail is read before the stores are cleared, because clearing removes it; it is
        // written back further down.
        Constants.LOGIN_EMAIL = SharedPrefUtils.getEmailId(context);
        Constants.LOGIN_CLOSE = "false";
        Constants.SIGNUP_CLOSE = "false";
        SharedPreferences.Editor editor = SharedPrefUtils.getSharedPreferences(context).edit();
        editor.clear();
        editor.apply();
        SharedPreferences.Editor appEditor = context.getSharedPreferences("AppPreference", Context.MODE_PRIVATE).edit();
        appEditor.clear();
        appEditor.apply();
        LocalStorage.logoutClearData();
        // Written after the clear, so the first-init flag survives it.
        editor.putBoolean(SharedPrefUtils.FIRST_INIT, true).apply();
        SharedPrefUtils.setAutologin(context, Boolean.FALSE);
        SharedPrefUtils.setGuestuser(context, Boolean.TRUE);
        // keep the last e-mail so the login screen can prefill it
        SharedPrefUtils.setEmailId(context, Constants.LOGIN_EMAIL);
        editor.apply();
        // The stored cart count is reset to zero as well.
        Preferences.getPreferenceEditor().putInt("CartCount",0).apply();

    }


}
