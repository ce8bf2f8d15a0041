/*
 * One dropdown entry with value, text and label. Only label has a setter, so value and text are
 * never assigned in this class.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class DropDownModel {

    private String value;
    private String text;
    private String label;

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
