package com.lansanor.agilepro.view.loginSignUp.login;

/** Told when the sign-in screen is done and leaves for the screen that asked for it. */
public interface LoginSuccessListener {
    void onClose();
}
