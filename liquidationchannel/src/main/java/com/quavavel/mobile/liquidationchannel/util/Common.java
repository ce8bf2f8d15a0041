package com.quavavel.mobile.liquidationchannel.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class Common {

    private Common() {
    }

    /**
     * Shows the message in a snackbar at the bottom of the screen that holds the view.
     */
    public static void showerrorsnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
