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
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

public class MybidWatchlistViewModel extends AndroidViewModel {

    private MutableLiveData<t<ProductListResponseModel>> productListMutableLiveData;
    private MutableLiveData<t<ShowHideAuctionResponseModel>> showHideAuctionMutableLiveData;
    private MutableLiveData<t<BidNowResponseModel>> bidNowMutableLiveData;
    private MutableLiveData<t<WatchListResponseModel>> watchListresponseMutableLiveData;
    private Application application;

    public MybidWatchlistViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Each getter replaces its field with a new MutableLiveData. Call the getter and observe the
     * result before starting the matching request. A response is posted only to the instance
     * returned last, so earlier observed instances get nothing more. If the getter is never
     * called, the field is null when the response arrives.
     */
    public MutableLiveData<t<BidNowResponseModel>> getBidNowMutableLiveData() {
        return bidNowMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<t<WatchListResponseModel>> getWatchListresponseMutableLiveData() {
        return watchListresponseMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<t<ProductListResponseModel>> getProductListMutableLiveData() {
        return productListMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<t<ShowHideAuctionResponseModel>> getShowHideAuctionMutableLiveData() {
        return showHideAuctionMutableLiveData = new MutableLiveData<>();
    }

    public void startBidNow(BaseActivity activity, d<BidNowResponseModel> bidNowResponseModelCall, MybidWatchlistFragment mybidWatchlistFragment) {
        // The key stored with the call matches the tag given to CommonCallback, "bidNowApi". Keep
        // the two strings in step.
        activity.getCurrentRunningRequest().put("bidNowApi", bidNowResponseModelCall);
        bidNowResponseModelCall.g(new CommonCallback<BidNowResponseModel>(mybidWatchlistFragment, "bidNowApi", activity) {
            @Override
            public void onSuccess(d<BidNowResponseModel> call, t<BidNowResponseModel> response) {
                // LiveData.setValue must run on the main thread, so the callback has to be
                // delivered there.
                bidNowMutableLiveData.setValue(response);
            }
        });
    }

    public void startWatchListRequestProduct(BaseActivity activity, d<WatchListResponseModel> watchListRequestCall, MybidWatchlistFragment mybidWatchlistFragment) {
        activity.getCurrentRunningRequest().put("my bids", watchListRequestCall);
        watchListRequestCall.g(new CommonCallback<WatchListResponseModel>(mybidWatchlistFragment, "my bids", activity) {
            @Override
            public void onSuccess(d<WatchListResponseModel> call, t<WatchListResponseModel> response) {
                watchListresponseMutableLiveData.setValue(response);
            }
        });
    }

    public void startProductList(BaseActivity activity, d<ProductListResponseModel> myBidsRequestCall, MybidWatchlistFragment mybidWatchlistFragment) {
        // Unlike the other requests, this one is not recorded in getCurrentRunningRequest. It
        // passes null to CommonCallback instead of the fragment, under the tag "plpAuctionUpdate".
        myBidsRequestCall.g(new CommonCallback<ProductListResponseModel>(null, "plpAuctionUpdate", activity) {
            @Override
            public void onSuccess(d<ProductListResponseModel> call, t<ProductListResponseModel> response) {
                productListMutableLiveData.setValue(response);
            }
        });
    }

    public void startShowHideAuction(BaseActivity activity, d<ShowHideAuctionResponseModel> bidNowResponseModelCall, MybidWatchlistFragment mybidWatchlistFragment) {
        activity.getCurrentRunningRequest().put("hideAuctionAPI", bidNowResponseModelCall);
        bidNowResponseModelCall.g(new CommonCallback<ShowHideAuctionResponseModel>(mybidWatchlistFragment, "hideAuctionAPI", activity) {
            @Override
            public void onSuccess(d<ShowHideAuctionResponseModel> call, t<ShowHideAuctionResponseModel> response) {
                showHideAuctionMutableLiveData.setValue(response);
            }
        });
    }


}
