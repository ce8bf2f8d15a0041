/*
 * Holds a shipping address as four plain strings: recipient name, two street lines and country.
 * They are stored and returned unchanged, with nothing checked.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class ShippingAddressModel implements Serializable {
    private String name;
    private String street;
    /**
     * The second street line is kept apart from street, so code that shows the address has to join
     * the two itself.
     */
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

    public void setName(String name) {
        this.name = name;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
