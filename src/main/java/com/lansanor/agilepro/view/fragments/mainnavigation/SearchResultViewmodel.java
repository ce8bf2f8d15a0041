package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModel;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.response.normalproducts.ProductListResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Holds the auction and product-list results requested by the search-result page.
 */
public class SearchResultViewmodel extends AndroidViewModel {
    private Application application;
    private MutableLiveData<t<AuctionResponseModel>> requestAuctionMutableLiveData;
    private MutableLiveData<t<AuctionResponseModelNew>> requestAuctionMutableLiveDatas;
    private MutableLiveData<t<ProductListResponseModel>> productListResponsetMutableLiveData;

    public SearchResultViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Each call creates a new LiveData and stores it in the field. onSuccess writes to whichever
     * instance the field holds when the response arrives, so observe the one from the latest call.
     */
    public MutableLiveData<t<ProductListResponseModel>> getProductListResponsetMutableLiveData() {
        return productListResponsetMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Must be called before the auction request succeeds, since onSuccess writes into this field.
     */
    public MutableLiveData<t<AuctionResponseModel>> getRequestAuctionMutableLiveData() {
        return requestAuctionMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<t<AuctionResponseModelNew>> getRequestAuctionMutableLiveDatas() {
        return requestAuctionMutableLiveDatas = new MutableLiveData<>();
    }

    public void startRequestAuction(BaseActivity activity, d<AuctionResponseModel> call, SearchResultPageFragment fragment) {
        // Both auction requests register under the same key "auctionLiveTvApi", so starting one
        // puts its call in place of the other in the running-request map.
        activity.getCurrentRunningRequest().put("auctionLiveTvApi", call);
        call.g(new CommonCallback<AuctionResponseModel>(fragment, "auctionLiveTvApi", activity) {
            @Override
            public void onFailure(d<AuctionResponseModel> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            protected void onSuccess(d<AuctionResponseModel> call, t<AuctionResponseModel> response) {
                requestAuctionMutableLiveData.setValue(response);

            }
        });
    }

    public void startRequestAuctions(BaseActivity activity, d<AuctionResponseModelNew> call, SearchResultPageFragment fragment) {
        activity.getCurrentRunningRequest().put("auctionLiveTvApi", call);
        call.g(new CommonCallback<AuctionResponseModelNew>(fragment, "auctionLiveTvApi", activity) {
            @Override
            public void onFailure(d<AuctionResponseModelNew> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            protected void onSuccess(d<AuctionResponseModelNew> call, t<AuctionResponseModelNew> response) {

                requestAuctionMutableLiveDatas.setValue(response);

            }
        });
    }

    public void startRequestProductList(BaseActivity activity, d<ProductListResponseModel> call, SearchResultPageFragment fragment) {
        activity.getCurrentRunningRequest().put("search", call);
        call.g(new CommonCallback<ProductListResponseModel>(fragment, "search", activity) {

            @Override
            protected void onSuccess(d<ProductListResponseModel> call, t<ProductListResponseModel> response) {

                // This callback skips a null response and a field never created through its
                // getter. The auction callbacks above do neither check.
                if (productListResponsetMutableLiveData != null && response != null) {

                    productListResponsetMutableLiveData.setValue(response);
                }
            }
        });
    }

}
