/*
 * Holds six text fields for a profile, each with a getter and a setter and null until set. Nothing
 * here parses, checks or formats them.
 */
package com.lansanor.agilepro.view.models.response.profile;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class ProfileModel implements Serializable {
    private String name;
    private String email;
    private String phone;
    private String cableProvider;
    /**
     * A single string here, where AccountProfileModel uses a ReceivingOffersByModel and
     * EditProfileModel uses three booleans.
     */
    private String receivingOffers;
    /**
     * Text for display; it holds no shipping id, unlike shippingMethodId in AccountProfileModel.
     */
    private String shippingName;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCableProvider() {
        return cableProvider;
    }

    public String getReceivingOffers() {
        return receivingOffers;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCableProvider(String cableProvider) {
        this.cableProvider = cableProvider;
    }

    public void setReceivingOffers(String receivingOffers) {
        this.receivingOffers = receivingOffers;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }
}
