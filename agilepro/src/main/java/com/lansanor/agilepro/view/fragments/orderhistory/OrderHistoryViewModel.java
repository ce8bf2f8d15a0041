/*
 * Holds the LiveData through which the order-history screen receives the results of three network
 * requests: an order-detail search, a dropship order history and an order cancellation. A caller
 * first gets a LiveData from its getter, which creates a new instance and stores it in the field.
 * It then passes a prepared Retrofit Call to the matching start method. That method records the
 * call in the activity's running-request table under a fixed key, enqueues it, and has the
 * callback publish the raw Response into the stored LiveData.
 */
package com.lansanor.agilepro.view.fragments.orderhistory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.DropshipOrderHistoryResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class OrderHistoryViewModel extends AndroidViewModel {

    /**
     * Each of these fields stays null until its getter is called, and the callbacks write to
     * whichever instance the field holds when the response arrives.
     */
    MutableLiveData<Response<OrderDetailResponseModel>> orderDetailResponseModelMutableLiveData;
    MutableLiveData<Response<CancelOrderResponseModel>> cancelOrderResponseModelMutableLiveData;
    MutableLiveData<Response<DropshipOrderHistoryResponseModel>> dropshipOrderHistoryResponseMutableLiveData;
    /**
     * Set to true only when the order-detail request fails; nothing in this class sets it back to
     * false.
     */
    MutableLiveData<Boolean> isSearchError;

    public OrderHistoryViewModel(@NonNull Application application) {
        super(application);
    }


    // Each call replaces the live data with a fresh instance.
    public MutableLiveData<Response<CancelOrderResponseModel>> getCancelOrderResponseModelMutableLiveData() {
        cancelOrderResponseModelMutableLiveData = new MutableLiveData<>();

        return cancelOrderResponseModelMutableLiveData;
    }

    /**
     * Like the other getters, this drops any earlier instance, so observers must attach to the
     * object returned by the latest call.
     */
    public MutableLiveData<Response<DropshipOrderHistoryResponseModel>> getDropshipOrderHistoryResponseMutableLiveData() {
        dropshipOrderHistoryResponseMutableLiveData = new MutableLiveData<>();

        return dropshipOrderHistoryResponseMutableLiveData;
    }

    public MutableLiveData<Boolean> getIsSearchError() {
        isSearchError = new MutableLiveData<>();

        return isSearchError;
    }

    public MutableLiveData<Response<OrderDetailResponseModel>> getOrderDetailResponseModelMutableLiveData() {
        orderDetailResponseModelMutableLiveData = new MutableLiveData<>();

        return orderDetailResponseModelMutableLiveData;
    }

    /**
     * Requires getOrderDetailResponseModelMutableLiveData and getIsSearchError to have been called
     * first, so that both fields are non-null when the callback writes. The same key,
     * "getOrderDetail", names the entry in the activity's table and is passed to the callback.
     */
    void startSearchOrderRequest(BaseActivity baseActivity, Call<OrderDetailResponseModel> orderNumberResponseCall, OrderHistoryFragment orderHistoryFragment) {
        baseActivity.getCurrentRunningRequest().put("getOrderDetail", orderNumberResponseCall);
        orderNumberResponseCall.enqueue(new CommonCallback<OrderDetailResponseModel>(null,"getOrderDetail", baseActivity) {
            @Override
            protected void onSuccess(Call<OrderDetailResponseModel> call, Response<OrderDetailResponseModel> response) {
                // The whole Response is published, so observers can check the HTTP status as well
                // as the parsed body.
                orderDetailResponseModelMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<OrderDetailResponseModel> call, Throwable throwable) {
                // Only this request overrides onFailure; the history and cancel requests keep
                // CommonCallback's own failure handling.
                isSearchError.setValue(true);
            }

        });
    }

    /**
     * Needs getDropshipOrderHistoryResponseMutableLiveData to have been called first; only success
     * results reach the LiveData.
     */
    void setDropshipOrderHistory(BaseActivity baseActivity, Call<DropshipOrderHistoryResponseModel> orderNumberResponseCall, OrderHistoryFragment orderHistoryFragment) {
        baseActivity.getCurrentRunningRequest().put("getOrderHistory", orderNumberResponseCall);
        orderNumberResponseCall.enqueue(new CommonCallback<DropshipOrderHistoryResponseModel>(null,"getOrderHistory", baseActivity) {
            @Override
            protected void onSuccess(Call<DropshipOrderHistoryResponseModel> call, Response<DropshipOrderHistoryResponseModel> response) {
                dropshipOrderHistoryResponseMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * Needs getCancelOrderResponseModelMutableLiveData to have been called first; the call is
     * registered under "cancelOrder" before it is enqueued.
     */
    void setCancelOrderResponse(BaseActivity baseActivity, Call<CancelOrderResponseModel> cancelOrderResponseModelCall, OrderHistoryFragment orderHistoryFragment) {
        baseActivity.getCurrentRunningRequest().put("cancelOrder", cancelOrderResponseModelCall);
        cancelOrderResponseModelCall.enqueue(new CommonCallback<CancelOrderResponseModel>(null,"cancelOrder", baseActivity) {
            @Override
            protected void onSuccess(Call<CancelOrderResponseModel> call, Response<CancelOrderResponseModel> response) {
                cancelOrderResponseModelMutableLiveData.setValue(response);
            }
        });

    }
}
