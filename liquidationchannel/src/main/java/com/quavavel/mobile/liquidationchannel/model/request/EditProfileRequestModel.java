/*
 * Profile update payload for Gson: name, phone number, email, provider and shipping method as
 * strings, plus three boolean contact preferences byEmail, byMail and bySms. @SerializedName fixes
 * each JSON key, so the "edit" prefix on the name and phone fields never reaches the JSON, and
 * @Expose keeps every field when Gson filters on that annotation. Accessors follow the JSON keys
 * rather than the field names.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileRequestModel {

    @SerializedName("firstName")
    @Expose
    private String editFirstName;

    @SerializedName("lastName")
    @Expose
    private String editLastName;

    @SerializedName("phoneNumber")
    @Expose
    private String editPhoneNumber;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("provider")
    @Expose
    private String provider;

    /**
     * shippingMethod is a String here, while ActivateFastBuyRequestModel and
     * EnableAutoPayRequestModel hold it as an int, so values need conversion between them.
     */
    @SerializedName("shippingMethod")
    @Expose
    private String shippingMethod;

    /**
     * Unset contact flags serialize as false because they are primitives.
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


    public String getFirstName() {
        return editFirstName;
    }

    public void setFirstName(String firstName) {
        this.editFirstName = firstName;
    }

    public String getLastName() {
        return editLastName;
    }

    public void setLastName(String lastName) {
        this.editLastName = lastName;
    }

    public String getPhoneNumber() {
        return editPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.editPhoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String getProvider() {
        return provider;
    }


    public void setProvider(String provider) {
        this.provider = provider;
    }


    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public boolean isByEmail() {
        return byEmail;
    }

    public void setByEmail(boolean byEmail) {
        this.byEmail = byEmail;
    }

    public boolean isByMail() {
        return byMail;
    }

    public void setByMail(boolean byMail) {
        this.byMail = byMail;
    }

    public boolean isBySms() {
        return bySms;
    }

    public void setBySms(boolean bySms) {
        this.bySms = bySms;
    }

}
