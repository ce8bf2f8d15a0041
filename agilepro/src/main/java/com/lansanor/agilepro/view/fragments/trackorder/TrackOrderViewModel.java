/*
 * Holds one LiveData per request type: track order, order detail, cancel order, and a search-error
 * flag. Each start method registers the Retrofit call with the activity under a string key. It
 * then enqueues the call with a CommonCallback whose onSuccess posts the whole Response into the
 * matching field. Each getter replaces its field with a new MutableLiveData. So the fragment must
 * call the getter after starting a request and before the response arrives, and only the newest
 * instance gets the value.
 */
package com.lansanor.agilepro.view.fragments.trackorder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.TrackOrderResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class TrackOrderViewModel extends AndroidViewModel {

    /**
     * Each of these fields is null until its getter is first called. A callback that fires before
     * then has no LiveData to write to.
     */
    MutableLiveData<Response<CancelOrderResponseModel>> cancelOrderResponseModelMutableLiveData;
    MutableLiveData<Response<OrderDetailResponseModel>> orderDetailResponseModelMutableLiveData;
    MutableLiveData<Boolean> isSearchError;
    private Application application;
    private MutableLiveData<Response<TrackOrderResponseModel>> trackorderResponseModelMutableLiveData;

    public TrackOrderViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public MutableLiveData<Response<CancelOrderResponseModel>> getCancelOrderResponseModelMutableLiveData() {
        // Every call makes a new instance. Observers of an earlier instance get no later values.
        return cancelOrderResponseModelMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getIsSearchError() {
        return isSearchError = new MutableLiveData<>();
    }

    public MutableLiveData<Response<TrackOrderResponseModel>> getTrackorderResponseModelMutableLiveData() {
        return trackorderResponseModelMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Response<OrderDetailResponseModel>> getOrderDetailResponseModelMutableLiveData() {
        return orderDetailResponseModelMutableLiveData = new MutableLiveData<>();
    }

    void setCancelOrderResponse(BaseActivity baseActivity,
                                Call<CancelOrderResponseModel> call, TrackOrderPageFragment trackOrderPageFragment) {
        // The call is stored in the activity's running-request registry under "cancelOrder" before
        // it is enqueued.
        baseActivity.getCurrentRunningRequest().put("cancelOrder", call);
        // The first argument is null here and in the detail search, while the track request passes
        // the fragment.
        call.enqueue(new CommonCallback<CancelOrderResponseModel>(null,
                "cancelOrder", baseActivity) {
            @Override
            protected void onSuccess(Call<CancelOrderResponseModel> call, Response<CancelOrderResponseModel> response) {
                cancelOrderResponseModelMutableLiveData.setValue(response);
            }
        });
    }


    //Start Request For Track order page data
    public void startRequestTrackorder(BaseActivity baseActivity, Call<
            TrackOrderResponseModel> call, TrackOrderPageFragment trackOrderPageFragment) {
        // The track call is registered under "plpAuction", not under a track-order key.
        baseActivity.getCurrentRunningRequest().put("plpAuction", call);
        call.enqueue(new CommonCallback<TrackOrderResponseModel>(
                trackOrderPageFragment, "getTrackOrder", baseActivity) {
            @Override
            public void onSuccess(Call<TrackOrderResponseModel> call, Response<TrackOrderResponseModel> response) {
                // The full Response is posted, so the observer has to unwrap body() itself.
                trackorderResponseModelMutableLiveData.setValue(response);
            }

        });
    }

    void startSearchOrderRequest(BaseActivity baseActivity,
                                 Call<OrderDetailResponseModel> call, TrackOrderPageFragment trackOrderPageFragment) {
        baseActivity.getCurrentRunningRequest().put("getOrderDetail", call);
        call.enqueue(new CommonCallback<OrderDetailResponseModel>(null,
                "getOrderDetail", baseActivity) {

            @Override
            protected void onSuccess(Call<OrderDetailResponseModel> call, Response<OrderDetailResponseModel> response) {
                orderDetailResponseModelMutableLiveData.setValue(response);
            }

            // Only the detail search overrides onFailure. Failures of the track and cancel calls
            // are left to CommonCallback.
            @Override
            public void onFailure(Call<OrderDetailResponseModel> call, Throwable t) {
                // Sets true through the instance last returned by getIsSearchError. The page
                // fragment observes that instance to show the not-found state.
                isSearchError.setValue(true);
            }
        });
    }
}
