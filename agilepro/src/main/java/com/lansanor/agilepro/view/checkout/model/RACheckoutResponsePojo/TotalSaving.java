/*
 * Holds one money figure from a checkout response as three read-only strings, filled by Gson from
 * the JSON keys named in the annotations; the getters return them unchanged, with no parsing or
 * checks.
 */
package com.lansanor.agilepro.view.checkout.model.RACheckoutResponsePojo;

import com.google.gson.annotations.SerializedName;
/**
 * Same shape as SubTotal. value stays a String and callers must parse it before doing arithmetic.
 */
public final class TotalSaving {
    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change how it is
     * read.
     */
    @SerializedName("currencyIso")
    private final String currencyIso;
    @SerializedName("formattedValue")
    private final String formattedValue;
    @SerializedName("value")
    private final String value;

    public TotalSaving(String currencyIso, String formattedValue, String value) {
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
