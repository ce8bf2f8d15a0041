/*
 * Write-only pair of an email and its confirmation; nothing here reads or compares them.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class UpdateEmailModel {

    private String email;
    private String confirmEmail;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setConfirmEmail(String confirmEmail) {
        this.confirmEmail = confirmEmail;
    }
}
