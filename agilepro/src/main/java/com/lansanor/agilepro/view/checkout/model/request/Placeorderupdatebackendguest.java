/*
 * Collects the inputs for placing an order by payment id: address ids, a fingerprint string, a
 * list of EmiProudcts and optional account-creation details. All nine fields are set by the
 * constructor, read by getters and replaced one at a time by setters. The class computes nothing
 * and checks nothing, so null or empty values pass through unchanged.
 */
package com.lansanor.agilepro.view.checkout.model.request;

import java.util.ArrayList;

/**
 * Same as Placeorderupdatebackend plus createAccount, firstName, lastName and password, which
 * follow emiProducts in that order.
 */
public final class Placeorderupdatebackendguest {
    /**
     * paymentId heads the field list, as in Placeorderupdatebackend, and is a free-form String.
     */
    private String paymentId;
    private String addressIdAssociated;
    private String shippingAddressId;
    /**
     * signifydFingerprint is an opaque String that this class neither generates nor inspects.
     */
    private String signifydFingerprint;
    /**
     * A null list is stored as null, and an empty list is stored as that same empty list.
     */
    private ArrayList<EmiProudcts> emiProducts;
    /**
     * This is a primitive flag, so it is never null, and its value neither clears nor requires
     * firstName, lastName or password.
     */
    private boolean createAccount;
    private String firstName;
    private String lastName;
    private String password;

    /**
     * Nine positional arguments, seven of them Strings. Two swapped ids compile without complaint,
     * so follow the field order.
     */
    public Placeorderupdatebackendguest(String paymentId, String addressIdAssociated, String shippingAddressId, String signifydFingerprint, ArrayList<EmiProudcts> emiProducts, boolean createAccount, String firstName, String lastName, String password) {
        this.paymentId = paymentId;
        this.addressIdAssociated = addressIdAssociated;
        this.shippingAddressId = shippingAddressId;
        this.signifydFingerprint = signifydFingerprint;
        // emiProducts is kept by reference, so the caller's list and getEmiProducts share one
        // object. Edits after construction alter the request.
        this.emiProducts = emiProducts;
        this.createAccount = createAccount;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
    }

    public final String getAddressIdAssociated() {
        return this.addressIdAssociated;
    }

    public final boolean getCreateAccount() {
        return this.createAccount;
    }

    public final ArrayList<EmiProudcts> getEmiProducts() {
        return this.emiProducts;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Returns the stored reference, with no copy or masking applied.
     */
    public final String getPassword() {
        return this.password;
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

    public final void setCreateAccount(boolean createAccount) {
        this.createAccount = createAccount;
    }

    /**
     * Replaces the whole list reference, so this object no longer holds the previous list.
     */
    public final void setEmiProducts(ArrayList<EmiProudcts> emiProducts) {
        this.emiProducts = emiProducts;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setPassword(String password) {
        this.password = password;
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
