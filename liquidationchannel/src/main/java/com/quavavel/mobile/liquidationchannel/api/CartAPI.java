/*
 * Reads the cart with a GET and adds an item by posting an AddToCartRequestModel to the same cart
 * path, so the verb alone separates the two calls.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.request.AddToCartRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddToCartResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.CartResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CartAPI {
    @GET("cart")
    Call<CartResponseModel> getCart();

    @POST("cart")
    Call<AddToCartResponseModel> addToCart(@Body AddToCartRequestModel addToCart);

}
