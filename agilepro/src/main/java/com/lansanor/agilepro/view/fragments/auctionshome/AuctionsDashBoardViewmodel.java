/*
 * Holds the auction dashboard's network results as LiveData and starts the Retrofit calls that
 * fill them. For each endpoint, a getter creates a new MutableLiveData, stores it in a field and
 * returns it. The matching start method puts the Call into the activity's running-request map
 * under a string key, enqueues it with a CommonCallback, and on success sets the Response on that
 * field. A getter must therefore be called and observed before its start method, because results
 * go only to the LiveData it returned most recently. Failures are handled by CommonCallback,
 * except where a method overrides onFailure.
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
import com.lansanor.agilepro.view.models.response.AuctionWonResponseModel;
import com.lansanor.agilepro.view.models.response.category.CategoryListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidhistory.BidHistoryResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionBannerResponce;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;
import com.lansanor.agilepro.view.models.response.registerdeviceid.StatusSuccessResponseModel;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
/**
 * Extends AndroidViewModel, so it is built with the Application and outlives configuration changes
 * of the screen that owns it.
 */
public class AuctionsDashBoardViewmodel extends AndroidViewModel {


    /**
     * Null until getBidnowresponse is first called, and startRequestBidNow skips publishing while
     * it is null.
     */
    private MutableLiveData<Response<BidNowResponseModel>> bidnowresponse;
    private MutableLiveData<Response<FastBuyResponseModel>> fastBuyStatusResponseModelMutableLiveData;

    private MutableLiveData<Response<BidHistoryResponseModel>> bidHistoryresponseMutableLiveData;

    /**
     * Holds raw JSON because the bid-details call has no typed model here; getBidDetails fills it.
     */
    private MutableLiveData<Response<JsonObject>> raBidderResponseModelMutableLiveData;

    private MutableLiveData<Response<StatusSuccessResponseModel>> registerDeviceIdResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> autoPaySettingsResponseModelMutableLiveData;
    private MutableLiveData<Response<AuctionBannerResponce>> auctionBannerResponceModelMutableLiveData;
    /**
     * This field and the public one below differ only in the case of one letter. This one, with a
     * lowercase r, is filled by startWatchListRequestProduct; the other is filled by
     * startRequestProductList.
     */
    private MutableLiveData<Response<WatchListResponseModel>> watchListresponseMutableLiveData;


    /**
     * Shared by startRequestAuctionProductList and startRequestAuctionProductListhome, so
     * observers see whichever of the two responses arrives last.
     */
    private MutableLiveData<Response<ProductListResponseModel>> productListResponseModelMutableLiveData;
    private MutableLiveData<Response<CategoryListResponseModel>> caResponseMutableLiveData;
    private MutableLiveData<Response<PubnubBidModelNew>> updatedWinnerResponse;
    /**
     * Although it is public, it is replaced by getWatchListResponseMutableLiveData and written
     * only by startRequestProductList.
     */
    public MutableLiveData<Response<WatchListResponseModel>> watchListResponseMutableLiveData;

    private MutableLiveData<Response<AuctionWonResponseModel>> requestauctionwondata;    
    
    private Application application;
    public AuctionsDashBoardViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }


    /**
     * Each call replaces the field with a new, empty LiveData, so observers of an earlier instance
     * stop getting bid-now results. Every getter below works the same way.
     */
    public MutableLiveData<Response<BidNowResponseModel>> getBidnowresponse() {
        bidnowresponse = new MutableLiveData<>();
        return bidnowresponse;
    }
    public MutableLiveData<Response<BidHistoryResponseModel>> getBidHistoryresponseMutableLiveData() {
        bidHistoryresponseMutableLiveData = new MutableLiveData<>();
        return bidHistoryresponseMutableLiveData;
    }    

  public MutableLiveData<Response<FastBuyResponseModel>> getAutoPaySettingsResponseModelMutableLiveData() {
        autoPaySettingsResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPaySettingsResponseModelMutableLiveData;
    }    
  public MutableLiveData<Response<FastBuyResponseModel>> getFastBuyStatusResponseModelMutableLiveData() {
        fastBuyStatusResponseModelMutableLiveData = new MutableLiveData<>();
        return fastBuyStatusResponseModelMutableLiveData;
    }    

   public MutableLiveData<Response<AuctionBannerResponce>> getAuctionBannerResponceModelMutableLiveData() {
        auctionBannerResponceModelMutableLiveData = new MutableLiveData<>();
        return auctionBannerResponceModelMutableLiveData;
    }    

    
    public MutableLiveData<Response<JsonObject>> getRaBidderResponseModelMutableLiveData() {
        raBidderResponseModelMutableLiveData = new MutableLiveData<>();
        return raBidderResponseModelMutableLiveData;
    }
    public MutableLiveData<Response<StatusSuccessResponseModel>> getRegisterDeviceIdResponseModelMutableLiveData() {
        registerDeviceIdResponseModelMutableLiveData = new MutableLiveData<>();
        return registerDeviceIdResponseModelMutableLiveData;
    }    
    /**
     * Pairs with startRequestProductList. The similar getter with a lowercase r pairs with
     * startWatchListRequestProduct.
     */
    public MutableLiveData<Response<WatchListResponseModel>> getWatchListResponseMutableLiveData() {
        watchListResponseMutableLiveData = new MutableLiveData<>();
        return watchListResponseMutableLiveData;
    }  
   
    
     public MutableLiveData<Response<ProductListResponseModel>> getProductListResponseModelMutableLiveData() {
        productListResponseModelMutableLiveData = new MutableLiveData<>();
        return productListResponseModelMutableLiveData;
    }
     public MutableLiveData<Response<CategoryListResponseModel>> getCaResponseMutableLiveData() {
        caResponseMutableLiveData = new MutableLiveData<>();
        return caResponseMutableLiveData;
    }  
    public MutableLiveData<Response<PubnubBidModelNew>> getUpdatedWinnerResponse() {
        updatedWinnerResponse = new MutableLiveData<>();
        return updatedWinnerResponse;
    }    
     public MutableLiveData<Response<WatchListResponseModel>> getWatchListresponseMutableLiveData() {
        watchListresponseMutableLiveData = new MutableLiveData<>();
        return watchListresponseMutableLiveData;
    }       

    /**
     * The getter's name differs from its field, requestauctionwondata, which startAuctionwondata
     * fills.
     */
    public MutableLiveData<Response<AuctionWonResponseModel>> getAuctionwondata() {
        requestauctionwondata = new MutableLiveData<>();
        return requestauctionwondata;
    }    
    
    
    /**
     * Registers the call under "bidNowApi" before enqueueing it, so the activity can find the call
     * while it is in flight. This method passes null rather than the home screen as
     * CommonCallback's first argument.
     */
    public void startRequestBidNow(final BaseActivity activity, Call<BidNowResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("bidNowApi", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<BidNowResponseModel>(null, "bidNowApi", activity) {
            @Override
            public void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> response) {
                try {
                    // The null checks drop a null response, or one that arrives before
                    // getBidnowresponse was called, instead of throwing.
                    if (bidnowresponse != null && response != null) {
                        // setValue is LiveData's main-thread setter, so onSuccess has to be called
                        // on the main thread.
                        bidnowresponse.setValue(response);
                    }            
                    
                } catch (Exception ex) {
                    // Any exception raised while publishing is logged at debug level and
                    // swallowed, so it never leaves the callback.
                    Log.d("EXCEPTION  ", "  " + ex.getMessage());
                }
            }
        });

    }   

    /**
     * Same pattern as startRequestBidNow, keyed "bidHistoryAPI", but it passes homeScreen to
     * CommonCallback.
     */
    public void startRequestBidHistory(final BaseActivity activity, Call<BidHistoryResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("bidHistoryAPI", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<BidHistoryResponseModel>(homeScreen, "bidHistoryAPI", activity) {
            @Override
            protected void onSuccess(Call<BidHistoryResponseModel> call, Response<BidHistoryResponseModel> response) {
                try {
                    if (bidHistoryresponseMutableLiveData != null && response != null) {
                        bidHistoryresponseMutableLiveData.setValue(response);
                    }            
                    
                } catch (Exception ex) {
                    Log.d("EXCEPTION  ", "  " + ex.getMessage());
                }
            }
        });

    }    

/**
 * Unlike most start methods, this one publishes without a null check, so
 * getRaBidderResponseModelMutableLiveData must be called first or onSuccess throws
 * NullPointerException.
 */
public void getBidDetails(final BaseActivity activity, Call<JsonObject> getBidDetailsParam, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("rabidderdetails", getBidDetailsParam);

        getBidDetailsParam.enqueue(new CommonCallback<JsonObject>(homeScreen, "rabidderdetails", activity) {
            @Override
            protected void onSuccess(Call<JsonObject> call, Response<JsonObject> response) {
               
            raBidderResponseModelMutableLiveData.setValue(response);

            }
            // Overrides CommonCallback's failure handling without calling super. It only closes
            // the activity's progress dialog and prints any exception that this throws.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                try{
                activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
            }}
        });

    }    
    
    /**
     * getCaResponseMutableLiveData must be called first, because onSuccess sets the value without
     * any check.
     */
    public void startRequestFPCCategories(final BaseActivity activity, Call<CategoryListResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("category", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<CategoryListResponseModel>(homeScreen, "category", activity) {
            @Override
            public void onSuccess(Call<CategoryListResponseModel> call, Response<CategoryListResponseModel> response) {
                caResponseMutableLiveData.setValue(response);

            }

        });

    }    
   
    /**
     * Fetches a WatchListResponseModel under the key "Personal Favourites" and publishes it into
     * the public watchListResponseMutableLiveData.
     */
    public void startRequestProductList(final BaseActivity activity, Call<WatchListResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("Personal Favourites", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<WatchListResponseModel>(homeScreen, "Personal Favourites", activity) {
            @Override
            public void onSuccess(Call<WatchListResponseModel> call, Response<WatchListResponseModel> response) {
                try {
                    if (watchListResponseMutableLiveData != null && response != null) {
                        watchListResponseMutableLiveData.setValue(response);
                    }            
                    
                } catch (Exception ex) {
                    Log.d("EXCEPTION  ", "  " + ex.getMessage());
                }
            }
        });

    }
     
    /**
     * Registers under "plpAuction", the same key that startRequestAuctionProductListhome uses.
     */
    public void startRequestAuctionProductList(final BaseActivity activity, Call<ProductListResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("plpAuction", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<ProductListResponseModel>(homeScreen, "plpAuction", activity) {

            // Only defers to CommonCallback. No LiveData is set on failure, so observers get no
            // value for that request.
            @Override
            public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                // A null response, or a response that arrives before
                // getProductListResponseModelMutableLiveData was called, is skipped. An exception
                // here is caught and not rethrown.
                try {

                    if (productListResponseModelMutableLiveData != null && response != null) {
                        productListResponseModelMutableLiveData.setValue(response);
                    }                   

                } catch (Exception e) {
                    e.getMessage();
                }

            }

        });

    }
      
    /**
     * Makes the same kind of request into the same LiveData as startRequestAuctionProductList, but
     * binds the callback to a DashboardAuctionpage and has no null checks.
     * getProductListResponseModelMutableLiveData must be called first.
     */
    public void startRequestAuctionProductListhome(final BaseActivity activity, Call<ProductListResponseModel> creditPaymentModelCall, DashboardAuctionpage homeScreen) {
        activity.getCurrentRunningRequest().put("plpAuction", creditPaymentModelCall);
    
        creditPaymentModelCall.enqueue(new CommonCallback<ProductListResponseModel>(homeScreen, "plpAuction", activity) {
    
            @Override
            public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                productListResponseModelMutableLiveData.setValue(response);            
            }
    
        });
    
    } 

  /**
   * Registers under "my bids" and publishes into the watch-list field with a lowercase r. That
   * field is created by getWatchListresponseMutableLiveData.
   */
  public void startWatchListRequestProduct(final BaseActivity activity, Call<WatchListResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("my bids", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<WatchListResponseModel>(homeScreen, "my bids", activity) {
            @Override
            public void onSuccess(Call<WatchListResponseModel> call, Response<WatchListResponseModel> response) {
                try {
                    if (watchListresponseMutableLiveData != null && response != null) {
                        watchListresponseMutableLiveData.setValue(response);
                    }            
                    
                } catch (Exception ex) {
                    Log.d("EXCEPTION  ", "  " + ex.getMessage());
                }
            }
        });

    }


   /**
    * Registers under "updatedWinnerApi" and passes null to CommonCallback in place of the screen.
    * getUpdatedWinnerResponse must be called first, because the field it sets is only created
    * there.
    */
   public void getUpdatedWinner(final BaseActivity activity, Call<PubnubBidModelNew> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("updatedWinnerApi", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<PubnubBidModelNew>(null, "updatedWinnerApi", activity) {
            @Override
            public void onSuccess(Call<PubnubBidModelNew> call, Response<PubnubBidModelNew> response) {
                try {
                    // The check tests the request object and the response, not
                    // updatedWinnerResponse. A non-null response is published as long as the field
                    // exists.
                    if (creditPaymentModelCall != null && response != null) {
                        updatedWinnerResponse.setValue(response);
                    }
                } catch (Exception ex) {
                    Log.d("EXCEPTION  ", "  " + ex.getMessage());
                }
            }
        });
    }  
    
     /**
      * Auto-pay settings and fast-buy status both use FastBuyResponseModel, but each goes into its
      * own LiveData, so the two results never overwrite each other.
      */
     public void startRequestAuctionautoPaySettings(final BaseActivity activity, Call<FastBuyResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("autoPaySettingAPI", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<FastBuyResponseModel>(null, "autoPaySettingAPI", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                try {
                    if (autoPaySettingsResponseModelMutableLiveData != null && response != null) {
                         autoPaySettingsResponseModelMutableLiveData.setValue(response);
                    }                   
                } catch (Exception ex) {
                    Log.d("EXCEPTION  ", "  " + ex.getMessage());
                }
            }
        });
    }     

      /**
       * Publishes without a check, so getFastBuyStatusResponseModelMutableLiveData must be called
       * first.
       */
      public void startFastBuystatusSettings(final BaseActivity activity, Call<FastBuyResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("getFastBuyStatus", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<FastBuyResponseModel>(null, "getFastBuyStatus", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                fastBuyStatusResponseModelMutableLiveData.setValue(response); 
            }
        });
    }     
    
    
   
    /**
     * Keyed "auctionBanner" and bound to homeScreen. A null response, or one that arrives before
     * the getter was called, is skipped.
     */
    public void startRequestAuctionBanner(final BaseActivity activity, Call<AuctionBannerResponce> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("auctionBanner", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<AuctionBannerResponce>(homeScreen, "auctionBanner", activity) {
            @Override
            public void onSuccess(Call<AuctionBannerResponce> call, Response<AuctionBannerResponce> response) {
                try {

                    if (auctionBannerResponceModelMutableLiveData != null && response != null) {
                        auctionBannerResponceModelMutableLiveData.setValue(response);
                    }   
                } catch (Exception e) {

                }
            }

        });

    }    
        
    
    /**
     * Passes null to CommonCallback in place of the screen. On success it sets
     * registerDeviceIdResponseModelMutableLiveData without a check, so
     * getRegisterDeviceIdResponseModelMutableLiveData must come first.
     */
    public void startregisterDeviceId(final BaseActivity activity, Call<StatusSuccessResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("registerDeviceIdAPI", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<StatusSuccessResponseModel>(null, "registerDeviceIdAPI", activity) {

            // Runs CommonCallback's own failure handling first, then records in LocalStorage that
            // device registration failed. onSuccess does not touch that flag.
            @Override
            public void onFailure(Call<StatusSuccessResponseModel> call, Throwable t) {
                super.onFailure(call, t);

                LocalStorage.setRegisterDeviceSuccess(false);


            }

            @Override
            public void onSuccess(Call<StatusSuccessResponseModel> call, Response<StatusSuccessResponseModel> response) {
                registerDeviceIdResponseModelMutableLiveData.setValue(response);
            }

        });

    }    
    
    
        /**
         * Keyed "risingAuctionCart". getAuctionwondata must be called first, because onSuccess
         * sets requestauctionwondata without a check.
         */
        public void startAuctionwondata(final BaseActivity activity, Call<AuctionWonResponseModel> creditPaymentModelCall, AuctionDashBoardHomeScreen homeScreen) {
        activity.getCurrentRunningRequest().put("risingAuctionCart", creditPaymentModelCall);

        creditPaymentModelCall.enqueue(new CommonCallback<AuctionWonResponseModel>(homeScreen, "risingAuctionCart", activity) {
            @Override
            public void onSuccess(Call<AuctionWonResponseModel> call, Response<AuctionWonResponseModel> response) {
                requestauctionwondata.setValue(response);

            }

        });

    }    
    
    
    
    
}
