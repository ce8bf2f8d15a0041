/*
 * Holds email, social and pin strings. Only setters exist, and each stores its value exactly as
 * given.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class MergeAccountFragmentModel {

    private String email;
    private String social;
    private String pin;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
