/*
 * One time-filter option for a watch list, holding a display label, a value and whether it is
 * selected.
 */
package com.quavavel.mobile.vglomnichannel.model;

public class WatchListTimeFilterModel {

    private boolean selected;
    private String label;
    private String value;

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only this option's flag changes, so a caller keeping a single selection must clear the
     * others itself.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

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
}
