/*
 * Holds one address of the cart as Gson reads it from the cart answer's address list, with plain
 * getters and setters and no checks. Any key the JSON leaves out stays null for the String and
 * object fields and false for the three flags.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

/**
 * A saved shipping or billing address of the cart.
 */
public class Address {

    private String id;
    private String firstName;
    private String lastName;
    /**
     * formattedAddress is a ready-made display string from the answer, kept apart from line1,
     * line2, town and postalCode. Nothing here keeps it in step with those parts.
     */
    private String formattedAddress;
    private String line1;
    private String line2;
    private String town;
    private String postalCode;
    private String phone;
    /**
     * Country and Region are nested objects. A missing "country" or "region" key leaves them null,
     * so getCountry().getName() needs a null check first.
     */
    private Country country;
    private Region region;
    /**
     * All three flags default to false when the answer omits them, so such an address reads as
     * neither shipping, billing nor default.
     */
    private boolean shippingAddress;
    private boolean billingAddress;
    private boolean defaultAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * The boolean getters use the get prefix rather than is. Gson reads and writes the fields
     * directly, so renaming these methods does not change the JSON mapping.
     */
    public boolean getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(boolean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public boolean getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(boolean billingAddress) {
        this.billingAddress = billingAddress;
    }

    public boolean getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
