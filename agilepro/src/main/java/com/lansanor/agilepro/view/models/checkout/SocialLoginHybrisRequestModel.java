/*
 * Request body for a social login: username, socmed, socmedToken, socialId and googleAdId, sent as
 * "gid", are all plain strings filled through setters.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginHybrisRequestModel {
    /**
     * The first four fields are package-private, so classes in this package can assign them
     * without the setters.
     */
    @Expose
    @SerializedName("username")
    String username;

    /**
     * Here socmed is a String, while LoginRequestModel sends a boolean under the same "socmed"
     * key, so the two requests write different JSON types for it.
     */
    @Expose
    @SerializedName("socmed")
    String socmed;

    @Expose
    @SerializedName("socmedToken")
    String socmedToken;
    @Expose
    @SerializedName("socialId")
    String socialId;

    @Expose
    @SerializedName("gid")
    private String googleAdId;

    public String getGoogleAdId() {
        return googleAdId;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getSocmed() {
        return socmed;
    }

    public String getSocmedToken() {
        return socmedToken;
    }

    public String getUsername() {
        return username;
    }

    public void setGoogleAdId(String googleAdId) {
        this.googleAdId = googleAdId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setSocmed(String socmed) {
        this.socmed = socmed;
    }

    public void setSocmedToken(String socmedToken) {
        this.socmedToken = socmedToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
