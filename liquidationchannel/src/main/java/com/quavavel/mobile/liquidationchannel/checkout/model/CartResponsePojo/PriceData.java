/*
 * A price with the same four string fields as Price, used by both Options and Selected. Values
 * pass through unchecked, and a caller must parse the raw value before any arithmetic with it.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

public class PriceData {

    private String currencyIso;
    private String formattedValue;
    private String priceType;
    private String value;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
