/*
 * Holds one money amount from a checkout response as three strings, which Gson maps from JSON
 * through the SerializedName keys; the constructor sets every field once and the getters only read
 * them.
 */
package com.lansanor.agilepro.view.checkout.model.RACheckoutResponsePojo;

import com.google.gson.annotations.SerializedName;
public final class Amount {
    @SerializedName("currencyIso")
    private final String currencyIso;
    @SerializedName("formattedValue")
    private final String formattedValue;
    /**
     * Kept as text, so a caller must parse it before doing any arithmetic.
     */
    @SerializedName("value")
    private final String value;

    public Amount(String currencyIso, String formattedValue, String value) {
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
