package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class PriceData implements Serializable {
    private String formattedValue;

    public String getFormattedValue() {
        return formattedValue;
    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }
}
