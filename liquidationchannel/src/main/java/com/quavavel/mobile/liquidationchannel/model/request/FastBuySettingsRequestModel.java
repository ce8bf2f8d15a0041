/*
 * Fast-buy settings payload with a terms string, a numeric shipping method and editable and
 * hideFastBuyPresent flags, each mapped to a JSON key by @SerializedName.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import com.google.gson.annotations.SerializedName;

public class FastBuySettingsRequestModel {

    public String getTermsConditions() {
        return termsConditions;
    }

    public void setTermsConditions(String termsConditions) {
        this.termsConditions = termsConditions;
    }

    /**
     * termsConditions is a String here but a boolean in ActivateFastBuyRequestModel and
     * EnableAutoPayRequestModel, so the same JSON key carries different types across these
     * requests.
     */
    @SerializedName("termsConditions")
     private String termsConditions;

    @SerializedName("shippingMethod")
    private int shippingMethod;

    @SerializedName("editable")
    private boolean editable;

    @SerializedName("hideFastBuyPresent")
    private boolean hideFastBuyPresent;

    public int getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isHideFastBuyPresent() {
        return hideFastBuyPresent;
    }

    public void setHideFastBuyPresent(boolean hideFastBuyPresent) {
        this.hideFastBuyPresent = hideFastBuyPresent;
    }

}
