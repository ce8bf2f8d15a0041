/*
 * Stores small pieces of app state (tokens, user and guest flags, an email, a date-time string, a
 * timer string and a guid) as key/value pairs in two private SharedPreferences files. Most getters
 * and setters use the file named by AppPreference; only the timer and guid pairs use
 * AppPreferencenew. Every setter writes through apply, which updates the in-memory copy at once
 * and saves to disk in the background, so a get right after a set sees the new value. A key that
 * was never written returns its default: an empty string, false, or, for the auto-pay text, a
 * string resource.
 */
package com.lansanor.agilepro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansanor.agilepro.R;

public class SharedPrefUtils {
    /**
     * These strings are the keys that are persisted; changing one leaves values saved under the
     * old key unreachable.
     */
    public static String authToken = "authToken";
    public static final String userName = "userName";
    public static String Gid = "gid";
    public static String datetime = "datetime";
    public static String emailId = "emailid";
    public static String FIRST_INIT = "FIRST_INIT";
    public static String AUTO_PAY_TEXT = "auto_pay_text";
    public static String AppPreference = "AppPreference";
    /**
     * This value is the name of the second preferences file, which holds only the timer and guid
     * entries.
     */
    public static String AppPreferencenew = "AppPreferencecallbacks";
    public static String GuestUser = "GuestUser";
    public static String isguestlogin = "isguestlogin";
    public static String OtpVerify = "OtpVerify";
    public static String timers = "timer";
    public static String isPinLogin = "isPinLogin";
    public static String guid = "guid";
    /**
     * accessToken is a separate key from authToken; the two are stored and read independently.
     */
    public static String accessToken = "accessToken";
    public static String serverTime = "serverTimerLocal";


    public static void setAccessToken(Context context, String str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putString(accessToken, str);
        edit.apply();
    }
    public static String getAccessToken(Context context) {
        return getSharedPreferences(context).getString(accessToken, "");
    }

    /**
     * The Boolean argument is unboxed by putBoolean, so passing null throws NullPointerException;
     * the same holds for the other Boolean setters.
     */
    public static void setServerTimer(Context context, Boolean str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putBoolean(serverTime, str);
        edit.apply();
    }

    public static boolean getServerTimer(Context context) {
        return getSharedPreferences(context).getBoolean(serverTime,false);
    }



    public static String getDatetime(Context context) {
        return getSharedPreferences(context).getString(datetime, "");
    }

    public static void setDatetime(Context context, String str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putString(datetime, str);
        edit.apply();
    }

    public static String getEmailId(Context context) {
        return getSharedPreferences(context).getString(emailId, "");
    }

    public static void setEmailId(Context context, String str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putString(emailId, str);
        edit.apply();
    }

    public static String getGid(Context context) {
        return getSharedPreferences(context).getString(Gid, "");
    }

    /**
     * The auto-login flag is stored under the OtpVerify key, so getAutologin reads that same
     * entry.
     */
    public static void setAutologin(Context context, Boolean str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putBoolean(OtpVerify, str);
        edit.apply();
    }

    public static boolean getAutologin(Context context) {
        return getSharedPreferences(context).getBoolean(OtpVerify, false);
    }

    public static void setGid(Context context, String str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putString(Gid, str);
        edit.apply();
    }

    public static boolean getGuestuser(Context context) {
        return getSharedPreferences(context).getBoolean(GuestUser, false);
    }

    public static void setGuestuser(Context context, Boolean str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putBoolean(GuestUser, str);
        edit.apply();
    }

    public static boolean getIsguestlogin(Context context) {
        return getSharedPreferences(context).getBoolean(isguestlogin, false);
    }

    public static void setIsguestlogin(Context context, Boolean str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putBoolean(isguestlogin, str);
        edit.apply();
    }


    public static String getTimer(Context context) {
        // Returns an empty string both when nothing was stored and when an empty string was
        // stored.
        if (getSharedPreferencesnew(context) != null) {
            String auth = getSharedPreferencesnew(context).getString(timers, "");
            if (auth != null && !auth.equals("")) {
                return auth;
            }
        } else {
            return "";
        }
        return "";
    }

    public static void settimer(Context context, String str) {
        // Writes to the second file, which is also the file getTimer reads.
        SharedPreferences.Editor edit = getSharedPreferencesnew(context).edit();
        edit.putString(timers, str);
        edit.apply();
    }




    /**
     * Uses the same empty-or-missing pattern as getTimer, on the second file.
     */
    public static String getGuid(Context context) {
        if (getSharedPreferencesnew(context) != null) {
            String auth = getSharedPreferencesnew(context).getString(guid, "");
            if (auth != null && !auth.equals("")) {
                return auth;
            }
        } else {
            return "";
        }

        return "";
    }

    public static void setGuid(Context context, String str) {
        SharedPreferences.Editor edit = getSharedPreferencesnew(context).edit();
        edit.putString(guid, str);
        edit.apply();
    }

    /**
     * Uses the same pattern on the main file; an empty or missing token yields an empty string.
     */
    public static String getAuthToken(Context context) {
        if (getSharedPreferences(context) != null) {
            String auth = getSharedPreferences(context).getString(authToken, "");
            if (auth != null && !auth.equals("")) {
                return auth;
            }
        } else {
            return "";
        }

        return "";
    }

    public static void setAuthToken(Context context, String str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putString(authToken, str);
        edit.apply();
    }

    public static String getAutoPayText(Context context) {
        // When the key is unset, the default text comes from a string resource and is resolved on
        // each call.
        return getSharedPreferences(context).getString(AUTO_PAY_TEXT, context.getString(R.string.autocon));
    }

    public static void setAutoPayText(Context context, String str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putString(AUTO_PAY_TEXT, str);
        edit.apply();
    }

    /**
     * MODE_PRIVATE limits the file to this app; Android returns one shared instance per file name
     * within the process.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(AppPreference, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferencesnew(Context context) {
        return context.getSharedPreferences(AppPreferencenew, Context.MODE_PRIVATE);
    }
}
