/*
 * Serializable holder of three independent strings, label, value and text, each with a plain
 * getter and setter; all start null, and nothing links one field to another, so callers set
 * whichever they later read.
 */
package com.lansanor.agilepro.utils;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class DropDownModel implements Serializable {
    private String label;
    private String value;
    private String text;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setText(String text) {
        this.text = text;
    }
}
