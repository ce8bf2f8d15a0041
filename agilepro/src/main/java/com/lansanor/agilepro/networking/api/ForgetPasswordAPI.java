/*
 * Declares one Retrofit call that POSTs a forgot-password body with a content type supplied by the
 * caller.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.loginSignUp.forgotPassword.ForgotPasswordRequestModel;
import com.lansanor.agilepro.view.loginSignUp.forgotPassword.ForgotPasswordResponseModel;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
public interface ForgetPasswordAPI {

    /**
     * The header name is lowercase, but HTTP header names are case-insensitive, so Retrofit still
     * treats the value as the body's Content-Type.
     */
    @POST("account/forgotpassword")
    Call<ForgotPasswordResponseModel> forgotPassword(@Header("content-type") String contentType, @Body ForgotPasswordRequestModel resetPasswordRequestModel);
}
