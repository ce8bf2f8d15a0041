/*
 * Logout response that adds a LogoutInformationModel payload to the shared CommonResponseModel
 * fields; the payload is null until it is set or deserialized.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class LogoutResponseModel extends CommonResponseModel {
    private LogoutInformationModel logoutInformation;

    public LogoutInformationModel getLogoutInformation() {
        return logoutInformation;
    }

    public void setLogoutInformation(LogoutInformationModel logoutInformation) {
        this.logoutInformation = logoutInformation;
    }
}
