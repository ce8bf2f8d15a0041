/*
 * Carries one email string, null until setEmail is called; nothing validates it.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class ForgotPasswordRequestModel {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
