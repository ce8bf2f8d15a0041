package com.lansanor.agilepro.view.checkout.model.RACheckoutResponsePojo;

import com.google.gson.annotations.SerializedName;
/**
 * Gson bypasses this constructor because there is no no-args one, so a parsed instance can hold
 * null strings.
 */
public final class Amount {
    @SerializedName("currencyIso")
    private final String currencyIso;
    @SerializedName("formattedValue")
    private final String formattedValue;
    /**
     * Parsed as int, so a JSON value with a fractional part fails here, unlike the String value in
     * SubTotal.
     */
    @SerializedName("value")
    private final int value;

    public Amount(String currencyIso, String formattedValue, int value) {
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

    public final int getValue() {

        return value;
    }

}
