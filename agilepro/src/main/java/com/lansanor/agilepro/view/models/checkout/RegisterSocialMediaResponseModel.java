/*
 * Response adding a RegisterInformationModel from the signUp response package to the inherited
 * CommonResponseModel fields. The getter returns null until the payload is set.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.signUp.RegisterInformationModel;

public class RegisterSocialMediaResponseModel extends CommonResponseModel {
    private RegisterInformationModel registerInformation;

    public RegisterInformationModel getRegisterInformation() {
        return registerInformation;
    }

    public void setRegisterInformation(RegisterInformationModel registerInformation) {
        this.registerInformation = registerInformation;
    }
}
