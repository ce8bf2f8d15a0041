/*
 * Fast-buy settings, mapped to JSON by Gson: a shipping method number, a terms-and-conditions
 * value, and two flags. Every field's JSON key is fixed by @SerializedName to the field's own
 * name. Callers construct it empty and then populate it through setters.
 */
package com.lansanor.agilepro.view.models.fastbuy;

import com.google.gson.annotations.SerializedName;

public class FastBuySettingsRequestModel {
    /**
     * Primitive int, so a JSON body without "shippingMethod" leaves it at 0.
     */
    @SerializedName("shippingMethod")
    private int shippingMethod;

    /**
     * Kept as a String here, unlike the boolean termsConditions in ActivateFastBuyRequestModel.
     * Code that moves the value between the two types has to convert it.
     */
    @SerializedName("termsConditions")
    private String termsConditions;

    @SerializedName("editable")
    private boolean editable;

    /**
     * Primitive boolean, so it reads false when the key is absent.
     */
    @SerializedName("hideFastBuyPresent")
    private boolean hideFastBuyPresent;

    public FastBuySettingsRequestModel()
    {
    }

    public int getShippingMethod()
    {
        return this.shippingMethod;
    }

    public String getTermsConditions()
    {
        return this.termsConditions;
    }

    public boolean isEditable()
    {
        return this.editable;
    }

    public boolean isHideFastBuyPresent()
    {
        return this.hideFastBuyPresent;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setHideFastBuyPresent(boolean hideFastBuyPresent) {
        this.hideFastBuyPresent = hideFastBuyPresent;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setTermsConditions(String termsConditions) {
        this.termsConditions = termsConditions;
    }
}
