package com.quarinix.mobile.ecommercereferenceapp.model;

public class PriceData {

    private String formattedValue;
    private String priceType;

    public String getFormattedValue() {
        return formattedValue;
    }

    public String getPriceType() {
        return priceType;
    }
}
