package com.lansanor.agilepro.view.loginSignUp.forgotPassword;

/** What the forgot-password form holds when its submit button is pressed. */
public class ForgotPasswordFragmentModel {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
