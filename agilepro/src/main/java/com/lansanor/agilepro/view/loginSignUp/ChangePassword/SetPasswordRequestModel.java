/*
 * Holds the username with the old and new password for a change-password request. It has plain
 * getters and setters, and it is Serializable, so an instance can travel in a Bundle or an Intent
 * extra.
 */
package com.lansanor.agilepro.view.loginSignUp.ChangePassword;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class SetPasswordRequestModel implements Serializable {
    private String oldPassword;
    private String username;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public String getUsername() {
        return username;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
