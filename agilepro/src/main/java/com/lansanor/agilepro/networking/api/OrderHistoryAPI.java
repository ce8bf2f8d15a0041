/*
 * Declares Retrofit calls for order history pages, the last order, order detail, cancellation,
 * tracking and order reviews.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.orderhistory.CancelOrderRequestModel;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.DropshipOrderHistoryResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.ReviewRequestModel;
import com.lansanor.agilepro.view.models.orderhistory.ReviewResposeModel;
import com.lansanor.agilepro.view.models.orderhistory.TrackOrderResponseModel;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
public interface OrderHistoryAPI {

    /**
     * page and perPageProduct are ints and always sent, so 1 and 10 add page=1&perPageProduct=10.
     * startDate and endDate are Strings sent in whatever format the caller builds and omitted when
     * null.
     */
    @GET("account/orderhistory")
    Call<DropshipOrderHistoryResponseModel> getDropshipOrderHistory(@Query("page") int pageIndex, @Query("startDate") String start, @Query("endDate") String end, @Query("perPageProduct") int perpage);

    /**
     * getLastOrder and getOrderDetail both read into OrderDetailResponseModel, so one model
     * handles either response.
     */
    @GET("account/orderhistory/lastorder")
    Call<OrderDetailResponseModel> getLastOrder();

    @GET("account/orderdetail")
    Call<OrderDetailResponseModel> getOrderDetail(@Query("id") String orderID);

    @POST("account/cancelsalesorder")
    Call<CancelOrderResponseModel> cancelOrder(@Body CancelOrderRequestModel cancelOrderRequestModel);

    /**
     * The id argument is sent as trackNumber, and a null id drops the parameter.
     */
    @GET("account/trackorder")
    Call<TrackOrderResponseModel> getTrackOrder(@Query("trackNumber") String id);

    @POST("account/orderhistory/submitOrderReview")
    Call<ReviewResposeModel> submitOrderReview(@Body ReviewRequestModel reviewRequestModel);
}
