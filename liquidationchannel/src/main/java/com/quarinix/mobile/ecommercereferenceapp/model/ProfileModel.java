/*
 * Holds six profile strings written only through setters. Each is stored exactly as passed, with
 * no trimming or validation, and stays null until its setter runs.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class ProfileModel {

    private String name;
    private String phone;
    private String email;
    private String shippingName;
    private String cableProvider;
    /**
     * This is a String, not a boolean, so whatever text the caller passes is kept as it is.
     */
    private String receivingOffers;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public void setCableProvider(String cableProvider) {
        this.cableProvider = cableProvider;
    }

    public void setReceivingOffers(String receivingOffers) {
        this.receivingOffers = receivingOffers;
    }
}
