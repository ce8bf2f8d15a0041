package com.lansanor.agilepro.view.models.normalproduct;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use: the sku to be told about. */
public class NotifyMeRequestModel implements Serializable {
    private String sku;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
