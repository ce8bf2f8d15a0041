package com.lansanor.agilepro.view.models.request.product;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class ImageCarouselFragmentModel implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
