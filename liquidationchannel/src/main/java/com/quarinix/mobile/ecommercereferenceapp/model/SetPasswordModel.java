/*
 * Carries a password and its confirmation as two separate strings with getters and setters.
 * Nothing here compares them or checks that they match.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class SetPasswordModel {

    private String password;
    private String confirmedPassword;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmedPassword() {
        return confirmedPassword;
    }

    public void setConfirmedPassword(String confirmedPassword) {
        this.confirmedPassword = confirmedPassword;
    }
}
