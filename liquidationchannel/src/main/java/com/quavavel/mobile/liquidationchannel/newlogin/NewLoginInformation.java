package com.quavavel.mobile.liquidationchannel.newlogin;

import com.quavavel.mobile.liquidationchannel.model.response.AccountProfileModel;

/**
 * The session the shop opens for a sign-in, with the signed-in user's profile.
 */
public class NewLoginInformation {

    private String authToken;
    private String email;
    private AccountProfileModel profile;

    public String getAuthToken() {
        return authToken;
    }

    public String getEmail() {
        return email;
    }

    public AccountProfileModel getProfile() {
        return profile;
    }
}
