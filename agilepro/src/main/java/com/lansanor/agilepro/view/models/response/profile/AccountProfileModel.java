/*
 * Holds an account's contact and shipping details as private fields. Only email, phoneNumber and
 * shipping have setters. The names, provider, providerId, shippingMethodId and receivingOffersBy
 * have getters only, so they can be filled only by reflection, for example by a JSON parser, and
 * otherwise stay null.
 */
package com.lansanor.agilepro.view.models.response.profile;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class AccountProfileModel implements Serializable {
    private String email;
    private String phoneNumber;
    private String shipping;
    private String firstName;
    /**
     * firstName and lastName are kept apart; nothing here joins them into a display name.
     */
    private String lastName;
    private String provider;
    private String providerId;
    private String shippingMethodId;
    /**
     * A nested model, unlike the single string in ProfileModel and the three booleans in
     * EditProfileModel.
     */
    private ReceivingOffersByModel receivingOffersBy;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getShippingMethodId() {
        return shippingMethodId;
    }

    public ReceivingOffersByModel getReceivingOffersBy() {
        return receivingOffersBy;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getShipping() {
        return shipping;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }
}
