/*
 * Holds one formatted address as seven text fields. Only region and country have setters, so code
 * can change just those two. The other five have no setter and no constructor sets them, so they
 * are non-null only when filled by reflection, as in JSON parsing or Java deserialization.
 */
package com.lansanor.agilepro.view.checkout.model;

import java.io.Serializable;

/** An address as the address validation service formats it (FormatAddressResult.address). */
public class Address implements Serializable {
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String postalCode;
    private String locality;
    private String region;
    private String country;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getLocality() {
        return locality;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
