/*
 * Maps a login payload onto plain fields: Gson's @SerializedName binds JSON keys such as status,
 * authToken and csrfToken to fields prefixed with login, so accessors like getStatus read
 * loginStatus. Implementing Serializable lets the whole object be stored or passed between
 * components in serialized form. Besides the mapped fields it keeps showPasswordPopup, a local
 * flag with a default of false.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginInformationModel implements Serializable {
    @SerializedName("status")
    @Expose
    private String loginStatus;
    @SerializedName("authToken")
    @Expose
    private String loginAuthToken;
    @SerializedName("email")
    @Expose
    private String loginEmail;
    @SerializedName("firstName")
    @Expose
    private String loginFirstName;
    @SerializedName("lastName")
    @Expose
    private String loginLastName;
    @SerializedName("password")
    @Expose
    private String loginPassword;
    @SerializedName("csrfToken")
    @Expose
    private String loginCsrfToken;
    @SerializedName("orderNumber")
    @Expose
    private String loginOrderNumber;
    @SerializedName("socialId")
    @Expose
    private String socialId;
    /**
     * Primitive, so a response without a socmed key leaves it false; its getter is isSocmed and
     * its setter setSocmed.
     */
    @SerializedName("socmed")
    @Expose
    private boolean isSocmed;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Boxed, so it stays null when the key is absent; unboxing getCanSkipSetPassword() without a
     * null check would throw NullPointerException.
     */
    @SerializedName("canSkipSetPassword")
    @Expose
    private Boolean canSkipSetPassword;

    public Boolean getShowPasswordPopup() {
        return showPasswordPopup;
    }

    public void setShowPasswordPopup(Boolean showPasswordPopup) {
        this.showPasswordPopup = showPasswordPopup;
    }

    private Boolean showPasswordPopup = false;
    public void setCanSkipSetPassword(Boolean canSkipSetPassword) {
        this.canSkipSetPassword = canSkipSetPassword;
    }

    public Boolean getCanSkipSetPassword() {
        return canSkipSetPassword;
    }

    public String getStatus() {
        return loginStatus;
    }

    public void setStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getAuthToken() {
        return loginAuthToken;
    }

    public void setAuthToken(String loginAuthToken) {
        this.loginAuthToken = loginAuthToken;
    }

    public String getEmail() {
        return loginEmail;
    }

    public void setEmail(String loginEmail) {
        this.loginEmail = loginEmail;
    }

    public String getFirstName() {
        return loginFirstName;
    }

    public void setFirstName(String loginFirstName) {
        try {
            this.loginFirstName = loginFirstName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getLastName() {
        return loginLastName;
    }

    public void setLastName(String loginLastName) {
        this.loginLastName = loginLastName;
    }

    public String getPassword() {
        return loginPassword;
    }

    public void setPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getCsrfToken() {
        return loginCsrfToken;
    }

    public void setCsrfToken(String loginCsrfToken) {
        this.loginCsrfToken = loginCsrfToken;
    }

    public boolean isSocmed() {
        return isSocmed;
    }

    public void setSocmed(boolean socmed) {
        isSocmed = socmed;
    }

    public String getOrderNumber() {
        return loginOrderNumber;
    }

    public void setOrderNumber(String loginOrderNumber) {
        this.loginOrderNumber = loginOrderNumber;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }
}
