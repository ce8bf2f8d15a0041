package com.quavavel.mobile.liquidationchannel.model.request;

/**
 * Gathers the fields of a password change. There are only setters, so the private values can be
 * read back only by reflection, as a field-based serializer does.
 */
public class ChangePasswordRequestModel {

    private String currentPassword;
    private String newPassword;
    private String confirmNewPassword;
    private String authToken;

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
