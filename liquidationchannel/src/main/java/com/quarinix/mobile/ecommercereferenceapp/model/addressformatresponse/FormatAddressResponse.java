/*
 * A Gson model whose single field, result, is read from the JSON key "result"; getResult returns
 * null when that key is absent.
 */
package com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormatAddressResponse {

    public FormatAddressResult getResult() {
        return result;
    }

    public void setResult(FormatAddressResult result) {
        this.result = result;
    }

    @Expose
    @SerializedName("result")
    private FormatAddressResult result;

}
