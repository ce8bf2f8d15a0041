/*
 * Holds a full address with its id, a same-address setting and three role flags, all filled
 * through setters. Strings stay null and flags stay false until set, and no setter checks its
 * input.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

/**
 * Shares the address fields of EditAddressRequestModel but has no getters, so the private values
 * can be read back only by reflection.
 */
public class SetBillingSameShippingAddressRequestModel {

    private String addressId;
    private String titleCode;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String countryId;
    private String regionId;
    private String postcode;
    /**
     * A String, not a boolean like the three flags below, so whatever text the caller passes is
     * stored as is, and it is null when never set.
     */
    private String activeSameAddress;
    /**
     * The three flags are independent primitives, and each reads false unless its own setter is
     * called with true.
     */
    private boolean defaultAddress;
    private boolean billingAddress;
    private boolean shippingAddress;
    private String phone;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setActiveSameAddress(String activeSameAddress) {
        this.activeSameAddress = activeSameAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setBillingAddress(boolean billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShippingAddress(boolean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
