/*
 * Registration payload for Gson holding first and last name, email, password, subscription,
 * terms-accepted and residency flags, and the id in googleAdId; @SerializedName sets each JSON
 * key, and the "register" prefix on field names stays out of the JSON.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequestModel {

    @SerializedName("firstName")
    @Expose
    private String registerFirstName;

    @SerializedName("lastName")
    @Expose
    private String registerLastName;

    @SerializedName("email")
    @Expose
    private String registerEmail;

    /**
     * The password is held as a plain String field and serialized as given under the key password.
     */
    @SerializedName("password")
    @Expose
    private String registerPassword;

    /**
     * The three flags are primitives, so unset ones serialize as false; the JSON keys isSubscribe
     * and isCanadaResident keep the "is" prefix, which the getters share and the setters drop.
     */
    @SerializedName("isSubscribe")
    @Expose
    private boolean registerIsSubscribe;

    @SerializedName("termsAndConditions")
    @Expose
    private boolean registerTermsAndConditions;

    @SerializedName("isCanadaResident")
    @Expose
    private boolean registerIsCanadaResident;

    /**
     * The field googleAdId goes out under the short key gid, while its getter and setter use the
     * field name.
     */
    @SerializedName("gid")
    @Expose
    private String googleAdId;

    public String getFirstName() {
        return registerFirstName;
    }

    public void setFirstName(String firstName) {
        this.registerFirstName = firstName;
    }

    public String getLastName() {
        return registerLastName;
    }

    public void setLastName(String lastName) {
        this.registerLastName = lastName;
    }

    public String getEmail() {
        return registerEmail;
    }

    public void setEmail(String email) {
        this.registerEmail = email;
    }

    public String getPassword() {
        return registerPassword;
    }

    public void setPassword(String password) {
        this.registerPassword = password;
    }

    public boolean isSubscribe() {
        return registerIsSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.registerIsSubscribe = subscribe;
    }

    public boolean isTermsAndConditions() {
        return registerTermsAndConditions;
    }

    public void setTermsAndConditions(boolean termsAndConditions) {
        this.registerTermsAndConditions = termsAndConditions;
    }

    public boolean isCanadaResident() {
        return registerIsCanadaResident;
    }

    public void setCanadaResident(boolean canadaResident) {
        this.registerIsCanadaResident = canadaResident;
    }

    public String getGoogleAdId() {
        return googleAdId;
    }

    public void setGoogleAdId(String googleAdId) {
        this.googleAdId = googleAdId;
    }
}
