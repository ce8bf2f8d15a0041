/*
 * Serializable holder for one image's URL, alt text, format and type strings, all plain values
 * with no checks.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

public class ImageData implements Serializable {

    private String altText;
    /**
     * Both fields on this line start null and stay null until their setters run, so code reading
     * format or imageType has to allow for null.
     */
    private String format, imageType;
    private String url;

    public String getAltText() {
        return altText;
    }

    public String getFormat() {
        return format;
    }

    public String getImageType() {
        return imageType;
    }

    public String getUrl() {
        return url;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
