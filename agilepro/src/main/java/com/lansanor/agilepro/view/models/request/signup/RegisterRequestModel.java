/*
 * Holds the sign-up form values and maps each one to a JSON key through Gson annotations, so the
 * Java field names never appear in the serialized body.
 */
package com.lansanor.agilepro.view.models.request.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequestModel {

    /**
     * SerializedName sets the JSON key, email here rather than registerEmail. Expose keeps the
     * field when Gson is built to exclude unexposed fields, and every field in this class carries
     * it.
     */
    @SerializedName("email")
    @Expose
    private String registerEmail;
    @SerializedName("firstName")
    @Expose
    private String registerFirstName;
    @SerializedName("lastName")
    @Expose
    private String registerLastName;
    @SerializedName("password")
    @Expose
    private String registerPassword;
    /**
     * The three booleans start false, so an unset subscribe, terms or residency choice serializes
     * as false rather than being left out.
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
     * Its accessors keep the field's own name, getGoogleAdId and setGoogleAdId, but the value
     * still travels under the gid key.
     */
    @SerializedName("gid")
    @Expose
    private String googleAdId;

    /**
     * Getters drop the register prefix of the fields they read; Gson reads fields, so renaming a
     * getter changes nothing on the wire.
     */
    public String getEmail() {
        return registerEmail;
    }

    public String getFirstName() {
        return registerFirstName;
    }

    public String getGoogleAdId() {
        return googleAdId;
    }

    public String getLastName() {
        return registerLastName;
    }

    public String getPassword() {
        return registerPassword;
    }

    public boolean isCanadaResident() {
        return registerIsCanadaResident;
    }

    public boolean isSubscribe() {
        return registerIsSubscribe;
    }

    public boolean isTermsAndConditions() {
        return registerTermsAndConditions;
    }

    public void setCanadaResident(boolean canadaResident) {
        registerIsCanadaResident = canadaResident;
    }

    public void setEmail(String email) {
        registerEmail = email;
    }

    public void setFirstName(String firstName) {
        registerFirstName = firstName;
    }

    public void setGoogleAdId(String googleAdId) {
        this.googleAdId = googleAdId;
    }

    public void setLastName(String lastName) {
        registerLastName = lastName;
    }

    public void setPassword(String password) {
        registerPassword = password;
    }

    public void setSubscribe(boolean subscribe) {
        registerIsSubscribe = subscribe;
    }

    public void setTermsAndConditions(boolean termsAndConditions) {
        registerTermsAndConditions = termsAndConditions;
    }

}
