/*
 * Groups a product's variant choices: the Options offered, the Selected one, and variantType
 * naming the kind of variant. Gson fills it, so options is null rather than empty when the key is
 * missing.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import java.util.List;

/**
 * The variants of a cart product (sizes ...) and the one chosen.
 */
public class BaseOptions {

    private List<Options> options;
    private Selected selected;
    private String variantType;

    public List<Options> getOptions() {
        return options;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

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
