/*
 * Wraps one LoginInformationModel, which holds the mapped login fields, on top of the shared
 * response fields from CommonResponseModel; null until set.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class LoginResponseModel extends CommonResponseModel {

    private LoginInformationModel loginInformation;

    public LoginInformationModel getLoginInformation() {
        return loginInformation;
    }

    public void setLoginInformation(LoginInformationModel loginInformation) {
        this.loginInformation = loginInformation;
    }
}
