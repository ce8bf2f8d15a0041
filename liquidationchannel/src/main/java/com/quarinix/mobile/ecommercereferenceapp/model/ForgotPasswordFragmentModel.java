/*
 * Holds one email string, null until setEmail runs; nothing here checks its format.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class ForgotPasswordFragmentModel {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
