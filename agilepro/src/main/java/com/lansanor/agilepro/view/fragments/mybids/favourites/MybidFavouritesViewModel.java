/*
 * Runs the favourites screen's Retrofit calls and hands each successful response to its own
 * MutableLiveData for the fragment to observe. Each start method enqueues its call with a
 * CommonCallback built from a fixed key and the activity. Most also register the call in the
 * activity's running-request collection under that key. Every getter creates a fresh
 * MutableLiveData and stores it in the field the matching callback writes to. So a getter must be
 * called, and its result observed, before its request is started; later results go only to the
 * newest instance.
 */
package com.lansanor.agilepro.view.fragments.mybids.favourites;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class MybidFavouritesViewModel extends AndroidViewModel {

    private Application application;
    /**
     * Each public LiveData field is replaced whenever its getter runs; reading the field directly
     * gives the instance from the last getter call, or null before any call.
     */
    public MutableLiveData<Response<BidNowResponseModel>> bidNowResponseMutableLiveData;
    public MutableLiveData<Response<ProductListResponseModel>> productListResponseMutableLiveData;
    public MutableLiveData<Response<WatchListResponseModel>> watchListResponseMutableLiveData;
    public MutableLiveData<Response<ShowHideAuctionResponseModel>> showHideAuctionResponseMutableLiveData;
    private MutableLiveData<Response<PubnubBidModelNew>> updatedWinnerResponse;

    public MybidFavouritesViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Replaces rather than reuses the previous instance, so observers attached to an older one
     * stop receiving bid results.
     */
    public MutableLiveData<Response<BidNowResponseModel>> getBidNowResponseMutableLiveData() {
        bidNowResponseMutableLiveData = new MutableLiveData<>();
        return bidNowResponseMutableLiveData;
    }

    public MutableLiveData<Response<ProductListResponseModel>> getProductListResponseMutableLiveData() {
        productListResponseMutableLiveData = new MutableLiveData<>();
        return productListResponseMutableLiveData;
    }

    public MutableLiveData<Response<ShowHideAuctionResponseModel>> getShowHideAuctionResponseMutableLiveData() {
        showHideAuctionResponseMutableLiveData = new MutableLiveData<>();
        return showHideAuctionResponseMutableLiveData;
    }


    public void startBidNowResponse(BaseActivity activity, Call<BidNowResponseModel> request, MybidFavouritesFragment fragment) {
        String key_value = "bidNowApi";
        // Registered under the same key that is passed to the callback, so the two share one name.
        activity.getCurrentRunningRequest().put(key_value, request);

        request.enqueue(new CommonCallback<BidNowResponseModel>(
                fragment,
                key_value,
                activity
        ) {
            @Override
            public void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> response) {
                // Writes to the instance from the latest getBidNowResponseMutableLiveData call;
                // that getter must have run first, since there is no null check here.
                bidNowResponseMutableLiveData.setValue(response);
            }
        });
    }

    public void startProductListResponse(BaseActivity activity, Call<ProductListResponseModel> request, MybidFavouritesFragment fragment) {
        String key_value = "plpAuctionUpdate";

        // Passes null instead of the fragment and, unlike the other start methods, does not record
        // the call in the running-request collection.
        request.enqueue(new CommonCallback<ProductListResponseModel>(
                null,
                key_value,
                activity
        ) {
            @Override
            protected void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                productListResponseMutableLiveData.setValue(response);

            }

        });
    }

    public void startRequestProductList(BaseActivity activity, Call<WatchListResponseModel> request, MybidFavouritesFragment fragment) {
        String key_value = "Personal Favourites";

        activity.getCurrentRunningRequest().put(key_value, request);

        request.enqueue(new CommonCallback<WatchListResponseModel>(
                fragment,
                key_value,
                activity
        ) {
            @Override
            public void onSuccess(Call<WatchListResponseModel> call, Response<WatchListResponseModel> response) {
                // A result is dropped when the getter has not been called yet or the response is
                // null.
                if (watchListResponseMutableLiveData != null && response != null) {
                    watchListResponseMutableLiveData.setValue(response);
                }
            }
        });
    }

    //Show Hide api
    public void startShowHideAuctionResponse(BaseActivity activity, Call<ShowHideAuctionResponseModel> request, MybidFavouritesFragment fragment) {

        String key_value = "hideAuctionAPI";
        activity.getCurrentRunningRequest().put(key_value, request);

        request.enqueue(new CommonCallback<ShowHideAuctionResponseModel>(
                fragment,
                key_value,
                activity
        ) {
            @Override
            public void onSuccess(Call<ShowHideAuctionResponseModel> call, Response<ShowHideAuctionResponseModel> response) {
                // Needs getShowHideAuctionResponseMutableLiveData to have been called first, for
                // the same reason as the bid-now callback.
                showHideAuctionResponseMutableLiveData.setValue(response);
            }
        });
    }

    public void getUpdatedWinner(BaseActivity activity, Call<PubnubBidModelNew> request ,MybidFavouritesFragment fragment) {
        String key_value = "updatedWinnerApi";
        activity.getCurrentRunningRequest().put(key_value, request);

        // As in startProductListResponse, the fragment argument is not handed to the callback.
        request.enqueue(new CommonCallback<PubnubBidModelNew>(
                null,
                key_value,
                activity
        ) {
            @Override
            public void onSuccess(Call<PubnubBidModelNew> call, Response<PubnubBidModelNew> response) {
                // request here is the captured method parameter. A null response is skipped. If
                // getUpdatedWinnerResponse has not been called, the null field throws; the
                // exception is caught and logged at debug level rather than propagated.
                try {
                    if (request != null)
                        if (response != null) {

                            updatedWinnerResponse.setValue(response);
                        }
                }catch (Exception e)
                {
                    Log.d("EXCEPTION  ",  "  "+e.getMessage());
                }
            }
        });
    }

    public MutableLiveData<Response<PubnubBidModelNew>> getUpdatedWinnerResponse() {
        updatedWinnerResponse = new MutableLiveData<>();
        return updatedWinnerResponse;
    }

    public MutableLiveData<Response<WatchListResponseModel>> getWatchListResponseMutableLiveData() {
        watchListResponseMutableLiveData = new MutableLiveData<>();
        return watchListResponseMutableLiveData;
    }

}
