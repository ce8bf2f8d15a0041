/*
 * An immutable price from an auction checkout answer. It holds the currency code, the display text
 * and the raw value, all fixed by the constructor and read only through the getters.
 */
package com.lansanor.agilepro.view.checkout.model.RACheckoutResponsePojo;

import com.google.gson.annotations.SerializedName;
/**
 * Same shape as Amount: value is a String, so fractional or formatted numbers parse without
 * error.
 */
public final class SubTotal {
    @SerializedName("currencyIso")
    private final String currencyIso;
    @SerializedName("formattedValue")
    private final String formattedValue;
    @SerializedName("value")
    private final String value;

    public SubTotal(String currencyIso, String formattedValue, String value) {
        this.currencyIso = currencyIso;
        this.formattedValue = formattedValue;
        this.value = value;
    }

    public final String getCurrencyIso() {

        return currencyIso;
    }

    public final String getFormattedValue() {

        return formattedValue;
    }

    public final String getValue() {

        return value;
    }

}
