/*
 * Declares the fast-buy purchase and activation endpoints. The two POST methods take the
 * Content-Type header from the caller, while the GETs read activation data and totals computed
 * from country, region, code, shipping method and a time string.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.request.ActivateFastBuyRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.FastBuyRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.ActivateFastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.FastBuyResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FastBuyAPI {
    /**
     * Both POST methods parse into FastBuyResponseModel, while both GETs parse into
     * ActivateFastBuyResponseModel.
     */
    @POST("fastbuy")
    Call<FastBuyResponseModel> fastBuy(@Header("Content-Type") String contentType, @Body FastBuyRequestModel fastBuyRequestModel);

    @POST("fastbuy/activate")
    Call<FastBuyResponseModel> activateFastBuy(@Header("Content-Type") String contentType, @Body ActivateFastBuyRequestModel activateFastBuyRequestModel);

    @GET("fastbuy/activate")
    Call<ActivateFastBuyResponseModel> getActivateFasBuyData();

    /**
     * Sends a GET to fastbuy/getTotal; shippingMethod, an int, is always in the query, while null
     * strings are left out.
     */
    @GET("fastbuy/getTotal")
    Call<ActivateFastBuyResponseModel> updateActivateFastBuy(@Query("countryId") String countryId,
                                                             @Query("regionId") String regionId,
                                                             @Query("requiredCode") String requiredCode,
                                                             @Query("shippingMethod") int shippingMethod,
                                                             @Query("time") String time);

}
