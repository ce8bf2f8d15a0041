/*
 * Holds the address formatting answer: the address, a confidence string and a global address key,
 * each bound to its JSON key by a Gson name.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model;


import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.Address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormatAddressResult {

    @SerializedName("address")
    @Expose
    private Address address;
    /**
     * This field has no getter, so Java code outside the class cannot read the confidence value.
     */
    @SerializedName("confidence")
    @Expose
    private String confidence;
    @SerializedName("global_address_key")
    @Expose
    private String globalAddressKey;


    public Address getAddress() {
        return address;
    }


    public String getGlobalAddressKey() {
        return globalAddressKey;
    }





}
