/*
 * Turns a price string into a double. It deletes every character except digits and '.', then
 * parses what is left, and falls back to 0.0 on failure.
 */
package com.lansanor.agilepro.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GAUtil {

    private GAUtil() { }

    /**
     * Compiled once and shared by every call. A Pattern can be used from any thread, and a fresh
     * Matcher is made per call.
     */
    private static Pattern IGNORE_SYMBOL_CURRENCY = Pattern.compile(GAConstant.IGNORE_SYMBOL_CURRENCY);

    /**
     * "$1,299.99" becomes "1299.99", giving 1299.99. "-5" loses its sign and gives 5.0. "1.2.3"
     * fails to parse and gives 0.0.
     */
    public static double convertPriceFromString(String price) {
        String priceValue = escapeSpecialRegexChars(price);
        if(!priceValue.isEmpty()) {
            try {
                double priceCurrency = Double.parseDouble(priceValue);
                return priceCurrency;
            } catch (NumberFormatException e) {
                return GAConstant.DEFAULT_DOUBLE;
            }
        } else {
            return GAConstant.DEFAULT_DOUBLE;
        }
    }

    private static String escapeSpecialRegexChars(String str) {
        // Pattern.matcher throws NullPointerException for a null input, so a null price is not
        // turned into 0.0.
        Matcher matcher = IGNORE_SYMBOL_CURRENCY.matcher(str);
        return matcher.replaceAll(GAConstant.EMPTY_STRING);
    }
}
