/*
 * Holds a new password together with a pin, username and email. Only password has a getter, and
 * each field stays null until set.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class SetPasswordRequestModel {

    private String password;
    private String pin;
    private String username;
    private String email;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
