package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class FeatureItem implements Serializable {
    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
