/*
 * Gson model for a formatted-address answer, holding the nested Address, a confidence string and
 * the global_address_key value. Confidence is mapped from its key but has no getter.
 */
package com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormatAddressResult {

    @SerializedName("address")
    @Expose
    private Address address;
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
