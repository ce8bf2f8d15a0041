package com.lansanor.agilepro.view.models.response;

import java.io.Serializable;

/** A product or category the home page features (today's big deal, daily deals): where it leads and its picture. */
public class HomeProductListModel implements Serializable {
    private String id;
    private String name;
    private String link;
    private String type;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
