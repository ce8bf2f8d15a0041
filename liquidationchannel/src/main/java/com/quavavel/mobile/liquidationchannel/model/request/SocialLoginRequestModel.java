/*
 * Smaller social login request holding only the social media token, its name and gid. Gson
 * serializes each field under its annotated key.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginRequestModel {
    @Expose
    @SerializedName("socmedToken")
    String socmedToken;
    @Expose
    @SerializedName("socmed")
    String socmed;
    /**
     * Serialized as gid, the same key the username-based social login request uses.
     */
    @Expose
    @SerializedName("gid")
    private String googleAdId;

    public String getGoogleAdId()
    {
        return googleAdId;
    }

    public void setGoogleAdId(String googleAdId)
    {
        this.googleAdId = googleAdId;
    }

    public String getSocmedToken() {
        return socmedToken;
    }

    public void setSocmedToken(String socmedToken) {
        this.socmedToken = socmedToken;
    }

    public String getSocmed() {
        return socmed;
    }

    public void setSocmed(String socmed) {
        this.socmed = socmed;
    }

}
