/*
 * Holds one address as seven strings: three address lines, locality, region, postal code and
 * country. All seven can be read, but only region and country have setters, so the other five keep
 * the values they had when the object was filled.
 */
package com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or renaming a field changes the derived id and makes
 * earlier serialized copies unreadable.
 */
public class Address implements Serializable {

    private String addressLine1;
    private String postalCode;
    private String locality;
    private String region;
    private String country;
    private String addressLine2;
    private String addressLine3;

    public String getAddressLine1() {
        return addressLine1;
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

    public String getCountry() {
        return country;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
