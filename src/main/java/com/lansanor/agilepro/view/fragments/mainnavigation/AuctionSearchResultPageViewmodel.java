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
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Holds one LiveData per auction request; each request's callback writes its successful response
 * into the matching LiveData.
 */
public class AuctionSearchResultPageViewmodel extends AndroidViewModel
{
    private MutableLiveData<t<BidNowResponseModel>> bidNowResponsetMutableLiveData;
    private MutableLiveData<t<ProductListResponseModel>> productListResponsetMutableLiveData;
    private MutableLiveData<t<JsonObject>> raBidderResponseModelMutableLiveData;
    private MutableLiveData<t<PubnubBidModelNew>> updatedWinnerResponse;
    private Application application;

    /**
     * Each call replaces the field with a new LiveData, so only the most recently returned
     * instance gets results. Fetch and observe it before starting the matching request, because
     * onSuccess writes to this field.
     */
    public MutableLiveData<t<BidNowResponseModel>> getBidNowResponsetMutableLiveData() {
        bidNowResponsetMutableLiveData = new MutableLiveData<>();
        return bidNowResponsetMutableLiveData;
    }

    public MutableLiveData<t<ProductListResponseModel>> getProductListResponsetMutableLiveData() {
        productListResponsetMutableLiveData = new MutableLiveData<>();
        return productListResponsetMutableLiveData;
    }
    public MutableLiveData<t<JsonObject>> getRaBidderResponseModelMutableLiveData() {
        raBidderResponseModelMutableLiveData = new MutableLiveData<>();
        return raBidderResponseModelMutableLiveData;
    }

    public AuctionSearchResultPageViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void startRequestProductList(final BaseActivity modelActivity, d<ProductListResponseModel> responseModelCall,
                                             final AuctionSearchResultPageFragment  fp){
        // The key matches the tag passed to CommonCallback below; change both together.
        modelActivity.getCurrentRunningRequest().put("searchAuction", responseModelCall);
        responseModelCall.g(new CommonCallback<ProductListResponseModel>(fp, "searchAuction", modelActivity) {
            @Override
            protected void onSuccess(final d<ProductListResponseModel> call, final t<ProductListResponseModel> response) {

                // Goes to whichever LiveData getProductListResponsetMutableLiveData created last.
                productListResponsetMutableLiveData.setValue(response);

            }

        });
    }

    public void startRequestBidNow(final BaseActivity modelActivity, d<BidNowResponseModel> responseModelCall,
                                             final AuctionSearchResultPageFragment  fp){
        modelActivity.getCurrentRunningRequest().put("bidNowApi", responseModelCall);
        responseModelCall.g(new CommonCallback<BidNowResponseModel>(fp, "bidNowApi", modelActivity) {
            @Override
            protected void onSuccess(final d<BidNowResponseModel> call, final t<BidNowResponseModel> response) {

                bidNowResponsetMutableLiveData.setValue(response);

            }

        });
    }

    public void getBidDetails(final BaseActivity modelActivity, d<JsonObject> call, final AuctionSearchResultPageFragment fp)
    {
        modelActivity.getCurrentRunningRequest().put("rabidderdetails", call);

        call.g(new CommonCallback<JsonObject>(fp, "rabidderdetails", modelActivity) {
            @Override
            public void onFailure(d<JsonObject> call1, Throwable t) {
                try {
                    modelActivity.dismissProgressDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            protected void onSuccess(final d<JsonObject> call, final t<JsonObject> response) {
                raBidderResponseModelMutableLiveData.setValue(response);
            }
        });


    }

    public void getUpdatedWinner(final BaseActivity modelActivity, d<PubnubBidModelNew> call, final AuctionSearchResultPageFragment fp)
    {
        modelActivity.getCurrentRunningRequest().put("updatedWinnerApi", call);

        call.g(new CommonCallback<PubnubBidModelNew>(null, "updatedWinnerApi", modelActivity) {
            @Override
            public void onSuccess(d<PubnubBidModelNew> call1, t<PubnubBidModelNew> response) {
                try {
                    // Here call is the outer parameter, not call1; the response is published only
                    // when both are non-null.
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
     * Like the other getters, this makes a new LiveData on every call, so call it before
     * getUpdatedWinner.
     */
    public MutableLiveData<t<PubnubBidModelNew>> getUpdatedWinnerResponse() {
        updatedWinnerResponse = new MutableLiveData<>();
        return updatedWinnerResponse;
    }
}
