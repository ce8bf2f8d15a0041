/*
 * Carries one recipient's shipping name, phone and postal address as nine Strings. The constructor
 * assigns all fields together, after which any single field can be read or overwritten through its
 * own getter and setter. Nothing is validated, trimmed or given a default, so null and empty
 * strings are kept unchanged. Instances are mutable and not synchronized, so later setter calls
 * are visible to every holder of the reference.
 */
package com.lansanor.agilepro.view.models.placeorder;

/**
 * Matches PlaceorderBillingmodel field for field. The two are separate
 * types and cannot be passed in place of each other.
 */
public final  class PlaceorderShippingmodel {

    private String address1;

    private String address2;

    private String city;

    /**
     * Country and region are stored as independent String identifiers; no check ties the region to
     * the country.
     */
    private String countryId;

    private String firstName;

    private String lastName;

    private String phone;

    private String postCode;

    private String regionId;

    /**
     * All nine arguments are Strings in an order unlike the field order: name, phone, country,
     * region, post code, city, then the address lines. A swapped pair still compiles.
     */
    public PlaceorderShippingmodel(String firstName, String lastName, String phone, String countryId, String regionId, String postCode, String city, String address1, String address2) {
        // Calls Object's constructor; the assignments that follow use parameter order rather than
        // field declaration order.
        super();
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.countryId = countryId;
        this.regionId = regionId;
        this.postCode = postCode;
        this.city = city;
        // Both address lines are kept exactly as passed, so a missing second line remains null or
        // empty as the caller supplied it.
        this.address1 = address1;
        this.address2 = address2;
    }

    public final String getAddress1() {
        return address1;
    }

    public final String getAddress2() {
        return address2;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountryId() {
        return countryId;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getPostCode() {
        return postCode;
    }

    public final String getRegionId() {
        return regionId;
    }

    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final void setAddress2(String address2) {
        this.address2 = address2;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public final void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
