package com.evnolia.mobile;

import android.util.Log;

public class Logger {
    public static void info(String prefs) {
        infoTagged("Evnolia", prefs);
    }

    public static void infoTagged(String tag, String prefs) {
        try {
            // Only info-level logging honours loggingEnabled. The notice, warning and error
            // methods always log.
            if (SdkConfig.loggingEnabled) Log.i(tag, prefs);
        } catch (Throwable e) {
            // Pass
        }
    }

    public static void error(String prefs) {
        errorTagged("Evnolia", prefs);
    }

    public static void errorTagged(String tag, String prefs) {
        try {
            // Catches Throwable so a logging failure can never halt the caller.
            Log.e(tag, prefs);
        } catch (Throwable e) {
            // Pass, not much can do, making sure it doesn't halt the app.
        }
    }

    public static void notice(String prefs) {
        noticeTagged("Evnolia", prefs);
    }

    public static void noticeTagged(String tag, String prefs) {
        try {
            // Notice logs at info level but, unlike info(), ignores loggingEnabled.
            Log.i(tag, prefs);
        } catch (Throwable e) {
            // Pass, not much can do, making sure it doesn't halt the app.
        }
    }

    public static void warning(String prefs) {
        warningTagged("Evnolia", prefs);
    }

    public static void warningTagged(String tag, String prefs) {
        try {
            Log.w(tag, prefs);
        } catch (Throwable e) {
            // Pass, not much can do, making sure it doesn't halt the app.
        }
    }
}
