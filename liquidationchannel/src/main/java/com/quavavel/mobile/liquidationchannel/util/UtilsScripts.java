package com.quavavel.mobile.liquidationchannel.util;

import android.content.Context;
import android.os.Handler;

import com.quarinix.mobile.ecommercereferenceapp.util.AndroidVersionReader;

/**
 * Util script class contains useful functions applied throughout the app across components
 */
public class UtilsScripts {

    /**
     * Executes a delay in the UI thread (Should avoid use in excess)
     * @param ticks - number of ticks, each tick being 100 milliseconds
     * @param delayCallback - callback after delay is finished functions
     */
    public static void delay(int ticks, final DelayCallback delayCallback) {
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one. The callback runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                delayCallback.afterDelay();
            }
        }, ticks * 100);
    }

    /**
     * Functions get's compatible color in version safe format.
     * @param resourceColorId the color resource id
     * @param context is the instance of the Context we are trying to get the resources from
     * @return the resolved color
     */
    public static int getCompatibleResourceColor(int resourceColorId, Context context) {
        // The theme-taking overload needs API 23, so older versions use the one-argument form. A
        // null theme means no theme is applied.
        if(AndroidVersionReader.isBelowMarshMallow()) {
            return context.getResources().getColor(resourceColorId);
        } else {
            return context.getResources().getColor(resourceColorId, null);
        }
    }

    /**
     * Function capitalizes the first letter of a string
     * @param str input string
     * @return string with capitalized first letter
     */
    public String capitalizeFirstLetter(String str) {
        // A null or empty input is returned unchanged.
        if(str == null || str.length() == 0) {
            return str;
        }
        return str.substring(0,1).toUpperCase() + str.substring(1);
    }

    /**
     * Interface provides safe communication between Utils Scripts
     * And activity implementing callback delay interface
     */
    public interface DelayCallback {
        /**
         * Call after the stated delay in the Utils Script Delay
         * Call (Note the delay will occur before the functions is called
         * Ex. - delay of 10 ticks before the function is called
         */
        void afterDelay();
    }
}
