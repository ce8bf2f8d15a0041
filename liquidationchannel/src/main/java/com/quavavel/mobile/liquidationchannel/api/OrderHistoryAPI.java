/*
 * Reads order history, order detail, the last order and tracking, and posts cancellations. Two
 * methods send the identical GET to account/orderhistory but parse the reply into different
 * models, so the caller picks the model, not the request.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.request.CancelOrderRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.CancelOrderResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.DropshipOrderHistoryResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.OrderDetailResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.OrderHistoryResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.TrackOrderResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderHistoryAPI {

    /**
     * page and perPageProduct are ints and always sent; null date strings are omitted.
     */
    @GET("account/orderhistory")
    Call<OrderHistoryResponseModel> getOrderHistory(@Query("page") int pageNumber, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("perPageProduct") int perPageProduct);

    /**
     * Same request as getOrderHistory; only the parsing target, DropshipOrderHistoryResponseModel,
     * differs.
     */
    @GET("account/orderhistory")
    Call<DropshipOrderHistoryResponseModel> getDropshipOrderHistory(@Query("page") int pageNumber, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("perPageProduct") int perPageProduct);

    @GET("account/orderdetail")
    Call<OrderDetailResponseModel> getOrderDetail(@Query("id") String id);

    @GET("account/orderhistory/lastorder")
    Call<OrderDetailResponseModel> getLastOrder();

    /**
     * The argument trackingNumber is sent under the wire name trackNumber.
     */
    @GET("account/trackorder")
    Call<TrackOrderResponseModel> getTrackOrder(@Query("trackNumber") String trackingNumber);

    @POST("account/cancelsalesorder")
    Call<CancelOrderResponseModel> cancelOrder(@Body CancelOrderRequestModel cancelOrderRequestModel);
}
