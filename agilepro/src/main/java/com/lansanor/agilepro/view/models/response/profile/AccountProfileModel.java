package com.lansanor.agilepro.view.models.response.profile;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class AccountProfileModel implements Serializable {
    private String email;
    private String phoneNumber;
    private String shipping;

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getShipping() {
        return shipping;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }
}
