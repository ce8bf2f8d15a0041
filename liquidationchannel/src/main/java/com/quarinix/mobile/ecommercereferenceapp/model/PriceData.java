/*
 * A Serializable price holding formattedValue and priceType as text; with getters only, the values
 * come from deserialization or reflection.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;

public class PriceData implements Serializable {

    private String formattedValue;
    private String priceType;

    public String getFormattedValue() {
        return formattedValue;
    }

    public String getPriceType() {
        return priceType;
    }
}
