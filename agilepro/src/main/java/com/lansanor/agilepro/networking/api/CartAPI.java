/*
 * Declares the Retrofit calls that add items to the cart, read it, and fetch app config and
 * friend-referral data.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseModel;
import com.lansanor.agilepro.view.models.Refer.ReqReferCode;
import com.lansanor.agilepro.view.models.Refer.ResReferCode;
import com.lansanor.agilepro.view.models.normalproduct.AddToCartRequestModel;
import com.lansanor.agilepro.view.models.normalproduct.AddToCartResponseModel;
import com.lansanor.agilepro.view.models.normalproduct.ProductSetRequest;
import com.lansanor.agilepro.view.models.response.AppConfigResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
public interface CartAPI {

    /**
     * addToCart and addToCartProductSet both POST to cart; the body type passed decides the JSON
     * the converter sends.
     */
    @POST("cart")
    Call<AddToCartResponseModel> addToCart(@Body AddToCartRequestModel addToCartRequestModel);
    @POST("cart")
    Call<AddToCartResponseModel> addToCartProductSet(@Body ProductSetRequest addToCartRequestModel);

    @GET("cart")
    Call<CartResponseModel> getCart();

    /**
     * Uses the same endpoint and response type as BrowseAPI.getAppConfig.
     */
    @GET("v2/getAppConfig")
    Call<AppConfigResponse> getAppConfig();

    /**
     * This referral pair matches HomeAPI's getReferHeading and getReferCode, path for path and
     * type for type.
     */
    @GET("account/getfriendreferconfig")
    Call<ResReferCode> getReferHeading();

    @POST("account/getfriendreferlink")
    Call<ResReferCode> getReferCode(@Body ReqReferCode addToCartRequestModel);
}
