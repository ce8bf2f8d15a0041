/*
 * Carries the four values of a saved-card edit, each settable on its own with no checks.
 */
package com.lansanor.agilepro.view.checkout.model.request;

/** The changes to a saved card: its expiry and whether it is the default card. */
public class EditCardRequest {

    private String paymentId;
    /**
     * Month and year are separate Strings with no format or range check, so "1" and "01" are both
     * stored as given.
     */
    private String expiryMonth;
    private String expiryYear;
    private boolean isDefault;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    /**
     * The flag is read through isDefault() and written through setIsDefault(), so the getter and
     * setter names differ.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
