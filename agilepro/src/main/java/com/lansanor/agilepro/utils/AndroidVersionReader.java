/*
 * Static checks of the running device's API level; the "below" methods use strict less-than, while
 * isAboveKitkat is true only for API level 20 and up.
 */
package com.lansanor.agilepro.utils;

import android.os.Build;

public final class AndroidVersionReader {

    public static boolean isBelowJellyBean() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isBelowNougat() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    public static boolean isBelowMarshMallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static boolean isAboveKitkat() {
        return Build.VERSION.SDK_INT > 19;
    }
}
