package com.lansanor.agilepro.view.loginSignUp.signUp;

import android.app.Activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.login.LoginViewModel;
import com.lansanor.agilepro.view.models.response.loginResp.LoginInformation;

/** The sign-in that follows a sign-up: the same requests and answers as the login screen's. */
public class LoginViewModelsignup extends LoginViewModel {
    public LoginViewModelsignup(@NonNull Application application) {
        super(application);
    }

    /** Signs the new account in with the e-mail and password just registered. */
    public void checkUserLogin(Activity activity, String email, String password, String guid) {
        checkUserLogin(activity, email, password, guid, false);
    }

    /**
     * The new account is kept as the login screen keeps a signed-in user (the sign-up screen keeps
     * only its token): its id, customer number and name, and the signed-in flags, which the
     * profile tab and the other screens read.
     */
    @Override
    protected void onSignedIn(NewLoginResponse answer) {
        LoginInformation info = answer.getLoginInformation();
        Preferences.getPreferenceEditor().putString("userid", info.getUserId())
                .putString("Email", info.getEmail())
                .putString("customerNo", info.getCustomerNo())
                .putString("LoggedInUserNameData", info.getFirstName())
                .putString("LastName", info.getLastName())
                .putBoolean(Constants.isguestlogin, true).apply();
        LocalStorage.setUserId(info.getUserId());
        SharedPrefUtils.setGuestuser(getApplication(), true);
        SharedPrefUtils.setAutologin(getApplication(), true);
        SharedPrefUtils.setIsguestlogin(getApplication(), true);
    }
}
