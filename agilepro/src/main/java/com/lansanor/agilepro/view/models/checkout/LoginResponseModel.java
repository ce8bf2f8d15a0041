/*
 * Login response: the CommonResponseModel fields plus one LoginInformationModel that holds the
 * user, token and status data parsed from the reply.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class LoginResponseModel extends CommonResponseModel {

    private LoginInformationModel loginInformation;

    public LoginInformationModel getLoginInformation() {
        return loginInformation;
    }

    public void setLoginInformation(LoginInformationModel loginInformation) {
        this.loginInformation = loginInformation;
    }
}
