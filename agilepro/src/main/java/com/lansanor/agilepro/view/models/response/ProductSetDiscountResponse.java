/*
 * Holds an action, a locale, a query string and an Integer discount, each read from the JSON key
 * in its annotation. It does not extend CommonResponseModel, so error details in the payload have
 * no field here. An absent discount is null, and unboxing it into an int throws
 * NullPointerException.
 */
package com.lansanor.agilepro.view.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSetDiscountResponse {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("locale")
    @Expose
    private String locale;
    /**
     * Stored as received; nothing here parses or encodes it.
     */
    @SerializedName("queryString")
    @Expose
    private String queryString;
    @SerializedName("discount")
    @Expose
    private Integer discount;

    public String getAction() {
        return action;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getLocale() {
        return locale;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }
}
