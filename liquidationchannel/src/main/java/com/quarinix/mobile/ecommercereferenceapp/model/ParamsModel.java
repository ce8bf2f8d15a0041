package com.quarinix.mobile.ecommercereferenceapp.model;

public class ParamsModel {

    private String label;
    private String value;
    /**
     * Set (to "checked" or "selected") while the refine option is ticked, null otherwise.
     */
    private String selected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected != null;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
