/*
 * Request body with a username, social id, social media name, its token and a gid value. Gson maps
 * each field to the JSON key named in its @SerializedName.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginHybrisRequestModel {
    /**
     * The first four fields are package-private, so classes in this package can set them without
     * the setters.
     */
    @Expose
    @SerializedName("username")
    String username;
    @Expose
    @SerializedName("socialId")
    String socialId;
    @Expose
    @SerializedName("socmed")
    String socmed;
    @Expose
    @SerializedName("socmedToken")
    String socmedToken;
    /**
     * The Java name differs from the JSON key. Gson reads and writes it as gid, so the field can
     * be renamed freely, but changing the annotation changes the wire format.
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getSocmed() {
        return socmed;
    }

    public void setSocmed(String socmed) {
        this.socmed = socmed;
    }

    public String getSocmedToken() {
        return socmedToken;
    }

    public void setSocmedToken(String socmedToken) {
        this.socmedToken = socmedToken;
    }


}
