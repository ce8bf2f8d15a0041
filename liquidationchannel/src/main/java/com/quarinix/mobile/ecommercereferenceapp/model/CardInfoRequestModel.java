/*
 * Write-only request holder for changing a saved card's expiry month and year and its default
 * flag, keyed by paymentId. It has setters and no getters.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class CardInfoRequestModel {

    private String expiryMonth;
    private String expiryYear;
    private String paymentId;
    private boolean isDefault;

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
