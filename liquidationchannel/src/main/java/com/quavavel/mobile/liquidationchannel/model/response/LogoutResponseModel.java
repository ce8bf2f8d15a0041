/*
 * Wraps one LogoutInformationModel payload on top of the shared response fields from
 * CommonResponseModel, through a plain getter and setter with no checks.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class LogoutResponseModel extends CommonResponseModel {
    private LogoutInformationModel logoutInformation;

    public LogoutInformationModel getLogoutInformation() {
        return logoutInformation;
    }

    public void setLogoutInformation(LogoutInformationModel logoutInformation) {
        this.logoutInformation = logoutInformation;
    }
}
