/*
 * Models the registration payload for Gson, binding each private field to a JSON key with
 * @SerializedName, so the JSON names differ from both the field names and the accessor names.
 */
package com.lansanor.agilepro.view.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequestModel {

    /**
     * Gson reads and writes the fields directly rather than through accessors, so the key comes
     * from the annotation: registerEmail travels as "email" whatever getEmail or setEmail are
     * called.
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
     * The three boolean flags are primitives that default to false, so an unset flag is written as
     * false instead of being left out of the JSON.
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
     * The advertising id travels under the short key "gid", while its field and accessors keep the
     * longer name.
     */
    @SerializedName("gid")
    @Expose
    private String googleAdId;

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

    public void setCanadaResident(boolean registerIsCanadaResident) {
        this.registerIsCanadaResident = registerIsCanadaResident;
    }

    public void setEmail(String registerEmail) {
        this.registerEmail = registerEmail;
    }

    public void setFirstName(String registerFirstName) {
        this.registerFirstName = registerFirstName;
    }

    public void setGoogleAdId(String googleAdId) {
        this.googleAdId = googleAdId;
    }

    public void setLastName(String registerLastName) {
        this.registerLastName = registerLastName;
    }

    public void setPassword(String registerPassword) {
        this.registerPassword = registerPassword;
    }

    public void setSubscribe(boolean registerIsSubscribe) {
        this.registerIsSubscribe = registerIsSubscribe;
    }

    public void setTermsAndConditions(boolean registerTermsAndConditions) {
        this.registerTermsAndConditions = registerTermsAndConditions;
    }

}
