/*
 * Login request that Gson writes as JSON. The email field goes out under "username" and googleAdId
 * under "gid", while csrfToken, password and socmed keep their own names.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestModel {
    @Expose
    @SerializedName("username")
    private String email;

    @Expose
    @SerializedName("csrfToken")
    private String csrfToken;
    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("gid")
    private String googleAdId;

    /**
     * Primitive boolean, so it is always written, as false unless setSocmed(true) ran; Gson's
     * default settings drop String fields that are null.
     */
    @Expose
    @SerializedName("socmed")
    private boolean socmed;

    public String getCsrfToken() {
        return csrfToken;
    }

    public String getEmail() {
        return email;
    }

    public String getGoogleAdId() {
        return googleAdId;
    }

    public String getPassword() {
        return password;
    }

    public boolean isSocmed() {
        return socmed;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGoogleAdId(String googleAdId) {
        this.googleAdId = googleAdId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSocmed(boolean socmed) {
        this.socmed = socmed;
    }
}
