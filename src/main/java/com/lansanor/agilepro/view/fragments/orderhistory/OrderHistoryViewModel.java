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
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Holds one live-data holder per order-history request. Each request method pushes its result into
 * whichever holder the matching getter created last.
 */
public class OrderHistoryViewModel extends AndroidViewModel {

    MutableLiveData<t<OrderDetailResponseModel>> orderDetailResponseModelMutableLiveData;
    MutableLiveData<t<CancelOrderResponseModel>> cancelOrderResponseModelMutableLiveData;
    MutableLiveData<t<DropshipOrderHistoryResponseModel>> dropshipOrderHistoryResponseMutableLiveData;
    MutableLiveData<Boolean> isSearchError;

    public OrderHistoryViewModel(@NonNull Application application) {
        super(application);
    }


    // Each call replaces the live data with a fresh instance.
    public MutableLiveData<t<CancelOrderResponseModel>> getCancelOrderResponseModelMutableLiveData() {
        cancelOrderResponseModelMutableLiveData = new MutableLiveData<>();

        return cancelOrderResponseModelMutableLiveData;
    }

    public MutableLiveData<t<DropshipOrderHistoryResponseModel>> getDropshipOrderHistoryResponseMutableLiveData() {
        dropshipOrderHistoryResponseMutableLiveData = new MutableLiveData<>();

        return dropshipOrderHistoryResponseMutableLiveData;
    }

    public MutableLiveData<Boolean> getIsSearchError() {
        isSearchError = new MutableLiveData<>();

        return isSearchError;
    }

    public MutableLiveData<t<OrderDetailResponseModel>> getOrderDetailResponseModelMutableLiveData() {
        orderDetailResponseModelMutableLiveData = new MutableLiveData<>();

        return orderDetailResponseModelMutableLiveData;
    }

    /**
     * Call getOrderDetailResponseModelMutableLiveData and getIsSearchError first: both fields
     * start null and are only assigned there. Observers of a holder replaced by a later getter
     * call receive nothing.
     */
    void startSearchOrderRequest(BaseActivity baseActivity, d<OrderDetailResponseModel> orderNumberResponseCall, OrderHistoryFragment orderHistoryFragment) {
        baseActivity.getCurrentRunningRequest().put("getOrderDetail", orderNumberResponseCall);
        orderNumberResponseCall.g(new CommonCallback<OrderDetailResponseModel>(null,"getOrderDetail", baseActivity) {
            @Override
            protected void onSuccess(d<OrderDetailResponseModel> call, t<OrderDetailResponseModel> response) {
                // setValue must run on the main thread, so this callback has to be delivered
                // there.
                orderDetailResponseModelMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(d<OrderDetailResponseModel> call, Throwable throwable) {
                // Only the order-detail search reports failure to the view model. The other two
                // requests have no onFailure override here.
                isSearchError.setValue(true);
            }

        });
    }

    /**
     * Call getDropshipOrderHistoryResponseMutableLiveData first; the field stays null until then.
     */
    void setDropshipOrderHistory(BaseActivity baseActivity, d<DropshipOrderHistoryResponseModel> orderNumberResponseCall, OrderHistoryFragment orderHistoryFragment) {
        baseActivity.getCurrentRunningRequest().put("getOrderHistory", orderNumberResponseCall);
        orderNumberResponseCall.g(new CommonCallback<DropshipOrderHistoryResponseModel>(null,"getOrderHistory", baseActivity) {
            @Override
            protected void onSuccess(d<DropshipOrderHistoryResponseModel> call, t<DropshipOrderHistoryResponseModel> response) {
                dropshipOrderHistoryResponseMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * Call getCancelOrderResponseModelMutableLiveData first; the field stays null until then.
     */
    void setCancelOrderResponse(BaseActivity baseActivity, d<CancelOrderResponseModel> cancelOrderResponseModelCall, OrderHistoryFragment orderHistoryFragment) {
        baseActivity.getCurrentRunningRequest().put("cancelOrder", cancelOrderResponseModelCall);
        cancelOrderResponseModelCall.g(new CommonCallback<CancelOrderResponseModel>(null,"getOrderHistory", baseActivity) {
            @Override
            protected void onSuccess(d<CancelOrderResponseModel> call, t<CancelOrderResponseModel> response) {
                cancelOrderResponseModelMutableLiveData.setValue(response);
            }
        });

    }
}
