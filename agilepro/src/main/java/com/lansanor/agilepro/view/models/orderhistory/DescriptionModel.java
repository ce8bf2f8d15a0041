/*
 * Holds one described item as three strings: its name, a picture address and a link. Each is
 * stored through its setter and read back unchanged, with nothing checked, so any of them may be
 * null.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class DescriptionModel implements Serializable {
    private String name;
    private String imageUrl;
    private String link;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
