/*
 * Holds four address strings (name, two street lines and country) with getters only. Each is null
 * when absent, and street2 is independent of street.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class ShippingAddressModel {

    private String name;
    private String street;
    private String street2;
    private String country;

    public String getName() {
        return name;
    }

    public String getStreet() {
        return street;
    }

    public String getStreet2() {
        return street2;
    }

    public String getCountry() {
        return country;
    }
}
