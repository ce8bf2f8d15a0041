/*
 * Mutable request holder for activating fast buy: subscription and terms-accepted flags, a
 * required code, a numeric shipping method and a channel string, each with a plain getter and
 * setter and no validation.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class ActivateFastBuyRequestModel {

    /**
     * Primitive fields start as false or 0 and strings as null, so an unset request carries those
     * values.
     */
    private boolean isSubscribe;
    private String requiredCode;
    private int shippingMethod;

    public String getRequiredCode() {
        return requiredCode;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public int getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    private boolean termsConditions;

    public boolean isTermsConditions() {
        return termsConditions;
    }

    public void setTermsConditions(boolean termsConditions) {
        this.termsConditions = termsConditions;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    private String channel;

}
