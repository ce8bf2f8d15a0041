/*
 * One sort option: a value, a label and a selected flag, all readable but never set here; selected
 * defaults to false.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class SortByModel {

    private String value;
    private boolean selected;
    private String label;

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLabel() {
        return label;
    }
}
