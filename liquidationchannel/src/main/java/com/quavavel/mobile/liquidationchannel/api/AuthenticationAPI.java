/*
 * Declares the login, logout, registration, social sign-in, password-reset and password-setting
 * endpoints. Several methods reuse account/login and account/logout with different query sets (the
 * api flag, the store mode, or neither), so a caller picks the variant by which parameters it must
 * send. Bodies come from typed request models; newLogin is the exception on the reply side,
 * returning a raw JsonObject for the same path that invokeNewLogin parses into NewLoginResponse.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.google.gson.JsonObject;
import com.quavavel.mobile.liquidationchannel.model.request.ForgotPasswordRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.LoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.RegisterRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.RegisterSocialMediaRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SetPasswordRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SocialLoginHybrisRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SocialLoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.ForgotPasswordResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.LogoutResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RegisterResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RegisterSocialMediaResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.SetPasswordResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.SocialLoginInitResponseModel;
import com.quavavel.mobile.liquidationchannel.newlogin.NewLoginRequest;
import com.quavavel.mobile.liquidationchannel.newlogin.NewLoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthenticationAPI {

    /**
     * Both mode and api are appended; a null storeMode is dropped by Retrofit, while api, a
     * primitive, always appears as true or false.
     */
    @POST("account/login")
    Call<LoginResponseModel> login(@Body LoginRequestModel loginRequest, @Query("mode") String storeMode, @Query("api") boolean api);

    /**
     * Same path and body as login but without the api parameter, so the request carries only mode.
     */
    @POST("account/login")
    Call<LoginResponseModel> loginStoreFront(@Body LoginRequestModel loginRequest, @Query("mode") String storeMode);

    /**
     * Carries the api flag, whereas logoutStoreFront sends the same GET with no query at all.
     */
    @GET("account/logout")
    Call<LogoutResponseModel> logout(@Query("api") boolean api);

    @GET("account/logout")
    Call<LogoutResponseModel> logoutStoreFront();

    /**
     * The content type is handed in by the caller on each call instead of being fixed by an
     * annotation as in setpassword.
     */
    @POST("account/register")
    Call<RegisterResponseModel> register(@Header("content-type") String contentType, @Body RegisterRequestModel registerRequestModel, @Query("api") boolean api);

    @POST("account/register")
    Call<RegisterSocialMediaResponseModel> registerWithSocialMedia(@Header("content-type") String contentType, @Body RegisterSocialMediaRequestModel registerRequestModel);

    /**
     * Sends only the chosen network in socmed and parses into SocialLoginInitResponseModel, not
     * LoginResponseModel, so its reply cannot be handled as a login result.
     */
    @GET("account/auth")
    Call<SocialLoginInitResponseModel> initSocialLogin(@Query("socmed") String socialMedia);

    /**
     * A third variant posting to account/login, set apart from socialLogin by its body class and
     * the api flag.
     */
    @POST("account/login")
    Call<LoginResponseModel> socialLoginHybris(@Body SocialLoginHybrisRequestModel request, @Query("api") boolean api);

    @POST("account/forgotpassword")
    Call<ForgotPasswordResponseModel> forgotPassword(@Header("content-type") String contentType, @Body ForgotPasswordRequestModel forgotPasswordRequestModel);

    @POST("account/login")
    Call<LoginResponseModel> socialLogin(@Body SocialLoginRequestModel request);

    /**
     * Returns the raw JSON tree, so callers read fields by name and no model class shapes the
     * reply; invokeNewLogin posts the same body to the same path.
     */
    @POST("account/newlogin")
    Call<JsonObject> newLogin(@Body NewLoginRequest newLoginRequest);

    @POST("account/newlogin")
    Call<NewLoginResponse> invokeNewLogin(@Body NewLoginRequest newLoginRequest);

    /**
     * Content-Type is fixed by annotation here, unlike register and forgotPassword, where callers
     * pass it.
     */
    @Headers({"Content-Type: application/json"})
    @POST("account/createpassword")
    Call<SetPasswordResponseModel>  setpassword(@Body SetPasswordRequestModel setPasswordRequestModel);


    /**
     * Shares its request and response models with setpassword; only the path differs.
     */
    @Headers({"Content-Type: application/json"})
    @POST("account/changepassword")
    Call<SetPasswordResponseModel>  updatePassword(@Body SetPasswordRequestModel setPasswordRequestModel);


}
