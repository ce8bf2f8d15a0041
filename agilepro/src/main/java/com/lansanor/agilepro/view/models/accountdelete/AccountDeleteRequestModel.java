package com.lansanor.agilepro.view.models.accountdelete;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class AccountDeleteRequestModel implements Serializable {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
