/*
 * Connects the network calls behind the auction list, bidding, category, watch-list,
 * device-registration and payment-setting screens to LiveData that those screens observe. A screen
 * first takes a LiveData from one of the get...MutableLiveData methods, which swap in a new
 * instance. It then passes an already built Retrofit Call to the matching start or request method.
 * That method records the call in the activity's running-request registry under a fixed string
 * key, enqueues it, and on success sets the raw Retrofit Response on the field the getter created.
 * Each LiveData field starts null and only its getter assigns it, so for every request kind the
 * getter must run before the response arrives.
 */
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
import retrofit2.Call;
import retrofit2.Response;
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
    public MutableLiveData<Response<WatchListResponseModel>> watchListResponseMutableLiveData;

    /**
     * Carries a plain Gson JsonObject instead of a model class, so observers of bidder details
     * read its fields by name.
     */
    private MutableLiveData<Response<JsonObject>> raBidderResponseModelMutableLiveData;
    /**
     * Written by both auction product-list requests, the all-auctions one and the dashboard one.
     */
    private MutableLiveData<Response<ProductListResponseModel>> productListResponseModelMutableLiveData;
    private MutableLiveData<Response<BidHistoryResponseModel>> bidHistoryresponseMutableLiveData;
    private MutableLiveData<Response<BidNowResponseModel>> bidnowresponse;
    /**
     * Only a non-null updated-winner response is ever set here.
     */
    private MutableLiveData<Response<PubnubBidModelNew>> updatedWinnerResponse;

    private MutableLiveData<Response<CategoryListResponseModel>> caResponseMutableLiveData;

    /**
     * Only the success path writes here; a failed registration call sets the LocalStorage flag
     * instead and leaves this LiveData without a value.
     */
    private MutableLiveData<Response<StatusSuccessResponseModel>> registerDeviceIdResponseModelMutableLiveData;

    /**
     * Returned by getWatchListresponseMutableLiveData with a lower-case r, the getter to pair with
     * startWatchListRequestProduct.
     */
    private MutableLiveData<Response<WatchListResponseModel>> watchListresponseMutableLiveData;
    /**
     * This field and the auto-pay field below hold the same response type, so each observer must
     * attach to its own getter's instance to tell fast-buy status and auto-pay results apart.
     */
    private MutableLiveData<Response<FastBuyResponseModel>> fastBuyStatusResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> autoPaySettingsResponseModelMutableLiveData;


    public ShopallauctionsViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    // Each getter replaces the backing LiveData with a fresh instance.
    public MutableLiveData<Response<FastBuyResponseModel>> getAutoPaySettingsResponseModelMutableLiveData() {
        // If this runs again after startRequestAuctionautoPaySettings is enqueued, the pending
        // response lands on the new instance and an observer of the old one gets nothing.
        autoPaySettingsResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPaySettingsResponseModelMutableLiveData;
    }

    /**
     * Result goes to raBidderResponseModelMutableLiveData, so
     * getRaBidderResponseModelMutableLiveData must be called first.
     */
    public void getBidDetails(BaseActivity activity, Call<JsonObject> getbidder, Shopallauctionproducts productList) {
        // The call is registered before it is enqueued, so it is already listed while in flight;
        // the same key string is handed to CommonCallback.
        activity.getCurrentRunningRequest().put("rabidderdetails", getbidder);
        getbidder.enqueue(new CommonCallback<JsonObject>(productList, "rabidderdetails", activity) {

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failure here only dismisses the progress dialog, with any exception from that
                // printed rather than thrown, and no value reaches the bidder-details LiveData.
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccess(Call<JsonObject> call, Response<JsonObject> response) {
                raBidderResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<Response<BidHistoryResponseModel>> getBidHistoryresponseMutableLiveData() {
        bidHistoryresponseMutableLiveData = new MutableLiveData<>();
        return bidHistoryresponseMutableLiveData;
    }

    public MutableLiveData<Response<BidNowResponseModel>> getBidnowresponse() {
        bidnowresponse = new MutableLiveData<>();
        return bidnowresponse;
    }

    public MutableLiveData<Response<CategoryListResponseModel>> getCaResponseMutableLiveData() {
        caResponseMutableLiveData = new MutableLiveData<Response<CategoryListResponseModel>>();

        return caResponseMutableLiveData;
    }

    public MutableLiveData<Response<FastBuyResponseModel>> getFastBuyStatusResponseModelMutableLiveData() {
        fastBuyStatusResponseModelMutableLiveData = new MutableLiveData<>();
        return fastBuyStatusResponseModelMutableLiveData;
    }

    public MutableLiveData<Response<ProductListResponseModel>> getProductListResponseModelMutableLiveData() {
        productListResponseModelMutableLiveData = new MutableLiveData<>();
        return productListResponseModelMutableLiveData;
    }

    /**
     * Replaces the instance that getBidDetails writes to; observers of an earlier instance stop
     * receiving bidder details.
     */
    public MutableLiveData<Response<JsonObject>> getRaBidderResponseModelMutableLiveData() {
        raBidderResponseModelMutableLiveData = new MutableLiveData<>();
        return raBidderResponseModelMutableLiveData;
    }

    public MutableLiveData<Response<StatusSuccessResponseModel>> getRegisterDeviceIdResponseModelMutableLiveData() {
        registerDeviceIdResponseModelMutableLiveData = new MutableLiveData<>();
        return registerDeviceIdResponseModelMutableLiveData;
    }

    /**
     * The result is published only through getUpdatedWinnerResponse, which must be called before
     * the response arrives.
     */
    public void getUpdatedWinner(BaseActivity activity, Call<PubnubBidModelNew> bidResponseCall) {
        activity.getCurrentRunningRequest().put("updatedWinnerApi", bidResponseCall);
        // Passes null as the first CommonCallback argument, as the fast-buy, auto-pay, bid-now and
        // device-registration requests also do.
        bidResponseCall.enqueue(new CommonCallback<PubnubBidModelNew>(null, "updatedWinnerApi", activity) {

            @Override
            public void onSuccess(Call<PubnubBidModelNew> call, Response<PubnubBidModelNew> response) {

                // Any exception is caught and logged at debug level, including the
                // NullPointerException raised when getUpdatedWinnerResponse was never called, so
                // that update is dropped without reaching observers.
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

    public MutableLiveData<Response<PubnubBidModelNew>> getUpdatedWinnerResponse() {
        updatedWinnerResponse = new MutableLiveData<>();
        return updatedWinnerResponse;
    }

    public MutableLiveData<Response<WatchListResponseModel>> getWatchListResponseMutableLiveData() {
        // Pairs with startRequestProductList, which writes this upper-case-R field under the
        // "Personal Favourites" key.
        watchListResponseMutableLiveData = new MutableLiveData<>();
        return watchListResponseMutableLiveData;
    }

    public MutableLiveData<Response<WatchListResponseModel>> getWatchListresponseMutableLiveData() {
        // Pairs with startWatchListRequestProduct, which writes this field under the "my bids"
        // key.
        watchListresponseMutableLiveData = new MutableLiveData<Response<WatchListResponseModel>>();

        return watchListresponseMutableLiveData;
    }

    public void startFastBuystatusSettings(BaseActivity activity, Call<FastBuyResponseModel> fastbuy, Shopallauctionproducts personalFavouritesActivity) {
        // "getFastBuyStatus" is both the registry key and the tag passed to CommonCallback.
        activity.getCurrentRunningRequest().put("getFastBuyStatus", fastbuy);
        fastbuy.enqueue(new CommonCallback<FastBuyResponseModel>(null, "getFastBuyStatus", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // Throws NullPointerException if getFastBuyStatusResponseModelMutableLiveData has
                // not run by the time the response arrives.
                fastBuyStatusResponseModelMutableLiveData.setValue(response);

            }
        });

    }

    public void startRequestAuctionProductList(BaseActivity activity, Call<ProductListResponseModel> catmap, Shopallauctionproducts personalfavourites) {

        // This key is shared with startRequestAuctionProductListhome.
        activity.getCurrentRunningRequest().put("plpAuction", catmap);
        catmap.enqueue(new CommonCallback<ProductListResponseModel>(personalfavourites, "plpAuction", activity) {
            @Override
            public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                productListResponseModelMutableLiveData.setValue(response);
            }
        });

    }

    /**
     * Uses the same "plpAuction" key and the same LiveData as startRequestAuctionProductList, so
     * dashboard and all-auctions list results reach the same observer, and the later call takes
     * that key in the registry.
     */
    public void startRequestAuctionProductListhome(BaseActivity dashboardItemActivity, Call<ProductListResponseModel> myhome, DashboardAuctionpage dashboardpage) {
        // Passes the dashboard page where the all-auctions variant passes its fragment; otherwise
        // the two methods match step for step.
        dashboardItemActivity.getCurrentRunningRequest().put("plpAuction", myhome);
        myhome.enqueue(new CommonCallback<ProductListResponseModel>(dashboardpage, "plpAuction", dashboardItemActivity) {
            @Override
            public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                productListResponseModelMutableLiveData.setValue(response);
            }
        });

    }

    public void startRequestAuctionautoPaySettings(BaseActivity activity, Call<FastBuyResponseModel> autopay, Shopallauctionproducts personalFavouritesActivity) {
        // The key differs from the fast-buy status key even though both calls return
        // FastBuyResponseModel.
        activity.getCurrentRunningRequest().put("autoPaySettingAPI", autopay);
        autopay.enqueue(new CommonCallback<FastBuyResponseModel>(null, "autoPaySettingAPI", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // Reaches only the instance that existed when the response arrived, so the screen
                // should observe the getter's result before starting this call.
                autoPaySettingsResponseModelMutableLiveData.setValue(response);

            }
        });

    }

    public void startRequestBidHistory(BaseActivity activity, Call<BidHistoryResponseModel> bidhistory, Shopallauctionproducts personalFavouritesActivity) {
        // Unlike the bid-now call, this one hands the fragment to CommonCallback.
        activity.getCurrentRunningRequest().put("bidHistoryAPI", bidhistory);
        bidhistory.enqueue(new CommonCallback<BidHistoryResponseModel>(personalFavouritesActivity, "bidHistoryAPI", activity) {
            @Override
            protected void onSuccess(Call<BidHistoryResponseModel> call, Response<BidHistoryResponseModel> response) {
                // bidHistoryresponseMutableLiveData stays null until
                // getBidHistoryresponseMutableLiveData runs, and setValue would then throw.
                bidHistoryresponseMutableLiveData.setValue(response);
            }

        });
    }

    public void startRequestBidNow(BaseActivity activity, Call<BidNowResponseModel> bidNowApi, Shopallauctionproducts shopProductActivity) {
        // Registered under "bidNowApi" each time, so a second bid placed before the first returns
        // takes the same key.
        activity.getCurrentRunningRequest().put("bidNowApi", bidNowApi);
        bidNowApi.enqueue(new CommonCallback<BidNowResponseModel>(null, "bidNowApi", activity) {
            @Override
            public void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> response) {
                // Requires getBidnowresponse to have run first, since bidnowresponse starts null.
                bidnowresponse.setValue(response);
            }

        });
    }

    public void startRequestFPCCategories(BaseActivity shopProducts, Call<CategoryListResponseModel> categoryListResponseModelCall, Shopallauctionproducts shopProductActivity) {
        // Registered under "category"; the fragment also goes to CommonCallback as its first
        // argument.
        shopProducts.getCurrentRunningRequest().put("category", categoryListResponseModelCall);
        categoryListResponseModelCall.enqueue(new CommonCallback<CategoryListResponseModel>(shopProductActivity, "category", shopProducts) {
            @Override
            public void onSuccess(Call<CategoryListResponseModel> call, Response<CategoryListResponseModel> response) {
                // Needs getCaResponseMutableLiveData to have run first, since
                // caResponseMutableLiveData starts null.
                caResponseMutableLiveData.setValue(response);

            }
        });
    }

    public void startRequestProductList(BaseActivity shopProducts, Call<WatchListResponseModel> bidresponseCall, Shopallauctionproducts shopProductActivity) {
        // The key contains a space, so any code looking this call up in the registry must use
        // exactly "Personal Favourites".
        shopProducts.getCurrentRunningRequest().put("Personal Favourites", bidresponseCall);
        bidresponseCall.enqueue(new CommonCallback<WatchListResponseModel>(shopProductActivity, "Personal Favourites", shopProducts) {
            @Override
            public void onSuccess(Call<WatchListResponseModel> call, Response<WatchListResponseModel> response) {
                // Writes the public upper-case-R field, not the one startWatchListRequestProduct
                // feeds, although both carry WatchListResponseModel.
                watchListResponseMutableLiveData.setValue(response);
            }

        });
    }

    public void startWatchListRequestProduct(BaseActivity myHome, Call<WatchListResponseModel> call, Shopallauctionproducts home) {
        // Registered under "my bids", a separate key from the "Personal Favourites" list request.
        myHome.getCurrentRunningRequest().put("my bids", call);
        call.enqueue(new CommonCallback<WatchListResponseModel>(home, "my bids", myHome) {

            // Inside this override, call is the callback's own parameter, which hides the method
            // parameter of the same name.
            @Override
            public void onSuccess(Call<WatchListResponseModel> call, Response<WatchListResponseModel> response) {
                // Needs getWatchListresponseMutableLiveData to have run first, otherwise this
                // field is still null.
                watchListresponseMutableLiveData.setValue(response);
            }
        });
    }

    public void startregisterDeviceId(BaseActivity activity, Call<StatusSuccessResponseModel> registerDeviceIdCall, Shopallauctionproducts personalFavouritesActivity) {
        activity.getCurrentRunningRequest().put("registerDeviceIdAPI", registerDeviceIdCall);
        registerDeviceIdCall.enqueue(new CommonCallback<StatusSuccessResponseModel>(null, "registerDeviceIdAPI", activity) {

            @Override
            public void onFailure(Call<StatusSuccessResponseModel> call, Throwable t) {
                // super.onFailure runs first so CommonCallback's own failure handling still
                // happens before the flag is changed.
                super.onFailure(call, t);
                // Only the failure path touches LocalStorage here; the success path below does not
                // set the flag back to true.
                LocalStorage.setRegisterDeviceSuccess(false);
            }

            @Override
            public void onSuccess(Call<StatusSuccessResponseModel> call, Response<StatusSuccessResponseModel> response) {
                // Requires getRegisterDeviceIdResponseModelMutableLiveData to have run first,
                // since this field starts null.
                registerDeviceIdResponseModelMutableLiveData.setValue(response);
            }
        });
    }
}
