package com.lansanor.agilepro.view.models.response;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class LinkUspResponse implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
