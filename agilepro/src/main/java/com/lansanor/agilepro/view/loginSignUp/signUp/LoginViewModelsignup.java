package com.lansanor.agilepro.view.loginSignUp.signUp;

import android.app.Activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lansanor.agilepro.view.loginSignUp.login.LoginViewModel;

/** The sign-in that follows a sign-up: the same requests and answers as the login screen's. */
public class LoginViewModelsignup extends LoginViewModel {
    public LoginViewModelsignup(@NonNull Application application) {
        super(application);
    }

    /** Signs the new account in with the e-mail and password just registered. */
    public void checkUserLogin(Activity activity, String email, String password, String guid) {
        checkUserLogin(activity, email, password, guid, false);
    }
}
