/*
 * Gson model for a formatted-address reply that holds the object under the JSON key result. The
 * field stays null when that key is absent.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormatAddressResponse {

    @SerializedName("result")
    @Expose
    private FormatAddressResult result;

    public FormatAddressResult getResult() {
        return result;
    }

    public void setResult(FormatAddressResult result) {
        this.result = result;
    }

}
