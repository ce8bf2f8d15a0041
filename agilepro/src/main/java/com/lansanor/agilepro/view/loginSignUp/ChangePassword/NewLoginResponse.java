package com.lansanor.agilepro.view.loginSignUp.ChangePassword;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.loginResp.LoginInformation;

/**
 * The answer to a sign-in (account/newlogin): the signed-in user's LoginInformation (e-mail,
 * token, user id, customer number, names), or the error of CommonResponseModel.
 */
public class NewLoginResponse extends CommonResponseModel {
    private LoginInformation loginInformation;

    public LoginInformation getLoginInformation() {
        return loginInformation;
    }

    public void setLoginInformation(LoginInformation loginInformation) {
        this.loginInformation = loginInformation;
    }
}
