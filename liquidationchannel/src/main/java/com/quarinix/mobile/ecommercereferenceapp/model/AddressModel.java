/*
 * Serializable address record with names, street lines, city, state, country, zip, phone, fax, and
 * flags for default and billing use. Every field is a String or a boolean, so Java serialization
 * can write the whole object. Each field has a getter, and all but street3 and street4 also have
 * setters.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;

public class AddressModel implements Serializable {

    /**
     * Read through isDefault and written through setDefault. It is false until set.
     */
    private boolean isDefault;
    /**
     * Nothing here checks that the id is present or unique.
     */
    private String addressId;
    /**
     * Also false until setBillingForm is called. Nothing ties it to isDefault.
     */
    private boolean billingForm;
    private String company;
    /**
     * Country and state are held both as text and as separate ids, countryId and stateId. The
     * class keeps them apart and does not check that they agree.
     */
    private String country;
    private String fax;
    private String mobile;
    private String state;
    private String titleUser;
    /**
     * street through street4 are four separate lines. street3 and street4 can be read but have no
     * setter, so they stay null unless filled another way, such as Java deserialization.
     */
    private String street;
    private String street2;
    private String city;
    private String titleId;
    private String firstName;
    private String lastName;
    private String countryId;
    private String stateId;
    /**
     * Zip code is a String, so leading zeros and letters are kept exactly as given.
     */
    private String zipCode;
    private String phone;
    private String street3;
    private String street4;

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public boolean isBillingForm() {
        return billingForm;
    }

    public void setBillingForm(boolean billingForm) {
        this.billingForm = billingForm;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitleUser() {
        return titleUser;
    }

    public void setTitleUser(String titleUser) {
        this.titleUser = titleUser;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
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

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStreet3() {
        return street3;
    }

    public String getStreet4() {
        return street4;
    }
}
