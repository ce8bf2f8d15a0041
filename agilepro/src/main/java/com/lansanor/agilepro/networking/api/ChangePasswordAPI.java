/*
 * Declares one Retrofit call that POSTs a set-password body to account/changepassword.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.loginSignUp.ChangePassword.SetPasswordRequestModel;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.SetPasswordResponseModel;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
public interface ChangePasswordAPI {
    
    /**
     * The static Content-Type header is added to every call of this method, so callers pass no
     * header themselves.
     */
    @Headers("Content-Type: application/json")
    @POST("account/changepassword")
    Call<SetPasswordResponseModel> updatePassword(@Body SetPasswordRequestModel setPasswordRequestModel);
}
