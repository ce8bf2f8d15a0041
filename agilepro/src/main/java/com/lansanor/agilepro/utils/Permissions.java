package com.lansanor.agilepro.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Run-time permissions the screens ask for. */
public final class Permissions {

    /** The request code of the phone-call permission; the screens place the call once it is granted. */
    public static final int CALL_PHONE_REQUEST_CODE = 201;

    private Permissions() {
    }

    /** Whether the app may place a phone call; asks for the permission when it may not. */
    public static boolean checkPermission_CallIntent(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        return false;
    }
}
