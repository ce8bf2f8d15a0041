package com.lansanor.agilepro.view.models.livetv;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use: the message to the live TV host and how to answer the sender. */
public class MessageToHostRequestModel implements Serializable {
    private String message;
    private String email;
    private String phone;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
