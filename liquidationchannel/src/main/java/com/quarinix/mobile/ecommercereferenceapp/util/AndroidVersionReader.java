/*
 * Answers two API-level checks: below 23 (M), and above 19 (KITKAT), so KitKat itself gives false.
 */
package com.quarinix.mobile.ecommercereferenceapp.util;

import android.os.Build;

public final class AndroidVersionReader {

    private AndroidVersionReader() {
    }

    public static boolean isBelowMarshMallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static boolean isAboveKitkat() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
    }
}
