/*
 * Declares the Retrofit calls for fast buy: placing an order from three body shapes, reading
 * activation data, pricing a total, and activating. The POST methods take the Content-Type as an
 * argument, and Retrofit uses that header value as the media type of the serialized body, so the
 * caller picks it for each request.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.fastbuy.ActivateFastBuyRequestModel;
import com.lansanor.agilepro.view.models.fastbuy.FastBuyRequestModel;
import com.lansanor.agilepro.view.models.fastbuy.LivetvFastBuyRequestMla;
import com.lansanor.agilepro.view.models.fastbuy.LivetvFastBuyRequestSla;
import com.lansanor.agilepro.view.models.response.fastbuy.ActivateFastBuyResponseModel;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
public interface FastBuyAPI {

    /**
     * fastBuy, fastBuyLivetvMla and fastBuyLivetvSla share one URL and response type; the request
     * model passed decides the JSON sent.
     */
    @POST("fastbuy")
    Call<FastBuyResponseModel> fastBuy(@Header("Content-Type") String contentType, @Body FastBuyRequestModel fastBuyRequestModel);

    @POST("fastbuy")
    Call<FastBuyResponseModel> fastBuyLivetvMla(@Header("Content-Type") String contentType, @Body LivetvFastBuyRequestMla fastBuyLivetvRequestModel);
    @POST("fastbuy")
    Call<FastBuyResponseModel> fastBuyLivetvSla(@Header("Content-Type") String contentType, @Body LivetvFastBuyRequestSla fastBuyLivetvRequestModel);

    @GET("fastbuy/activate")
    Call<ActivateFastBuyResponseModel> getActivateFasBuyData();

    /**
     * All five values go in the query. shippingMethod is an int and always sent, while any null
     * String argument is left out.
     */
    @GET("fastbuy/getTotal")
    Call<ActivateFastBuyResponseModel> updateActivateFastBuy(@Query("countryId") String countryId,
                                                          @Query("regionId") String regionId,
                                                          @Query("requiredCode") String requiredCode,
                                                          @Query("shippingMethod") int shippingMethod,
                                                          @Query("time") String time);

    /**
     * POSTs to the same path that getActivateFasBuyData reads with GET.
     */
    @POST("fastbuy/activate")
    Call<FastBuyResponseModel> activateFastBuy(@Header("Content-Type") String contentType, @Body ActivateFastBuyRequestModel fastBuyRequestModel);
}
