package com.lansanor.agilepro.utils;

public class GAConstant {

    private GAConstant() { }

    public static final String ANALYTIC_CURENCY = "USD";
    public static final double DEFAULT_DOUBLE = 0.0;
    public static final String EMPTY_STRING = "";
    /**
     * Negated character class: removes every character except digits and '.'.
     */
    public static final String IGNORE_SYMBOL_CURRENCY = "[^\\d.]";
}
