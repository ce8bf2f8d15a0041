/*
 * Declares the sign-up call: a POST to account/register with the request model as body, the
 * content type passed as a header, and api sent as a true or false query flag.
 */
package com.lansanor.agilepro.networking;

import com.lansanor.agilepro.view.models.request.signup.RegisterRequestModel;
import com.lansanor.agilepro.view.models.request.signup.RegisterResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Sign-up (RESTClientAPI.getHTTPSClient). */
public interface ApiInterface {

    @POST("account/register")
    Call<RegisterResponseModel> register(@Header("content-type") String contentType, @Body RegisterRequestModel registerRequestModel,
                                         @Query("api") boolean api);
}
