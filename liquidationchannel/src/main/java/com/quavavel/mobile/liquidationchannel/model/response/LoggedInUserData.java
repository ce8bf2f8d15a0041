package com.quavavel.mobile.liquidationchannel.model.response;

/**
 * The user a registration or sign-in answers with.
 */
public class LoggedInUserData {

    private String email;

    public String getEmail() {
        return email;
    }
}
