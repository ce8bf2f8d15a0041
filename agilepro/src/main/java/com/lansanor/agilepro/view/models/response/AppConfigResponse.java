/*
 * Holds the app configuration read from a JSON response. The JSON key for each field is fixed by
 * its @SerializedName, so a field can be renamed in Java without changing the wire format. Every
 * field is a boxed type, so a key missing from the payload leaves that field null rather than
 * false or zero. The class does not extend CommonResponseModel, so it has no error field and no
 * custom equality.
 */
package com.lansanor.agilepro.view.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfigResponse {

    /**
     * These two strings are stored separately and never combined here, so any caller that needs a
     * full address joins them itself.
     */
    @SerializedName("applePayAPIURL")
    @Expose
    private String applePayAPIURL;
    @SerializedName("applePayAPIPATH")
    @Expose
    private String applePayAPIPATH;

    /**
     * Boxed Integer: an absent key gives null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("emailduration")
    @Expose
    private Integer emailduration;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The payment and feature flags from here on are Boolean objects, so testing one directly in
     * an if statement throws when the key was absent; compare with Boolean.TRUE.equals to treat
     * null as off.
     */
    @SerializedName("isAmazonPayEnable")
    @Expose
    private Boolean isAmazonPayEnable;
    @SerializedName("isApplePayEnable")
    @Expose
    private Boolean isApplePayEnable;
    @SerializedName("isCartMerge")
    @Expose
    private Boolean isCartMerge;
    /**
     * Its getter and setter drop the "Is" prefix that the other flags keep, so a bean-based tool
     * sees this property as signifydEnabled, while Gson still reads and writes the JSON key shown.
     */
    @SerializedName("isSignifydEnabled")
    @Expose
    private Boolean isSignifydEnabled;
    @SerializedName("purchaseFeeds")
    @Expose
    private String purchaseFeeds;
    @SerializedName("showPaypal")
    @Expose
    private Boolean showPaypal;
    @SerializedName("showPaypalinRA")
    @Expose
    private Boolean showPaypalinRA;
    @SerializedName("txtAutoPayDisableSuccess")
    @Expose
    private String txtAutoPayDisableSuccess;
    @SerializedName("txtAutoPayEnableSuccess")
    @Expose
    private String txtAutoPayEnableSuccess;
    /**
     * The spelling in the annotation must stay as it is, because it has to match the key the
     * server sends; only the Java name can change freely.
     */
    @SerializedName("underMaintanance")
    @Expose
    private Boolean underMaintanance;
    /**
     * Kept as a Double, so a missing value is null, not 0.0.
     */
    @SerializedName("amountNeededForFreeShipping")
    @Expose
    private Double amountNeededForFreeShipping;

    public String getApplePayAPIPATH() {
        return applePayAPIPATH;
    }

    public String getApplePayAPIURL() {
        return applePayAPIURL;
    }

    public Integer getEmailduration() {
        return emailduration;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsAmazonPayEnable() {
        return isAmazonPayEnable;
    }

    public Boolean getIsApplePayEnable() {
        return isApplePayEnable;
    }

    public Boolean getIsCartMerge() {
        return isCartMerge;
    }

    public String getPurchaseFeeds() {
        return purchaseFeeds;
    }

    public Boolean getShowPaypal() {
        return showPaypal;
    }

    public Boolean getShowPaypalinRA() {
        return showPaypalinRA;
    }

    /**
     * Reads isSignifydEnabled, the field whose accessor names leave out the prefix.
     */
    public Boolean getSignifydEnabled() {
        return isSignifydEnabled;
    }

    public String getTxtAutoPayDisableSuccess() {
        return txtAutoPayDisableSuccess;
    }

    public String getTxtAutoPayEnableSuccess() {
        return txtAutoPayEnableSuccess;
    }

    public Boolean getUnderMaintanance() {
        return underMaintanance;
    }

    public Double getAmountNeededForFreeShipping() {
        return amountNeededForFreeShipping;
    }

    public void setAmountNeededForFreeShipping(Double amountNeededForFreeShipping) {
        this.amountNeededForFreeShipping = amountNeededForFreeShipping;
    }

    public void setApplePayAPIPATH(String applePayAPIPATH) {
        this.applePayAPIPATH = applePayAPIPATH;
    }

    public void setApplePayAPIURL(String applePayAPIURL) {
        this.applePayAPIURL = applePayAPIURL;
    }

    public void setEmailduration(Integer emailduration) {
        this.emailduration = emailduration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAmazonPayEnable(Boolean isAmazonPayEnable) {
        this.isAmazonPayEnable = isAmazonPayEnable;
    }

    public void setIsApplePayEnable(Boolean isApplePayEnable) {
        this.isApplePayEnable = isApplePayEnable;
    }

    public void setIsCartMerge(Boolean isCartMerge) {
        this.isCartMerge = isCartMerge;
    }

    public void setPurchaseFeeds(String purchaseFeeds) {
        this.purchaseFeeds = purchaseFeeds;
    }

    public void setShowPaypal(Boolean showPaypal) {
        this.showPaypal = showPaypal;
    }

    public void setShowPaypalinRA(Boolean showPaypalinRA) {
        this.showPaypalinRA = showPaypalinRA;
    }

    /**
     * Assigns the field without "this." because the parameter name differs from the field name.
     */
    public void setSignifydEnabled(Boolean signifydEnabled) {
        isSignifydEnabled = signifydEnabled;
    }

    public void setTxtAutoPayDisableSuccess(String txtAutoPayDisableSuccess) {
        this.txtAutoPayDisableSuccess = txtAutoPayDisableSuccess;
    }

    public void setTxtAutoPayEnableSuccess(String txtAutoPayEnableSuccess) {
        this.txtAutoPayEnableSuccess = txtAutoPayEnableSuccess;
    }

    public void setUnderMaintanance(Boolean underMaintanance) {
        this.underMaintanance = underMaintanance;
    }
}
