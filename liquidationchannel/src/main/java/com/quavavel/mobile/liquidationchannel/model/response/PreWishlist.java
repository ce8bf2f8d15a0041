/*
 * Holds a variant type string, a list of Option values and a selected Option, bound by Gson to the
 * JSON keys variantType, options and selected.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quarinix.mobile.ecommercereferenceapp.model.Option;

import java.util.List;

public class PreWishlist {

    @SerializedName("variantType")
    @Expose
    private String variantType;
    @SerializedName("options")
    @Expose
    private List<Option> options = null;
    /**
     * Stored separately from options; nothing here checks that the selected Option is one of the
     * list entries, and both start null.
     */
    @SerializedName("selected")
    @Expose
    private Option selected = null;

    public List<Option> getOptions() {
        return options;
    }

    public Option getSelected() {
        return selected;
    }

    public void setSelected(Option selected) {
        this.selected = selected;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public String getVariantType() {
        return variantType;
    }

    public void setVariantType(String variantType) {
        this.variantType = variantType;
    }

}
