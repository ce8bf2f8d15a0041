package com.lansanor.agilepro.view.loginSignUp.signUp;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lansanor.agilepro.view.loginSignUp.login.LoginViewModel;

/** The sign-in that follows a sign-up: the same requests and answers as the login screen's. */
public class LoginViewModelsignup extends LoginViewModel {
    public LoginViewModelsignup(@NonNull Application application) {
        super(application);
    }
}
