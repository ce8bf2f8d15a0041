/*
 * Request body for adding an address, built up through setters and written to JSON by Gson. The
 * Java fields carry an add prefix, but the SerializedName values give the keys sent, so only the
 * annotation decides each JSON name. Every field also carries Expose, so each one is still written
 * when Gson is set to skip fields that lack that annotation. The getters and setters only read and
 * write the fields and do no checking.
 */
package com.lansanor.agilepro.view.checkout.model.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAddressRequestModel {

    @Expose
    @SerializedName("address1")
    private String addAddress1;
    @Expose
    @SerializedName("address2")
    private String addAddress2;
    /**
     * Primitive boolean flags default to false, so an unset flag is still sent as false, unlike an
     * unset string, which Gson leaves out unless null serialization is turned on.
     */
    @Expose
    @SerializedName("billingAddress")
    private boolean addBillingAddress;
    @Expose
    @SerializedName("city")
    private String addCity;
    @Expose
    @SerializedName("countryId")
    private String addCountryId;
    @Expose
    @SerializedName("defaultAddress")
    private boolean addDefaultAddress;
    @Expose
    @SerializedName("firstName")
    private String addFirstName;
    @Expose
    @SerializedName("lastName")
    private String addLastName;
    @Expose
    @SerializedName("phone")
    private String addPhone;
    @Expose
    @SerializedName("postcode")
    private String addPostcode;
    @Expose
    @SerializedName("regionId")
    private String addRegionId;
    @Expose
    @SerializedName("shippingAddress")
    private boolean addShippingAddress;
    @Expose
    @SerializedName("titleCode")
    private String addTitleCode;

    /**
     * getAddAddress2 and getAddress2 both read addAddress2, and both matching setters write that
     * same field, so a value set through either setter is seen by both getters.
     */
    public String getAddAddress2() {
        return addAddress2;
    }

    public String getAddress1() {
        return addAddress1;
    }

    public String getAddress2() {
        return addAddress2;
    }

    public String getCity() {
        return addCity;
    }

    public String getCountryId() {
        return addCountryId;
    }

    public String getFirstName() {
        return addFirstName;
    }

    public String getLastName() {
        return addLastName;
    }

    public String getPhone() {
        return addPhone;
    }

    public String getPostcode() {
        return addPostcode;
    }

    public String getRegionId() {
        return addRegionId;
    }

    public String getTitleCode() {
        return addTitleCode;
    }

    /**
     * The boolean getters use the is prefix; Gson reads the fields directly and ignores these
     * methods, so their names have no effect on the JSON.
     */
    public boolean isBillingAddress() {
        return addBillingAddress;
    }

    public boolean isDefaultAddress() {
        return addDefaultAddress;
    }

    public boolean isShippingAddress() {
        return addShippingAddress;
    }

    public void setAddAddress2(String addAddress2) {
        this.addAddress2 = addAddress2;
    }

    public void setAddress1(String addAddress1) {
        this.addAddress1 = addAddress1;
    }

    public void setAddress2(String addAddress2) {
        this.addAddress2 = addAddress2;
    }

    public void setBillingAddress(boolean addBillingAddress) {
        this.addBillingAddress = addBillingAddress;
    }

    public void setCity(String addCity) {
        this.addCity = addCity;
    }

    public void setCountryId(String addCountryId) {
        this.addCountryId = addCountryId;
    }

    public void setDefaultAddress(boolean addDefaultAddress) {
        this.addDefaultAddress = addDefaultAddress;
    }

    public void setFirstName(String addFirstName) {
        this.addFirstName = addFirstName;
    }

    public void setLastName(String addLastName) {
        this.addLastName = addLastName;
    }

    public void setPhone(String addPhone) {
        this.addPhone = addPhone;
    }

    public void setPostcode(String addPostcode) {
        this.addPostcode = addPostcode;
    }

    public void setRegionId(String addRegionId) {
        this.addRegionId = addRegionId;
    }

    public void setShippingAddress(boolean addShippingAddress) {
        this.addShippingAddress = addShippingAddress;
    }

    public void setTitleCode(String addTitleCode) {
        this.addTitleCode = addTitleCode;
    }
}
