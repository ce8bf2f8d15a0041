/*
 * Request body with an int shipping method and a terms-accepted flag, each mapped to a JSON key by
 * a Gson annotation.
 */
package com.lansanor.agilepro.view.models.autopay;

import com.google.gson.annotations.SerializedName;

public class EnableAutoPayRequestModel {


    /**
     * SerializedName pins the JSON key, so renaming the Java field leaves the name used in JSON
     * unchanged.
     */
    @SerializedName("shippingMethod")
    private
    int shippingMethod;

    @SerializedName("termsConditions")
    private
    boolean termsConditions;

    public int getShippingMethod() {
        return shippingMethod;
    }

    public boolean isTermsConditions() {
        return termsConditions;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setTermsConditions(boolean termsConditions) {
        this.termsConditions = termsConditions;
    }
}
