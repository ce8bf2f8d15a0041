/*
 * Auto-pay request carrying a numeric shipping method and a terms-accepted flag, each bound to a
 * JSON key with @SerializedName and defaulting to 0 and false.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import com.google.gson.annotations.SerializedName;

public class EnableAutoPayRequestModel {

    @SerializedName("shippingMethod")
    private int shippingMethod;

    public boolean isTermsConditions() {
        return termsConditions;
    }

    public void setTermsConditions(boolean termsConditions) {
        this.termsConditions = termsConditions;
    }

    @SerializedName("termsConditions")
    private boolean termsConditions;

    public int getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

}
