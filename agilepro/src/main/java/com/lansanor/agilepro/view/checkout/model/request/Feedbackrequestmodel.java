/*
 * Holds the five text values of a feedback submission (date, message, order id, platform and user
 * name) for Gson, each under the JSON key named in its annotation.
 */
package com.lansanor.agilepro.view.checkout.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field starts null and the setters accept null. Gson omits null fields by default.
 */
public final class Feedbackrequestmodel {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("username")
    @Expose
    private String username;

    public final String getDate() {
        return this.date;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOrderid() {
        return this.orderid;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * The date is sent as the caller's text with no date type or format applied here;
     * OrderSuccessfulFragment, for example, passes an MM-dd-yyyy string.
     */
    public final void setDate(String date) {
        this.date = date;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
