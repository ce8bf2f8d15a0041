/*
 * Holds the email, mail and sms offer settings as three Strings, unlike the booleans used in
 * EditProfileRequestModel. No conversion between the two forms happens in this class.
 */
package com.lansanor.agilepro.view.models.response.profile;

public class ReceivingOffersByModel {

    private String email;
    private String mail;
    private String sms;

    public String getEmail() {
        return email;
    }

    public String getMail() {
        return mail;
    }

    public String getSms() {
        return sms;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
