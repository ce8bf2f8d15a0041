/*
 * Holds a review response made of a message, an action, a locale, a query string and a success
 * flag, each with plain accessors.
 */
package com.lansanor.agilepro.view.models.orderhistory;

public class ReviewResposeModel {
    /**
     * These are declared together and package-private, so classes in this package can read them
     * without the getters.
     */
    String message, action, locale, queryString;
    /**
     * As a primitive boolean, an absent success value reads as false.
     */
    boolean success;

    public String getAction() {
        return action;
    }

    public String getLocale() {
        return locale;
    }

    public String getMessage() {
        return message;
    }

    public String getQueryString() {
        return queryString;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
