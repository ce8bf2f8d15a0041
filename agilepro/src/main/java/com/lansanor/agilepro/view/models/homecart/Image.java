/*
 * Gson-mapped image descriptor made of four strings: alt text, format, image type and URL. Each is
 * bound by @SerializedName to a key of the same name and marked @Expose. The class performs no
 * parsing or checking of the URL or format values.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("altText")
    @Expose
    private String altText;
    @SerializedName("format")
    @Expose
    private String format;
    /**
     * Held as free text. No set of allowed values is enforced here.
     */
    @SerializedName("imageType")
    @Expose
    private String imageType;
    /**
     * The URL string as received from the JSON. It is not resolved or validated, and it is null
     * when absent.
     */
    @SerializedName("url")
    @Expose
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
