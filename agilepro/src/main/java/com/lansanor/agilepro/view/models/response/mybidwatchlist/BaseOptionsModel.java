/*
 * Holds a list of Option choices, the selected Option and a variantType string. Nothing ties
 * selected to the list: setSelected accepts an Option that is not in options, and options stays
 * null until set.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseOptionsModel implements Serializable {
    private ArrayList<Option> options = null;
    private Option selected;
    private String variantType;

    public ArrayList<Option> getOptions() {
        return options;
    }

    public Option getSelected() {
        return selected;
    }

    public String getVariantType() {
        return variantType;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public void setSelected(Option selected) {
        this.selected = selected;
    }

    public void setVariantType(String variantType) {
        this.variantType = variantType;
    }
}
