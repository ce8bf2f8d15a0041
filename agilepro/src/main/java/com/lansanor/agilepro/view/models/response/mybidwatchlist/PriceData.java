package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class PriceData implements Serializable {
    private String formattedValue;
    private String priceType;

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }
}
