/*
 * Pairs a payment method id and a PaymentOrdermodel card with an amount to form one card payment
 * request for an order.
 */
package com.lansanor.agilepro.view.models.placeorder;

public final class PlaceorderCardmodel {

    /**
     * Held as a double, so a value such as 0.1 is a binary approximation. No rounding or sign
     * check is made here.
     */
    private double amount;

    private PaymentOrdermodel cardInfo;

    private String payment_method_id;

    public PlaceorderCardmodel(String payment_method_id, PaymentOrdermodel cardInfo, double amount) {
        super();
        this.payment_method_id = payment_method_id;
        // The card is stored by reference, not copied, so later setter calls on that
        // PaymentOrdermodel change what this model holds.
        this.cardInfo = cardInfo;
        this.amount = amount;
    }

    public final double getAmount() {
        return amount;
    }

    public final PaymentOrdermodel getCardInfo() {
        return cardInfo;
    }

    public final String getPayment_method_id() {
        return payment_method_id;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setCardInfo(PaymentOrdermodel cardInfo) {
        this.cardInfo = cardInfo;
    }

    public final void setPayment_method_id(String payment_method_id) {
        this.payment_method_id = payment_method_id;
    }
}
