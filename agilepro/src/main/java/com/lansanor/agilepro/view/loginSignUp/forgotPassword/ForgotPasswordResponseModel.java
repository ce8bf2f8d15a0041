package com.lansanor.agilepro.view.loginSignUp.forgotPassword;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

/** The answer to a password reset: its message, or the error of CommonResponseModel. */
public class ForgotPasswordResponseModel extends CommonResponseModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
