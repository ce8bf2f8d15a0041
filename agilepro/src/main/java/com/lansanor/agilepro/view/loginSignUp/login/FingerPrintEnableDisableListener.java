package com.lansanor.agilepro.view.loginSignUp.login;

import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;

/** The answer to "sign in with your fingerprint next time?" after a sign-in. */
public interface FingerPrintEnableDisableListener {
    void onDisableFingerPrint(NewLoginResponse response);

    void OnEnableFingerPrint(NewLoginResponse response);
}
