/*
 * Holds the URL and format of one image; altText and imageType have no accessors, so only
 * reflection reads or fills them.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;

public class ImageData implements Serializable {

    private String altText;
    private String format, imageType;
    private String url;


    public String getFormat() {
        return format;
    }


    public String getUrl() {
        return url;
    }




    public void setUrl(String url) {
        this.url = url;
    }

}
