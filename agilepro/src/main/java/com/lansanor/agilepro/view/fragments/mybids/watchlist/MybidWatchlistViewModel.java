/*
 * Runs the watchlist screen's Retrofit calls (placing a bid, loading the watchlist, refreshing
 * product data, showing or hiding an auction) and publishes each successful response on its own
 * LiveData. Each getter creates a fresh MutableLiveData, stores it in the field and returns it.
 * The matching start method's success callback writes to whatever instance is stored when the
 * response arrives. As a result, the getter must be called and observed before its start method,
 * and calling the getter again cuts off the earlier observer. Failures are left to CommonCallback;
 * only onSuccess is overridden here.
 */
package com.lansanor.agilepro.view.fragments.mybids.watchlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class MybidWatchlistViewModel extends AndroidViewModel {

    private MutableLiveData<Response<ProductListResponseModel>> productListMutableLiveData;
    private MutableLiveData<Response<ShowHideAuctionResponseModel>> showHideAuctionMutableLiveData;
    private MutableLiveData<Response<BidNowResponseModel>> bidNowMutableLiveData;
    private MutableLiveData<Response<WatchListResponseModel>> watchListresponseMutableLiveData;
    /**
     * Stored in addition to the copy that AndroidViewModel already holds.
     */
    private Application application;

    public MybidWatchlistViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public MutableLiveData<Response<BidNowResponseModel>> getBidNowMutableLiveData() {
        // Returns a new instance on every call and replaces the stored one. Observers of an
        // earlier instance no longer receive bid results.
        return bidNowMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Response<WatchListResponseModel>> getWatchListresponseMutableLiveData() {
        return watchListresponseMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Response<ProductListResponseModel>> getProductListMutableLiveData() {
        return productListMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Response<ShowHideAuctionResponseModel>> getShowHideAuctionMutableLiveData() {
        return showHideAuctionMutableLiveData = new MutableLiveData<>();
    }

    public void startBidNow(BaseActivity activity, Call<BidNowResponseModel> bidNowResponseModelCall, MybidWatchlistFragment mybidWatchlistFragment) {
        // The call is registered in the activity's running-request map under the same tag that is
        // passed to CommonCallback, so the pending request and its callback can be matched by that
        // key.
        activity.getCurrentRunningRequest().put("bidNowApi", bidNowResponseModelCall);
        bidNowResponseModelCall.enqueue(new CommonCallback<BidNowResponseModel>(mybidWatchlistFragment, "bidNowApi", activity) {
            @Override
            public void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> response) {
                // Writes to the LiveData from the most recent getBidNowMutableLiveData call. If
                // that getter was never called, the field is still null here.
                bidNowMutableLiveData.setValue(response);
            }
        });
    }

    public void startWatchListRequestProduct(BaseActivity activity, Call<WatchListResponseModel> watchListRequestCall, MybidWatchlistFragment mybidWatchlistFragment) {
        // Registered under the key "my bids"; the same string is passed to the callback as its
        // tag.
        activity.getCurrentRunningRequest().put("my bids", watchListRequestCall);
        watchListRequestCall.enqueue(new CommonCallback<WatchListResponseModel>(mybidWatchlistFragment, "my bids", activity) {
            @Override
            public void onSuccess(Call<WatchListResponseModel> call, Response<WatchListResponseModel> response) {
                watchListresponseMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * This call is not put in the running-request map, and the callback receives null instead of
     * the fragment argument, which goes unused.
     */
    public void startProductList(BaseActivity activity, Call<ProductListResponseModel> myBidsRequestCall, MybidWatchlistFragment mybidWatchlistFragment) {
        myBidsRequestCall.enqueue(new CommonCallback<ProductListResponseModel>(null, "plpAuctionUpdate", activity) {
            @Override
            public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                productListMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * Despite the parameter name, this carries the show/hide auction request, registered and
     * tagged as "hideAuctionAPI".
     */
    public void startShowHideAuction(BaseActivity activity, Call<ShowHideAuctionResponseModel> bidNowResponseModelCall, MybidWatchlistFragment mybidWatchlistFragment) {
        activity.getCurrentRunningRequest().put("hideAuctionAPI", bidNowResponseModelCall);
        bidNowResponseModelCall.enqueue(new CommonCallback<ShowHideAuctionResponseModel>(mybidWatchlistFragment, "hideAuctionAPI", activity) {
            @Override
            public void onSuccess(Call<ShowHideAuctionResponseModel> call, Response<ShowHideAuctionResponseModel> response) {
                showHideAuctionMutableLiveData.setValue(response);
            }
        });
    }


}
