/*
 * ISO code and display name of an address's country, read by Gson from the nested country object;
 * either is null if missing.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

public class Country {

    private String isocode;
    private String name;

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
