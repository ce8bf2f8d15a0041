/*
 * Extends the shared CommonResponseModel with two registration-specific parts, an ErrorModel and a
 * RegisterInformationModel, both null until set and returned as stored.
 */
package com.lansanor.agilepro.view.models.request.signup;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.signUp.RegisterInformationModel;

public class RegisterResponseModel extends CommonResponseModel {

    /**
     * Set independently of registerInformation, so a response may hold both, either or neither.
     */
    private ErrorModel errors;
    private RegisterInformationModel registerInformation;

    public ErrorModel getErrors() {
        return errors;
    }

    public RegisterInformationModel getRegisterInformation() {
        return registerInformation;
    }

    public void setErrors(ErrorModel errors) {
        this.errors = errors;
    }

    public void setRegisterInformation(RegisterInformationModel registerInformation) {
        this.registerInformation = registerInformation;
    }
}
