/*
 * Description entry with link, name, size and image URL. Only name has a setter, so the other
 * three stay null unless filled another way.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class DescriptionModel {

    private String link;
    private String name;
    private String size;
    private String imageUrl;

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
