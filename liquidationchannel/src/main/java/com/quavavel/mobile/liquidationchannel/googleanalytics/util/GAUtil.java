package com.quavavel.mobile.liquidationchannel.googleanalytics.util;

import java.util.regex.Pattern;

public final class GAUtil {

    private GAUtil() {
    }

    /**
     * Compiled once and reused; a compiled Pattern can be shared across threads.
     */
    private static Pattern IGNORE_SYMBOL_CURRENCY = Pattern.compile(GAConstant.IGNORE_SYMBOL_CURRENCY);

    /**
     * Get value of double in {@code price} after remove all symbol

     */
    public static double convertPriceFromString(String price) {
        // price must not be null. Example: "$1,299.99" becomes "1299.99", then 1299.99.
        String replacedPrice = escapeSpecialRegexChars(price);
        double result = GAConstant.DEFAULT_DOUBLE;
        // An empty result after stripping, or an unparseable one like "1.2.3", yields 0.0, the
        // same value as a real zero price.
        if (!replacedPrice.isEmpty()) {
            try {
                // get double value from string by remove all symbol (not digit and . )
                result = Double.parseDouble(replacedPrice);
            } catch (NumberFormatException e) {
                // do nothing
            }
        }

        return result;
    }

    /**
     * Remove special character from string

     */
    private static String escapeSpecialRegexChars(String str) {
        // Deletes every character the pattern matches; nothing is escaped.
        return IGNORE_SYMBOL_CURRENCY.matcher(str).replaceAll(GAConstant.EMPTY_STRING);
    }
}
