package com.lansanor.agilepro.view.loginSignUp.forgotPassword;

/** The e-mail a password reset link is sent to (account/forgotpassword). */
public class ForgotPasswordRequestModel {
    private String email;

    public ForgotPasswordRequestModel(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
