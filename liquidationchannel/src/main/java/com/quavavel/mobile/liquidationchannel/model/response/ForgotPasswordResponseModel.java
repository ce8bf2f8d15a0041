/*
 * Wraps a ForgotPasswordInformation payload on top of the shared response fields from
 * CommonResponseModel.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class ForgotPasswordResponseModel extends CommonResponseModel {

    /**
     * The field shares its capitalized name with its type; in the setter's assignment the bare
     * name resolves to this field, since Java prefers a variable over a type there.
     */
    private ForgotPasswordInformation ForgotPasswordInformation;

    public ForgotPasswordInformation getForgotPasswordInformation() {
        return ForgotPasswordInformation;
    }

    public void setForgotPasswordInformation(ForgotPasswordInformation forgotPasswordInformation) {
        ForgotPasswordInformation = forgotPasswordInformation;
    }
}
