/*
 * Gson model for a formatted-address result holding a nested Address, a confidence string and a
 * global address key; @Expose only matters if the Gson instance excludes fields without it.
 */
package com.lansanor.agilepro.view.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormatAddressResult {

    @SerializedName("address")
    @Expose
    private Address address;
    @SerializedName("confidence")
    @Expose
    private String confidence;
    /**
     * Reads the snake_case JSON key global_address_key into a camelCase field.
     */
    @SerializedName("global_address_key")
    @Expose
    private String globalAddressKey;


    public Address getAddress() {
        return address;
    }

    public String getConfidence() {
        return confidence;
    }

    public String getGlobalAddressKey() {
        return globalAddressKey;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public void setGlobalAddressKey(String globalAddressKey) {
        this.globalAddressKey = globalAddressKey;
    }


}
