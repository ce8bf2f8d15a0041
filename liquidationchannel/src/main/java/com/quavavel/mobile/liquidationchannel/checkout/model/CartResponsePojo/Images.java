/*
 * Describes one product image by URL, format, image type and alt text, all plain strings with a
 * getter and setter each and no checks.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

public class Images {

    private String altText;
    private String format;
    private String imageType;
    /**
     * Stored exactly as given; nothing here makes the URL absolute or checks its form.
     */
    private String url;

    public String getAltText() {
        return altText;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
