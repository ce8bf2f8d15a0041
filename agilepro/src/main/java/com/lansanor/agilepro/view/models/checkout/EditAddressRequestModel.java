package com.lansanor.agilepro.view.models.checkout;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class EditAddressRequestModel implements Serializable {
    private boolean defaultAddress;
    private boolean shippingAddress;
    private boolean billingAddress;
    private String titleCode;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String countryId;
    private String regionId;
    private String postcode;
    private String phone;
    private String addressId;

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public boolean isShippingAddress() {
        return shippingAddress;
    }

    public boolean isBillingAddress() {
        return billingAddress;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setShippingAddress(boolean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setBillingAddress(boolean billingAddress) {
        this.billingAddress = billingAddress;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
