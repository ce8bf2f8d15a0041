/*
 * Gathers a payment id, two address ids, a fingerprint string and a list of EmiProudcts entries.
 * Everything is assigned in the constructor and can be swapped through setters; no field is
 * validated or given a default, so any of them may be null.
 */
package com.lansanor.agilepro.view.checkout.model.request;

import java.util.ArrayList;

public final class Placeorderupdatebackend {
    private String paymentId;
    /**
     * Kept apart from shippingAddressId, and nothing requires the two to match or to differ.
     */
    private String addressIdAssociated;
    private String shippingAddressId;
    private String signifydFingerprint;
    /**
     * May be null or empty; the class neither creates nor copies a list.
     */
    private ArrayList<EmiProudcts> emiProducts;

    public Placeorderupdatebackend(String paymentId, String addressIdAssociated, String shippingAddressId, String signifydFingerprint, ArrayList<EmiProudcts> emiProducts) {
        this.paymentId = paymentId;
        this.addressIdAssociated = addressIdAssociated;
        this.shippingAddressId = shippingAddressId;
        this.signifydFingerprint = signifydFingerprint;
        this.emiProducts = emiProducts;
    }

    public final String getAddressIdAssociated() {
        return this.addressIdAssociated;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object's
     * contents.
     */
    public final ArrayList<EmiProudcts> getEmiProducts() {
        return this.emiProducts;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getShippingAddressId() {
        return this.shippingAddressId;
    }

    public final String getSignifydFingerprint() {
        return this.signifydFingerprint;
    }

    public final void setAddressIdAssociated(String addressIdAssociated) {
        this.addressIdAssociated = addressIdAssociated;
    }

    public final void setEmiProducts(ArrayList<EmiProudcts> emiProducts) {
        this.emiProducts = emiProducts;
    }

    public final void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public final void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public final void setSignifydFingerprint(String signifydFingerprint) {
        this.signifydFingerprint = signifydFingerprint;
    }
}
