/*
 * Collects the profile fields a user edits into one Gson-mapped object: name, email, phone,
 * contact preferences, provider and shipping method. Each field is tied to a JSON key by
 * @SerializedName. The accessors pass values through with no validation or conversion.
 */
package com.lansanor.agilepro.view.models.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileRequestModel {

    /**
     * The three contact-preference booleans are primitives, so they default to false. Under Gson's
     * default settings they are always written to JSON, whereas String fields left null are
     * omitted.
     */
    @SerializedName("byEmail")
    @Expose
    private boolean byEmail;
    @SerializedName("byMail")
    @Expose
    private boolean byMail;
    @SerializedName("bySms")
    @Expose
    private boolean bySms;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String editFirstName;
    @SerializedName("lastName")
    @Expose
    private String editLastName;
    /**
     * Kept as a String and passed through as given, with no length or digit check here.
     */
    @SerializedName("ivrPin")
    @Expose
    private String ivrPin;
    @SerializedName("phoneNumber")
    @Expose
    private String editPhoneNumber;
    /**
     * Provider and shipping method each come as three strings: a value, its id and a mobile label.
     * All three are set independently, so nothing in this class keeps them consistent with one
     * another.
     */
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("providerId")
    @Expose
    private String providerId;
    @SerializedName("providerLabelMobile")
    @Expose
    private String providerLabelMobile;
    @SerializedName("shippingLabelMobile")
    @Expose
    private String shippingLabelMobile;
    @SerializedName("shippingMethod")
    @Expose
    private String shippingMethod;
    @SerializedName("shippingMethodId")
    @Expose
    private String shippingMethodId;

    public String getEmail() {
        return email;
    }

    /**
     * Returns editFirstName. The getter and setter pairs for first name, last name and phone
     * number read and write the edit-prefixed fields.
     */
    public String getFirstName() {
        return editFirstName;
    }

    public String getIvrPin() {
        return ivrPin;
    }

    public String getLastName() {
        return editLastName;
    }

    public String getPhoneNumber() {
        return editPhoneNumber;
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderLabelMobile() {
        return providerLabelMobile;
    }

    public String getShippingLabelMobile() {
        return shippingLabelMobile;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getShippingMethodId() {
        return shippingMethodId;
    }

    public boolean isByEmail() {
        return byEmail;
    }

    public boolean isByMail() {
        return byMail;
    }

    public boolean isBySms() {
        return bySms;
    }

    public void setByEmail(boolean byEmail) {
        this.byEmail = byEmail;
    }

    public void setByMail(boolean byMail) {
        this.byMail = byMail;
    }

    public void setBySms(boolean bySms) {
        this.bySms = bySms;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.editFirstName = firstName;
    }

    public void setIvrPin(String ivrPin) {
        this.ivrPin = ivrPin;
    }

    public void setLastName(String lastName) {
        this.editLastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.editPhoneNumber = phoneNumber;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderLabelMobile(String providerLabelMobile) {
        this.providerLabelMobile = providerLabelMobile;
    }

    public void setShippingLabelMobile(String shippingLabelMobile) {
        this.shippingLabelMobile = shippingLabelMobile;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }
}
