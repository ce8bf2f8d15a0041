/*
 * Fetches checkout data in one GET, passing mode and orderNumber as query values; Retrofit leaves
 * out whichever is null.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.response.CheckoutResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CheckoutAPI {

    @GET("checkout")
    Call<CheckoutResponseModel> getCheckoutData(@Query("mode") String mode, @Query("orderNumber") String orderNumber);

}
