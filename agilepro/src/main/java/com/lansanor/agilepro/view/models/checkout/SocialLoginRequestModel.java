/*
 * Request carrying a socmed string, its socmedToken, and googleAdId under the JSON key "gid".
 * Unlike SocialLoginHybrisRequestModel it has no username or socialId.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginRequestModel {
    @Expose
    @SerializedName("gid")
    private String googleAdId;

    /**
     * socmedToken and socmed are package-private, so code in this package can assign them
     * directly; googleAdId is reachable only through its accessors.
     */
    @Expose
    @SerializedName("socmedToken")
    String socmedToken;
    @Expose
    @SerializedName("socmed")
    String socmed;

    public String getGoogleAdId() {
        return googleAdId;
    }

    public String getSocmed() {
        return socmed;
    }

    public String getSocmedToken() {
        return socmedToken;
    }

    public void setGoogleAdId(String googleAdId) {
        this.googleAdId = googleAdId;
    }

    public void setSocmed(String socmed) {
        this.socmed = socmed;
    }

    public void setSocmedToken(String socmedToken) {
        this.socmedToken = socmedToken;
    }
}
