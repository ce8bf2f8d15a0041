/*
 * Picks a touch detector class by the running platform API level and attaches the given listener
 * before returning it.
 */
package com.microsoft.clarity.touch;

import android.content.Context;
import android.os.Build;

public final class TouchDetectorFactory {
    public static TouchDetector create(Context context, GestureListener m) {
        TouchDetector touch = null;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below Eclair the single-touch detector is used, Eclair up to Froyo the Eclair one, and
        // Froyo or later the Froyo one.
        if (sdkVersion < Build.VERSION_CODES.ECLAIR) {
            touch = new CupcakeTouchDetector(context);
        } else if (sdkVersion < Build.VERSION_CODES.FROYO) {
            touch = new EclairTouchDetector(context);
        } else {
            touch = new FroyoTouchDetector(context);
        }
        touch.setGestureListener(m);
        return touch;
    }
}
