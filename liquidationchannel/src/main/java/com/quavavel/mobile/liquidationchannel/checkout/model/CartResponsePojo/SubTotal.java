/*
 * It has getters but no setters, so Java code can read the currency, the formatted text and the
 * raw string value but cannot change them.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

/**
 * An amount as the shop formats it.
 */
public class SubTotal {

    private String currencyIso;
    private String formattedValue;
    private String value;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public String getValue() {
        return value;
    }
}
