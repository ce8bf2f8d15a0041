/*
 * Runs the search page's network calls and publishes their responses through LiveData: two auction
 * calls with different response models, and a product-list search. Each start method records its
 * call in the activity's running-request map under a key. It then enqueues the call with a
 * CommonCallback given that key, the fragment and the activity. Each getter creates a new LiveData
 * and stores it in the field. Callers must therefore obtain the LiveData before starting the
 * matching request, and only the latest instance receives results.
 */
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
import retrofit2.Call;
import retrofit2.Response;
public class SearchResultViewmodel extends AndroidViewModel {
    private Application application;
    private MutableLiveData<Response<AuctionResponseModel>> requestAuctionMutableLiveData;
    private MutableLiveData<Response<AuctionResponseModelNew>> requestAuctionMutableLiveDatas;
    private MutableLiveData<Response<ProductListResponseModel>> productListResponsetMutableLiveData;

    public SearchResultViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * This replaces the field, so any LiveData handed out earlier stops receiving product-list
     * responses.
     */
    public MutableLiveData<Response<ProductListResponseModel>> getProductListResponsetMutableLiveData() {
        return productListResponsetMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Response<AuctionResponseModel>> getRequestAuctionMutableLiveData() {
        return requestAuctionMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Response<AuctionResponseModelNew>> getRequestAuctionMutableLiveDatas() {
        return requestAuctionMutableLiveDatas = new MutableLiveData<>();
    }

    public void startRequestAuction(BaseActivity activity, Call<AuctionResponseModel> call, SearchResultPageFragment fragment) {
        // Both auction methods register under the same key, "auctionLiveTvApi", and pass it to
        // their callbacks.
        activity.getCurrentRunningRequest().put("auctionLiveTvApi", call);
        call.enqueue(new CommonCallback<AuctionResponseModel>(fragment, "auctionLiveTvApi", activity) {
            @Override
            public void onFailure(Call<AuctionResponseModel> call, Throwable t) {
                // Failure handling stays with CommonCallback, and nothing is published to the
                // LiveData.
                super.onFailure(call, t);
            }

            @Override
            protected void onSuccess(Call<AuctionResponseModel> call, Response<AuctionResponseModel> response) {
                requestAuctionMutableLiveData.setValue(response);

            }
        });
    }

    public void startRequestAuctions(BaseActivity activity, Call<AuctionResponseModelNew> call, SearchResultPageFragment fragment) {
        activity.getCurrentRunningRequest().put("auctionLiveTvApi", call);
        call.enqueue(new CommonCallback<AuctionResponseModelNew>(fragment, "auctionLiveTvApi", activity) {
            @Override
            public void onFailure(Call<AuctionResponseModelNew> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            protected void onSuccess(Call<AuctionResponseModelNew> call, Response<AuctionResponseModelNew> response) {

                requestAuctionMutableLiveDatas.setValue(response);

            }
        });
    }

    public void startRequestProductList(BaseActivity activity, Call<ProductListResponseModel> call, SearchResultPageFragment fragment) {
        activity.getCurrentRunningRequest().put("search", call);
        call.enqueue(new CommonCallback<ProductListResponseModel>(fragment, "search", activity) {

            @Override
            protected void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {

                // Unlike the auction callbacks, this one publishes nothing when the getter has not
                // yet been called or the response is null.
                if (productListResponsetMutableLiveData != null && response != null) {

                    productListResponsetMutableLiveData.setValue(response);
                }
            }
        });
    }

}
