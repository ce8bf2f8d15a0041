/*
 * Runs three Retrofit requests for a category product screen: the auction product list, a bid, and
 * an updated-winner lookup. Each successful response is published through its own MutableLiveData.
 * Every request is first recorded in the activity's current-running-request map under a fixed key,
 * then enqueued with a CommonCallback that carries the same key. Each LiveData field is created
 * only by its getter, so the screen has to call the getter and observe the result before starting
 * the matching request.
 */
package com.lansanor.agilepro.view.fragments.category;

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
import retrofit2.Call;
import retrofit2.Response;
public class CategoryListProductViewModel extends AndroidViewModel {

    private Application application;
    private MutableLiveData<Response<ProductListResponseModel>> caBasedProductResponsetMutableLiveData;
    private MutableLiveData<Response<BidNowResponseModel>> requestBidNowMutableLiveData;
    private MutableLiveData<Response<PubnubBidModelNew>> updatedWinnerResponse;

    public CategoryListProductViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void CatergoryBasedRequestAuctionProductList(BaseActivity baseActivity, Call<ProductListResponseModel> productmodel,
                                                 CategoryListProduct categoryListProduct) {
        // Registering the call under plpAuction before enqueue lets the activity find the
        // in-flight call by that key, and the same key is given to CommonCallback.
        baseActivity.getCurrentRunningRequest().put("plpAuction", productmodel);
        productmodel.enqueue(new CommonCallback<ProductListResponseModel>(categoryListProduct,
                "plpAuction", baseActivity) {
            @Override
            protected void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                // setValue must run on the main thread, and on Android Retrofit delivers enqueue
                // callbacks there.
                caBasedProductResponsetMutableLiveData.setValue(response);
            }

        });
    }

    //Expose the LiveData to get the MutableLiveData
    public MutableLiveData<Response<ProductListResponseModel>> getProductListResponseModelMutableLiveData() {
        // Each call replaces the field with a fresh instance, so observers of an earlier instance
        // stop receiving results; call it once and keep the returned object.
        caBasedProductResponsetMutableLiveData = new MutableLiveData<>();
        return caBasedProductResponsetMutableLiveData;
    }

    //Expose the LiveData to get the MutableLiveData
    public MutableLiveData<Response<BidNowResponseModel>> getRequestBidNowMutableLiveData() {
        requestBidNowMutableLiveData = new MutableLiveData<>();
        return requestBidNowMutableLiveData;
    }


    public void getUpdatedWinner(BaseActivity baseActivity, Call<PubnubBidModelNew> getUpdatedWinner) {
        baseActivity.getCurrentRunningRequest().put("updatedWinnerApi", getUpdatedWinner);
        // The first CommonCallback argument is null here, so no screen object is tied to this
        // callback, unlike the other two requests.
        getUpdatedWinner.enqueue(new CommonCallback<PubnubBidModelNew>(null, "updatedWinnerApi", baseActivity) {

            @Override
            public void onSuccess(Call<PubnubBidModelNew> call, Response<PubnubBidModelNew> response) {
                try
                {
                    // Any exception raised while publishing is caught and only logged under the
                    // EXCEPTION tag, and observers then receive nothing for that response.
                    if (null != getUpdatedWinner && null != response)
                    {
                        updatedWinnerResponse.setValue(response);
                    }
                }catch (Exception e){
                    Log.d("EXCEPTION  ", "  " + e.getMessage());
                }
            }
        });
    }
    public MutableLiveData<Response<PubnubBidModelNew>> getUpdatedWinnerResponse() {
        // As with the other getters, each call replaces the instance that getUpdatedWinner later
        // writes to.
        updatedWinnerResponse = new MutableLiveData<>();
        return updatedWinnerResponse;
    }

    public void startRequestBidNow(BaseActivity baseActivity, Call<BidNowResponseModel> bidNowRequest,
                            CategoryListProduct categoryListProduct) {
        // The bid call is tracked under bidNowApi, and its response goes to the LiveData from
        // getRequestBidNowMutableLiveData, which must already have been created.
        baseActivity.getCurrentRunningRequest().put("bidNowApi", bidNowRequest);
        bidNowRequest.enqueue(new CommonCallback<BidNowResponseModel>(categoryListProduct, "bidNowApi", baseActivity) {

            @Override
            protected void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> response) {
                requestBidNowMutableLiveData.setValue(response);
            }
        });
    }
}
