/*
 * Gson-mapped variant group: a selected value, a variant type string, and the list of Option
 * entries offered for that type. Each field carries @Expose, so all three are kept when Gson is
 * configured to include only @Expose fields.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseOption {

    /**
     * Refers to the Selected model; it stays null when the JSON has no "selected" member.
     */
    @SerializedName("selected")
    @Expose
    private Selected selected;
    @SerializedName("variantType")
    @Expose
    private String variantType;

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    /**
     * The explicit null matches the default, so callers must null-check before iterating when
     * "options" is absent.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options = null;

    public Selected getSelected() {
        return selected;
    }

    public void setSelected(Selected selected) {
        this.selected = selected;
    }

    public String getVariantType() {
        return variantType;
    }

    public void setVariantType(String variantType) {
        this.variantType = variantType;
    }
}
