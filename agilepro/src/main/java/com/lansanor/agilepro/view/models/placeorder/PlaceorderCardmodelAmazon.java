/*
 * Pairs a payment method identifier with an amount, both stored as given with no sign, zero or
 * null check, and replaceable through setters.
 */
package com.lansanor.agilepro.view.models.placeorder;

/**
 * Like PlaceorderCardmodel but without card details.
 */
public final class PlaceorderCardmodelAmazon {

    /**
     * Held as a double, so a decimal amount such as 0.1 is not stored exactly.
     */
    private double amount;

    private String payment_method_id;

    public PlaceorderCardmodelAmazon(String payment_method_id, double amount) {
        super();
        this.payment_method_id = payment_method_id;
        this.amount = amount;
    }

    public final double getAmount() {
        return amount;
    }

    public final String getPayment_method_id() {
        return payment_method_id;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setPayment_method_id(String payment_method_id) {
        this.payment_method_id = payment_method_id;
    }
}
