package com.quarinix.mobile.ecommercereferenceapp.util;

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
            return Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
