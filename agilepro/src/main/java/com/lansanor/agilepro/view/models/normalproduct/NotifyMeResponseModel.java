/*
 * Plain holder for the reply to a notify-me request: the SKU involved, a status message, a success
 * flag, and action, locale and queryString strings. Unlike the other response classes here, it
 * does not extend CommonResponseModel.
 */
package com.lansanor.agilepro.view.models.normalproduct;

public class NotifyMeResponseModel {
    private String action;
    private String locale;
    private String queryString;
    private String sku;
    private String statusMessage;
    /**
     * A Boolean object, so it can be null when no value was given. Unboxing getSuccess() into a
     * boolean would then throw NullPointerException.
     */
    private Boolean success;

    public String getAction() {
        return action;
    }

    public String getLocale() {
        return locale;
    }

    public String getQueryString() {
        return queryString;
    }

    public String getSku() {
        return sku;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
