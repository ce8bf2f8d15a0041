/*
 * Gson wrapper whose one JSON key, result, is parsed into FormatAddressResult; it is null when the
 * response lacks that key.
 */
package com.lansanor.agilepro.view.checkout.model;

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
