/*
 * Exposes a user profile through getters only. With no setters or constructor, the fields can be
 * filled only by reflection, as a JSON binder does, and any value never filled reads null.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class AccountProfileModel {

    private String email;
    private String phoneNumber;
    private String firstName;
    private String lastName;
    /**
     * A nested model, so check it for null before reading its members.
     */
    private ReceivingOffersByModel receivingOffersBy;
    private String provider;
    private String shipping;

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public ReceivingOffersByModel getReceivingOffersBy() {
        return receivingOffersBy;
    }

    public String getProvider() {
        return provider;
    }

    public String getShipping() {
        return shipping;
    }
}
