package com.lansanor.agilepro.view.models.response.signUp;

import java.io.Serializable;

/** The signed-up user as the shop API gives it back: e-mail, names and user id. */
public class LoggedInUserData implements Serializable {
    private String email;
    private String firstName;
    private String lastName;
    private String userId;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserId() {
        return userId;
    }
}
