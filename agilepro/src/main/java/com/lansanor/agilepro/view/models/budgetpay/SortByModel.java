/*
 * Pairs two strings with a selected flag. The flag is a primitive, so a new instance starts
 * unselected (false) until setSelected(true) is called.
 */
package com.lansanor.agilepro.view.models.budgetpay;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class SortByModel implements Serializable {
    private String label;
    /**
     * Nothing here ties value to label; each one is set separately and either can stay null.
     */
    private String value;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
