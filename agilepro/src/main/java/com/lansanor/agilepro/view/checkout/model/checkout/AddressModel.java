/*
 * Holds an address as plain text fields, plus a default flag and two separate ids, addressId and
 * id. An instance is built either empty and then filled through setters, or with the four-argument
 * constructor, which sets only the first name, last name, street and id. Every field is a String
 * or a boolean, so the object can be written whole through Java serialization.
 */
package com.lansanor.agilepro.view.checkout.model.checkout;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class AddressModel implements Serializable {
    private String firstName;
    private String lastName;
    private String street;
    private String street2;
    private String state;
    private String country;
    private String city;
    private String zipCode;
    private String phone;
    /**
     * addressId and id are independent fields: setAddressId leaves getId unchanged, and the
     * constructor sets id only.
     */
    private String addressId;
    private String titleId;
    /**
     * titleUser and isDefault have getters but no setter, and no constructor sets them, so
     * instances built in code keep null and false for them.
     */
    private String titleUser;
    private String countryId;
    private String regionId;
    private boolean isDefault;
    /** The id the auction payment page passes with a chosen shipping method. */
    private String id;

    /**
     * Leaves every field null and isDefault false until the setters run.
     */
    public AddressModel() {
    }

    /**
     * Every field not passed here stays unset; for example, getState, getCity and getZipCode
     * return null and isDefault returns false.
     */
    public AddressModel(String firstName, String lastName, String street, String id) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.street = street;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStreet() {
        return street;
    }

    public String getStreet2() {
        return street2;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getTitleUser() {
        return titleUser;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
