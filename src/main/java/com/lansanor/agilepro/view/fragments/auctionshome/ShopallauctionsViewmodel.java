package com.lansanor.agilepro.view.fragments.auctionshome;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.response.category.CategoryListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidhistory.BidHistoryResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;
import com.lansanor.agilepro.view.models.response.registerdeviceid.StatusSuccessResponseModel;
import com.google.gson.JsonObject;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Holds one LiveData per request kind; each start/get method puts its call under a string key in
 * the activity's running-request registry and writes the response into the matching LiveData.
 * setValue must run on the main thread, so these callbacks are expected to arrive there.
 */
public class ShopallauctionsViewmodel extends AndroidViewModel {

    private Application application;

    /**
     * Fed only by startRequestProductList; the almost identically named private field below is fed
     * by startWatchListRequestProduct, so the two must not be swapped.
     */
    public MutableLiveData<t<WatchListResponseModel>> watchListResponseMutableLiveData;

    private MutableLiveData<t<JsonObject>> raBidderResponseModelMutableLiveData;
    private MutableLiveData<t<ProductListResponseModel>> productListResponseModelMutableLiveData;
    private MutableLiveData<t<BidHistoryResponseModel>> bidHistoryresponseMutableLiveData;
    private MutableLiveData<t<BidNowResponseModel>> bidnowresponse;
    private MutableLiveData<t<PubnubBidModelNew>> updatedWinnerResponse;

    private MutableLiveData<t<CategoryListResponseModel>> caResponseMutableLiveData;

    private MutableLiveData<t<StatusSuccessResponseModel>> registerDeviceIdResponseModelMutableLiveData;

    private MutableLiveData<t<WatchListResponseModel>> watchListresponseMutableLiveData;
    private MutableLiveData<t<FastBuyResponseModel>> fastBuyStatusResponseModelMutableLiveData;
    private MutableLiveData<t<FastBuyResponseModel>> autoPaySettingsResponseModelMutableLiveData;


    public ShopallauctionsViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    // Each getter replaces the backing LiveData with a fresh instance.
    public MutableLiveData<t<FastBuyResponseModel>> getAutoPaySettingsResponseModelMutableLiveData() {
        autoPaySettingsResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPaySettingsResponseModelMutableLiveData;
    }

    /**
     * Result goes to raBidderResponseModelMutableLiveData, so
     * getRaBidderResponseModelMutableLiveData must be called first.
     */
    public void getBidDetails(BaseActivity activity, d<JsonObject> getbidder, Shopallauctionproducts productList) {
        activity.getCurrentRunningRequest().put("rabidderdetails", getbidder);
        getbidder.g(new CommonCallback<JsonObject>(productList, "rabidderdetails", activity) {

            @Override
            public void onFailure(d<JsonObject> call, Throwable t) {
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccess(d<JsonObject> call, t<JsonObject> response) {
                raBidderResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<t<BidHistoryResponseModel>> getBidHistoryresponseMutableLiveData() {
        bidHistoryresponseMutableLiveData = new MutableLiveData<>();
        return bidHistoryresponseMutableLiveData;
    }

    public MutableLiveData<t<BidNowResponseModel>> getBidnowresponse() {
        bidnowresponse = new MutableLiveData<>();
        return bidnowresponse;
    }

    public MutableLiveData<t<CategoryListResponseModel>> getCaResponseMutableLiveData() {
        caResponseMutableLiveData = new MutableLiveData<t<CategoryListResponseModel>>();

        return caResponseMutableLiveData;
    }

    public MutableLiveData<t<FastBuyResponseModel>> getFastBuyStatusResponseModelMutableLiveData() {
        fastBuyStatusResponseModelMutableLiveData = new MutableLiveData<>();
        return fastBuyStatusResponseModelMutableLiveData;
    }

    public MutableLiveData<t<ProductListResponseModel>> getProductListResponseModelMutableLiveData() {
        productListResponseModelMutableLiveData = new MutableLiveData<>();
        return productListResponseModelMutableLiveData;
    }

    /**
     * Replaces the instance that getBidDetails writes to; observers of an earlier instance stop
     * receiving bidder details.
     */
    public MutableLiveData<t<JsonObject>> getRaBidderResponseModelMutableLiveData() {
        raBidderResponseModelMutableLiveData = new MutableLiveData<>();
        return raBidderResponseModelMutableLiveData;
    }

    public MutableLiveData<t<StatusSuccessResponseModel>> getRegisterDeviceIdResponseModelMutableLiveData() {
        registerDeviceIdResponseModelMutableLiveData = new MutableLiveData<>();
        return registerDeviceIdResponseModelMutableLiveData;
    }

    /**
     * The result is published only through getUpdatedWinnerResponse, which must be called before
     * the response arrives.
     */
    public void getUpdatedWinner(BaseActivity activity, d<PubnubBidModelNew> bidResponseCall) {
        activity.getCurrentRunningRequest().put("updatedWinnerApi", bidResponseCall);
        bidResponseCall.g(new CommonCallback<PubnubBidModelNew>(null, "updatedWinnerApi", activity) {

            @Override
            public void onSuccess(d<PubnubBidModelNew> call, t<PubnubBidModelNew> response) {

                try {
                    if (bidResponseCall == null) return;
                    // A null response posts nothing, so observers keep the previous winner value.
                    if ((response == null)) return;
                    updatedWinnerResponse.setValue(response);
                } catch (Exception e) {
                    Log.d("EXCEPTION  ", "  " + e.getMessage());
                }
            }
        });
    }

    public MutableLiveData<t<PubnubBidModelNew>> getUpdatedWinnerResponse() {
        updatedWinnerResponse = new MutableLiveData<>();
        return updatedWinnerResponse;
    }

    public MutableLiveData<t<WatchListResponseModel>> getWatchListResponseMutableLiveData() {
        watchListResponseMutableLiveData = new MutableLiveData<>();
        return watchListResponseMutableLiveData;
    }

    public MutableLiveData<t<WatchListResponseModel>> getWatchListresponseMutableLiveData() {
        watchListresponseMutableLiveData = new MutableLiveData<t<WatchListResponseModel>>();

        return watchListresponseMutableLiveData;
    }

    public void startFastBuystatusSettings(BaseActivity activity, d<FastBuyResponseModel> fastbuy, Shopallauctionproducts personalFavouritesActivity) {
        activity.getCurrentRunningRequest().put("getFastBuyStatus", fastbuy);
        fastbuy.g(new CommonCallback<FastBuyResponseModel>(null, "getFastBuyStatus", activity) {
            @Override
            public void onSuccess(d<FastBuyResponseModel> call, t<FastBuyResponseModel> response) {
                fastBuyStatusResponseModelMutableLiveData.setValue(response);

            }
        });

    }

    public void startRequestAuctionProductList(BaseActivity activity, d<ProductListResponseModel> catmap, Shopallauctionproducts personalfavourites) {

        activity.getCurrentRunningRequest().put("plpAuction", catmap);
        catmap.g(new CommonCallback<ProductListResponseModel>(personalfavourites, "plpAuction", activity) {
            @Override
            public void onSuccess(d<ProductListResponseModel> call, t<ProductListResponseModel> response) {
                productListResponseModelMutableLiveData.setValue(response);
            }
        });

    }

    /**
     * Uses the same "plpAuction" key and the same LiveData as startRequestAuctionProductList, so
     * dashboard and all-auctions list results reach the same observer, and the later call takes
     * that key in the registry.
     */
    public void startRequestAuctionProductListhome(BaseActivity dashboardItemActivity, d<ProductListResponseModel> myhome, DashboardAuctionpage dashboardpage) {
        dashboardItemActivity.getCurrentRunningRequest().put("plpAuction", myhome);
        myhome.g(new CommonCallback<ProductListResponseModel>(dashboardpage, "plpAuction", dashboardItemActivity) {
            @Override
            public void onSuccess(d<ProductListResponseModel> call, t<ProductListResponseModel> response) {
                productListResponseModelMutableLiveData.setValue(response);
            }
        });

    }

    public void startRequestAuctionautoPaySettings(BaseActivity activity, d<FastBuyResponseModel> autopay, Shopallauctionproducts personalFavouritesActivity) {
        activity.getCurrentRunningRequest().put("autoPaySettingAPI", autopay);
        autopay.g(new CommonCallback<FastBuyResponseModel>(null, "autoPaySettingAPI", activity) {
            @Override
            public void onSuccess(d<FastBuyResponseModel> call, t<FastBuyResponseModel> response) {
                autoPaySettingsResponseModelMutableLiveData.setValue(response);

            }
        });

    }

    public void startRequestBidHistory(BaseActivity activity, d<BidHistoryResponseModel> bidhistory, Shopallauctionproducts personalFavouritesActivity) {
        activity.getCurrentRunningRequest().put("bidHistoryAPI", bidhistory);
        bidhistory.g(new CommonCallback<BidHistoryResponseModel>(personalFavouritesActivity, "bidHistoryAPI", activity) {
            @Override
            protected void onSuccess(d<BidHistoryResponseModel> call, t<BidHistoryResponseModel> response) {
                bidHistoryresponseMutableLiveData.setValue(response);
            }

        });
    }

    public void startRequestBidNow(BaseActivity activity, d<BidNowResponseModel> bidNowApi, Shopallauctionproducts shopProductActivity) {
        activity.getCurrentRunningRequest().put("bidNowApi", bidNowApi);
        bidNowApi.g(new CommonCallback<BidNowResponseModel>(null, "bidNowApi", activity) {
            @Override
            public void onSuccess(d<BidNowResponseModel> call, t<BidNowResponseModel> response) {
                bidnowresponse.setValue(response);
            }

        });
    }

    public void startRequestFPCCategories(BaseActivity shopProducts, d<CategoryListResponseModel> categoryListResponseModelCall, Shopallauctionproducts shopProductActivity) {
        shopProducts.getCurrentRunningRequest().put("category", categoryListResponseModelCall);
        categoryListResponseModelCall.g(new CommonCallback<CategoryListResponseModel>(shopProductActivity, "category", shopProducts) {
            @Override
            public void onSuccess(d<CategoryListResponseModel> call, t<CategoryListResponseModel> response) {
                caResponseMutableLiveData.setValue(response);

            }
        });
    }

    public void startRequestProductList(BaseActivity shopProducts, d<WatchListResponseModel> bidresponseCall, Shopallauctionproducts shopProductActivity) {
        shopProducts.getCurrentRunningRequest().put("Personal Favourites", bidresponseCall);
        bidresponseCall.g(new CommonCallback<WatchListResponseModel>(shopProductActivity, "Personal Favourites", shopProducts) {
            @Override
            public void onSuccess(d<WatchListResponseModel> call, t<WatchListResponseModel> response) {
                watchListResponseMutableLiveData.setValue(response);
            }

        });
    }

    public void startWatchListRequestProduct(BaseActivity myHome, d<WatchListResponseModel> call, Shopallauctionproducts home) {
        myHome.getCurrentRunningRequest().put("my bids", call);
        call.g(new CommonCallback<WatchListResponseModel>(home, "my bids", myHome) {

            @Override
            public void onSuccess(d<WatchListResponseModel> call, t<WatchListResponseModel> response) {
                watchListresponseMutableLiveData.setValue(response);
            }
        });
    }

    public void startregisterDeviceId(BaseActivity activity, d<StatusSuccessResponseModel> registerDeviceIdCall, Shopallauctionproducts personalFavouritesActivity) {
        activity.getCurrentRunningRequest().put("registerDeviceIdAPI", registerDeviceIdCall);
        registerDeviceIdCall.g(new CommonCallback<StatusSuccessResponseModel>(null, "registerDeviceIdAPI", activity) {

            @Override
            public void onFailure(d<StatusSuccessResponseModel> call, Throwable t) {
                super.onFailure(call, t);
                LocalStorage.setRegisterDeviceSuccess(false);
            }

            @Override
            public void onSuccess(d<StatusSuccessResponseModel> call, t<StatusSuccessResponseModel> response) {
                registerDeviceIdResponseModelMutableLiveData.setValue(response);
            }
        });
    }
}
