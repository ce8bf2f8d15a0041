/*
 * Runs four Retrofit calls for the auction search result screen and publishes each successful
 * response through its own LiveData. Each start method first registers the call in the activity's
 * running-request map under a key. It then enqueues the call with a CommonCallback built from the
 * fragment, that same key and the activity, and its onSuccess sets the matching LiveData. Each
 * getter replaces its field with a fresh MutableLiveData. The fragment must therefore call the
 * getter and observe the returned object before starting the request, and a response reaches only
 * the most recently returned instance.
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
public class AuctionSearchResultPageViewmodel extends AndroidViewModel
{
    private MutableLiveData<Response<BidNowResponseModel>> bidNowResponsetMutableLiveData;
    private MutableLiveData<Response<ProductListResponseModel>> productListResponsetMutableLiveData;
    private MutableLiveData<Response<JsonObject>> raBidderResponseModelMutableLiveData;
    private MutableLiveData<Response<PubnubBidModelNew>> updatedWinnerResponse;
    private Application application;

    /**
     * Each call drops the earlier instance, so observers still attached to an older one stop
     * receiving responses.
     */
    public MutableLiveData<Response<BidNowResponseModel>> getBidNowResponsetMutableLiveData() {
        bidNowResponsetMutableLiveData = new MutableLiveData<>();
        return bidNowResponsetMutableLiveData;
    }

    public MutableLiveData<Response<ProductListResponseModel>> getProductListResponsetMutableLiveData() {
        productListResponsetMutableLiveData = new MutableLiveData<>();
        return productListResponsetMutableLiveData;
    }
    public MutableLiveData<Response<JsonObject>> getRaBidderResponseModelMutableLiveData() {
        raBidderResponseModelMutableLiveData = new MutableLiveData<>();
        return raBidderResponseModelMutableLiveData;
    }

    public AuctionSearchResultPageViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void startRequestProductList(final BaseActivity modelActivity, Call<ProductListResponseModel> responseModelCall,
                                             final AuctionSearchResultPageFragment  fp){
        // Registered before enqueue under "searchAuction", the same key handed to CommonCallback
        // below.
        modelActivity.getCurrentRunningRequest().put("searchAuction", responseModelCall);
        responseModelCall.enqueue(new CommonCallback<ProductListResponseModel>(fp, "searchAuction", modelActivity) {
            @Override
            protected void onSuccess(final Call<ProductListResponseModel> call, final Response<ProductListResponseModel> response) {

                // The field is null until getProductListResponsetMutableLiveData has been called,
                // so that getter has to run before this request is started.
                productListResponsetMutableLiveData.setValue(response);

            }

            @Override
            public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                // The base failure handling runs first; the restore step below then runs only for
                // failures that are not cancellations.
                super.onFailure(call, t);
                // A cancel comes from a newer request or from leaving the page, which loads again.
                if (!call.isCanceled())
                    fp.restoreLoadedPage();
            }

        });
    }

    public void startRequestBidNow(final BaseActivity modelActivity, Call<BidNowResponseModel> responseModelCall,
                                             final AuctionSearchResultPageFragment  fp){
        // Registered under "bidNowApi", matching the key given to CommonCallback.
        modelActivity.getCurrentRunningRequest().put("bidNowApi", responseModelCall);
        responseModelCall.enqueue(new CommonCallback<BidNowResponseModel>(fp, "bidNowApi", modelActivity) {
            @Override
            protected void onSuccess(final Call<BidNowResponseModel> call, final Response<BidNowResponseModel> response) {

                bidNowResponsetMutableLiveData.setValue(response);

            }

        });
    }

    /**
     * Fetches bidder details as a raw JsonObject rather than a typed model. Its onFailure replaces
     * the base failure handling: it only dismisses the activity's progress dialog, and catches any
     * exception from that so the callback does not throw.
     */
    public void getBidDetails(final BaseActivity modelActivity, Call<JsonObject> call, final AuctionSearchResultPageFragment fp)
    {
        modelActivity.getCurrentRunningRequest().put("rabidderdetails", call);

        call.enqueue(new CommonCallback<JsonObject>(fp, "rabidderdetails", modelActivity) {
            @Override
            public void onFailure(Call<JsonObject> call1, Throwable t) {
                try {
                    modelActivity.dismissProgressDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            protected void onSuccess(final Call<JsonObject> call, final Response<JsonObject> response) {
                raBidderResponseModelMutableLiveData.setValue(response);
            }
        });


    }

    /**
     * The fragment argument is not passed on, and CommonCallback receives null in its place.
     */
    public void getUpdatedWinner(final BaseActivity modelActivity, Call<PubnubBidModelNew> call, final AuctionSearchResultPageFragment fp)
    {
        modelActivity.getCurrentRunningRequest().put("updatedWinnerApi", call);

        call.enqueue(new CommonCallback<PubnubBidModelNew>(null, "updatedWinnerApi", modelActivity) {
            @Override
            public void onSuccess(Call<PubnubBidModelNew> call1, Response<PubnubBidModelNew> response) {
                try {
                    // The check uses the captured method parameter call, not call1. Any exception
                    // from setValue, including one raised while updatedWinnerResponse is still
                    // unset, is logged and not rethrown.
                    if (call != null && response != null){

                        updatedWinnerResponse.setValue(response);
                    }
                }catch (Exception e){
                        Log.d("EXCEPTION  ", "  "+e.getMessage());
                }
            }
        });
    }

    /**
     * As with the other getters, each call replaces the field with a new instance.
     */
    public MutableLiveData<Response<PubnubBidModelNew>> getUpdatedWinnerResponse() {
        updatedWinnerResponse = new MutableLiveData<>();
        return updatedWinnerResponse;
    }
}
