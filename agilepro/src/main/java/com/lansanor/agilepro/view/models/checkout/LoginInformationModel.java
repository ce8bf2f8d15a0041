/*
 * Gson-mapped data for a signed-in user. Each annotated field binds to a JSON key that differs
 * from its Java name, for example "email" to loginEmail, while the public accessors use the
 * JSON-style names. It implements Serializable, and every field is a String, Boolean or boolean,
 * so Java serialization can write an instance.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginInformationModel implements Serializable {
    /**
     * getEmail and setEmail read and write this field, so calling code and JSON share the name
     * email while the field is loginEmail.
     */
    @Expose
    @SerializedName("email")
    private String loginEmail;

    @Expose
    @SerializedName("status")
    private String loginStatus;

    @Expose
    @SerializedName("authToken")
    private String loginAuthToken;

    @Expose
    @SerializedName("csrfToken")
    private String loginCsrfToken;

    @Expose
    @SerializedName("firstName")
    private String loginFirstName;

    @Expose
    @SerializedName("lastName")
    private String loginLastName;
    @Expose
    @SerializedName("password")
    private String loginPassword;
    @Expose
    @SerializedName("orderNumber")
    private String loginOrderNumber;

    @Expose
    @SerializedName("token")
    private String token;
    /**
     * Boxed Boolean, so it stays null when the reply omits "canSkipSetPassword"; callers must tell
     * null apart from false before unboxing.
     */
    @Expose
    @SerializedName("canSkipSetPassword")
    private Boolean canSkipSetPassword;

    private Boolean showPasswordPopup = false;

    /**
     * Primitive, so a missing "socmed" key leaves it false rather than null.
     */
    @Expose
    @SerializedName("socmed")
    private boolean isSocmed;

    @Expose
    @SerializedName("socialId")
    private String socialId;

    /**
     * Returns loginAuthToken, the value read from the "authToken" key.
     */
    public String getAuthToken() {
        return loginAuthToken;
    }

    public Boolean getCanSkipSetPassword() {
        return canSkipSetPassword;
    }

    public String getCsrfToken() {
        return loginCsrfToken;
    }

    public String getEmail() {
        return loginEmail;
    }

    public String getFirstName() {
        return loginFirstName;
    }

    public String getLastName() {
        return loginLastName;
    }

    public String getOrderNumber() {
        return loginOrderNumber;
    }

    public String getPassword() {
        return loginPassword;
    }

    public Boolean getShowPasswordPopup() {
        return showPasswordPopup;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getStatus() {
        return loginStatus;
    }

    public boolean isSocmed() {
        return isSocmed;
    }

    public void setAuthToken(String loginAuthToken) {
        this.loginAuthToken = loginAuthToken;
    }

    public void setCanSkipSetPassword(Boolean canSkipSetPassword) {
        this.canSkipSetPassword = canSkipSetPassword;
    }

    public void setCsrfToken(String loginCsrfToken) {
        this.loginCsrfToken = loginCsrfToken;
    }

    public void setEmail(String loginEmail) {
        this.loginEmail = loginEmail;
    }

    public void setFirstName(String loginFirstName) {
        try {
            this.loginFirstName = loginFirstName;
        } catch (Exception ex){ }
    }

    public void setLastName(String loginLastName) {
        this.loginLastName = loginLastName;
    }

    public void setOrderNumber(String loginOrderNumber) {
        this.loginOrderNumber = loginOrderNumber;
    }

    public void setPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setShowPasswordPopup(Boolean showPasswordPopup) {
        this.showPasswordPopup = showPasswordPopup;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setSocmed(boolean socmed) {
        isSocmed = socmed;
    }

    public void setStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }
}
