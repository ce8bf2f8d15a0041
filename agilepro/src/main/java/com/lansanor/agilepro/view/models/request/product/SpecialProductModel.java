package com.lansanor.agilepro.view.models.request.product;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class SpecialProductModel implements Serializable {
    private String imageUrl;
    private String text;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}
