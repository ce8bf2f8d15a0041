package com.lansanor.agilepro.networking.api;

import com.google.gson.JsonObject;
import com.lansanor.agilepro.view.fragments.fpc_product.DYApiRequestModel;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.SocialLoginRequest;
import com.lansanor.agilepro.view.models.checkout.LoginRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Signing in (with e-mail and password, or with a social account), the guest checkout e-mail, and
 * Dynamic Yield's choose call (RESTClientAPI.getHTTPClientDY) for the recommendations of a product
 * page.
 */
public interface AuthenticationAPI {

    @POST("account/newlogin")
    Call<NewLoginResponse> newLogin(@Body LoginRequestModel loginRequestModel, @Query("guid") String guid, @Query("guest") boolean guest);

    @POST("account/sociallogin")
    Call<NewLoginResponse> socialLogin(@Body SocialLoginRequest socialLoginRequest);

    @POST("cart/guestemail")
    Call<JsonObject> setGuestEmail(@Body JsonObject guestEmail);

    @POST("serve/user/choose")
    Call<JsonObject> dYApiCall(@Body DYApiRequestModel dyApiRequestModel);
}
