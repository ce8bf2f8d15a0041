/*
 * Static helpers that run a callback after a delay, log a Firebase Analytics event with one string
 * parameter, and resolve a colour resource by API level. An instance method upper-cases the first
 * character of a string.
 */
package com.lansanor.agilepro.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;

public class UtilsScripts {

    /**
     * The delay is given in tenths of a second, so 5 means 500 ms. new Handler() binds to the
     * calling thread's Looper, so the caller needs one, and the callback later runs on that same
     * thread.
     */
    public static void delay(int tenths, final DelayCallback callback) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.afterDelay();
            }
        }, 100 * tenths);
    }

    /**
     * value is the event name passed to logEvent, while event is the bundle key and parameter its
     * value. For example, (ctx, "screen", "home", "open") logs "open" with screen=home.
     */
    public static void firebaseevents(Context context, String event, String parameter, String value) {
        Bundle param = new Bundle();
        param.putString(event, parameter);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(value, param);
    }

    public interface DelayCallback{
        void afterDelay();
    }

    public String capitalizeFirstLetter(String original){
        // Null or empty input is returned as is. Otherwise only the first character changes, using
        // the default locale.
        if(original == null || original.length() == 0){
            return original;
        }
        return original.substring(0, 1).toUpperCase() + original.substring(1);
    }

    public static int getCompatibleResourceColor(int colorno, Context mContext) {
        int color;
        // The single-argument getColor is used when AndroidVersionReader reports below
        // Marshmallow. Otherwise the API 23 overload is used, with a null theme.
        if (AndroidVersionReader.isBelowMarshMallow()) {
            color = mContext.getResources().getColor(colorno);
        } else {
            color = mContext.getResources().getColor(colorno,null);
        }
        return color;
    }
}
