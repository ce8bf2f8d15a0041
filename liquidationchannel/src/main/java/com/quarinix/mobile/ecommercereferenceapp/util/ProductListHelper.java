package com.quarinix.mobile.ecommercereferenceapp.util;

import android.os.Build;
import android.text.Html;

public final class ProductListHelper {

    private ProductListHelper() {
    }

    /**
     * Turns the HTML the API sends in names and descriptions into plain text. Null, empty or
     * unparseable input gives "".
     */
    public static String decodeString(String message) {
        if (message == null || message.isEmpty()) {
            return "";
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY).toString();
            }
            return Html.fromHtml(message).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
