package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.loginSignUp.forgotPassword.ForgotPasswordRequestModel;
import com.lansanor.agilepro.view.loginSignUp.forgotPassword.ForgotPasswordResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.a;
import com.microsoft.clarity.yd.i;
import com.microsoft.clarity.yd.o;

public interface ForgetPasswordAPI {

    /**
     * The content-type value comes from the caller here, unlike ChangePasswordAPI, where it is
     * fixed.
     */
    @o("account/forgotpassword")
    d<ForgotPasswordResponseModel> forgotPassword(@i("content-type") String contentType, @a ForgotPasswordRequestModel resetPasswordRequestModel);
}
