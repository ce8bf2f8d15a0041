/*
 * Read-only pair of an image URL string and a text, both null until populated.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class SpecialProductModel {

    private String imageUrl;
    private String text;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }
}
