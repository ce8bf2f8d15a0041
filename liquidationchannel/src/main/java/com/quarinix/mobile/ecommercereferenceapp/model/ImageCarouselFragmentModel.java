/*
 * Holds one image URL as a plain string, null until set and never checked here.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class ImageCarouselFragmentModel {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
