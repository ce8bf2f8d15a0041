/*
 * Reformats a date string from one SimpleDateFormat pattern to another, both read in the English
 * locale, through a lazily created shared instance that keeps no state.
 */
package com.quarinix.mobile.ecommercereferenceapp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static DateUtils dateUtils;

    private DateUtils() {
    }

    public static DateUtils newInstance() {
        if (dateUtils == null) {
            dateUtils = new DateUtils();
        }
        return dateUtils;
    }

    /**
     * Gives "" when the date cannot be parsed with the old format.
     */
    public String getFormattedDate(String dateStr, String oldFormat, String newFormat) {
        String formattedDateStr = "";
        try {
            // Any exception gives "", including a null date or a bad pattern. parse(String) may
            // stop before the end, so trailing text after a matching prefix is ignored.
            Date formattedDate = new SimpleDateFormat(oldFormat, Locale.ENGLISH).parse(dateStr);
            formattedDateStr = new SimpleDateFormat(newFormat, Locale.ENGLISH).format(formattedDate);
        } catch (Exception ignored) {
        }
        return formattedDateStr;
    }
}
