package com.quarinix.mobile.ecommercereferenceapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth client-credentials request for a Yotpo token.
 */
public class RequestTokenGenreateData {

    @SerializedName("client_id")
    public String clientId;
    @SerializedName("client_secret")
    public String clientSecret;
    @SerializedName("grant_type")
    public String grantType;
}
