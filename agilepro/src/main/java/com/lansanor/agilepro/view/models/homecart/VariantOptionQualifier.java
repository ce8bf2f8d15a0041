/*
 * Holds three strings, each with a getter and a setter and no checks; any field that was never set
 * reads as null.
 */
package com.lansanor.agilepro.view.models.homecart;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class VariantOptionQualifier implements Serializable {
    private String value;
    /**
     * Nothing here links the qualifier to the value or the image, so a caller must set all three
     * to keep them consistent.
     */
    private String qualifier;
    private String image;

    public String getValue() {
        return value;
    }

    public String getQualifier() {
        return qualifier;
    }

    public String getImage() {
        return image;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
