/*
 * One region's name, its ISO code in full and short form, and the ISO code of its country, all
 * strings with a getter and setter each. No format is checked, and a region that is never filled
 * stays all null.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

public class Region {

    private String countryIso;
    private String isocode;
    private String isocodeShort;
    private String name;

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getIsocodeShort() {
        return isocodeShort;
    }

    public void setIsocodeShort(String isocodeShort) {
        this.isocodeShort = isocodeShort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
