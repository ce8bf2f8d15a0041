package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

/** One choice of a list the server sends (a sort order, a refine value, a time filter). */
public class SortByModel implements Serializable {
    private String label;
    private String value;
    private boolean selected;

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
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
