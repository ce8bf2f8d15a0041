/*
 * Address payload serialized with Gson: each field carries @SerializedName giving its JSON key,
 * plus @Expose, which matters only when Gson is built with excludeFieldsWithoutExposeAnnotation.
 * Java field names have an "add" prefix that the JSON keys and accessors drop, so renaming a field
 * leaves the wire format intact while changing a @SerializedName value changes it. Three booleans
 * mark the address as shipping, billing or default; the rest are strings for title, names, street
 * lines, city, country and region ids, postcode and phone.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAddressRequestModel {

    /**
     * The three flags are primitives, so an unset flag is serialized as false rather than being
     * left out.
     */
    @SerializedName("shippingAddress")
    @Expose
    private boolean addShippingAddress;

    @SerializedName("billingAddress")
    @Expose
    private boolean addBillingAddress;

    @SerializedName("defaultAddress")
    @Expose
    private boolean addDefaultAddress;

    /**
     * String fields left null are skipped by Gson's default serializer, so their keys are absent
     * from the JSON unless serializeNulls is enabled.
     */
    @SerializedName("titleCode")
    @Expose
    private String addTitleCode;

    @SerializedName("firstName")
    @Expose
    private String addFirstName;

    @SerializedName("lastName")
    @Expose
    private String addLastName;

    @SerializedName("address1")
    @Expose
    private String addAddress1;

    @SerializedName("address2")
    @Expose
    private String addAddress2;

    @SerializedName("city")
    @Expose
    private String addCity;

    @SerializedName("countryId")
    @Expose
    private String addCountryId;

    @SerializedName("regionId")
    @Expose
    private String addRegionId;

    @SerializedName("postcode")
    @Expose
    private String addPostcode;

    @SerializedName("phone")
    @Expose
    private String addPhone;

    /**
     * Accessor names follow the JSON keys, not the fields; for example isShippingAddress reads
     * addShippingAddress.
     */
    public boolean isShippingAddress() {
        return addShippingAddress;
    }

    public void setShippingAddress(boolean shippingAddress) {
        addShippingAddress = shippingAddress;
    }

    public boolean isBillingAddress() {
        return addBillingAddress;
    }

    public void setBillingAddress(boolean billingAddress) {
        addBillingAddress = billingAddress;
    }

    public boolean isDefaultAddress() {
        return addDefaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        addDefaultAddress = defaultAddress;
    }

    public String getTitleCode() {
        return addTitleCode;
    }

    public void setTitleCode(String titleCode) {
        addTitleCode = titleCode;
    }

    public String getFirstName() {
        return addFirstName;
    }

    public void setFirstName(String firstName) {
        addFirstName = firstName;
    }

    public String getLastName() {
        return addLastName;
    }

    public void setLastName(String lastName) {
        addLastName = lastName;
    }

    public String getAddress1() {
        return addAddress1;
    }

    public void setAddress1(String address1) {
        addAddress1 = address1;
    }

    public String getAddress2() {
        return addAddress2;
    }

    public void setAddress2(String address2) {
        addAddress2 = address2;
    }

    public String getCity() {
        return addCity;
    }

    public void setCity(String city) {
        addCity = city;
    }

    public String getCountryId() {
        return addCountryId;
    }

    public void setCountryId(String countryId) {
        addCountryId = countryId;
    }

    public String getRegionId() {
        return addRegionId;
    }

    public void setRegionId(String regionId) {
        addRegionId = regionId;
    }

    public String getPostcode() {
        return addPostcode;
    }

    public void setPostcode(String postcode) {
        addPostcode = postcode;
    }

    public String getPhone() {
        return addPhone;
    }

    public void setPhone(String phone) {
        addPhone = phone;
    }

}
