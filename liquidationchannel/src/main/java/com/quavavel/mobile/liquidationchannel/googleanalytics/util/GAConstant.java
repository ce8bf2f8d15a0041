package com.quavavel.mobile.liquidationchannel.googleanalytics.util;

/**
 * Holds shared analytics constants; the private constructor blocks instantiation.
 */
public class GAConstant {

    private GAConstant() {
    }

    public static final String EMPTY_STRING = "";

    /**
     * ISO 4217 currency code used with analytics amounts.
     */
    public static final String ANALYTIC_CURENCY = "USD";

    /*
        return everything except digit and dot
     */
    public static final String IGNORE_SYMBOL_CURRENCY = "[^\\d.]";

    /**
     * Default double value

     */
    public static final double DEFAULT_DOUBLE = 0.0;
}
