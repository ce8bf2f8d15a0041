/*
 * ViewModel that runs three Retrofit calls and exposes each raw Response through its own LiveData:
 * a product search, a fast-buy activation, and a program-guide request returning
 * AuctionResponseModelNew. Every getter creates a new LiveData and overwrites its field. Each
 * success callback writes into the field as it stands when the response arrives, so a screen must
 * fetch and observe a LiveData before the matching response is delivered. Each call is recorded in
 * the activity's running-request map under a string key that is also the tag given to its
 * CommonCallback.
 */
package com.lansanor.agilepro.view.fragments.shoplast_twentyfourhours;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.response.normalproducts.ProductListResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class shoplasttwentyfourViewmodel extends AndroidViewModel {

    private MutableLiveData<Response<ProductListResponseModel>> productlistresponselivedata;
    private MutableLiveData<Response<FastBuyResponseModel>> fastbuyresponselivedata;
    /**
     * Written only by getProgramGuiderequest's callback, and null until
     * getProgramGuideresponselivedata has run.
     */
    private MutableLiveData<Response<AuctionResponseModelNew>> programGuideresponselivedata;
    public shoplasttwentyfourViewmodel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Response<FastBuyResponseModel>> getFastbuyresponselivedata() {
        fastbuyresponselivedata = new MutableLiveData<>();
        return fastbuyresponselivedata;
    }

    public MutableLiveData<Response<ProductListResponseModel>> getProductListResponseModelMutableLiveData() {
        productlistresponselivedata = new MutableLiveData<>();
        return productlistresponselivedata;
    }


    /**
     * Keyed "programGuide". The fragment and the activity go to CommonCallback, and this class
     * sets the LiveData only from onSuccess, so its observers get a value only for responses
     * routed there.
     */
    public void getProgramGuiderequest(BaseActivity baseActivity, Call<AuctionResponseModelNew> programGuide, ShopLastTwentyFourhours shopLastTwentyFourhours) {

        baseActivity.getCurrentRunningRequest().put("programGuide", programGuide);
        programGuide.enqueue(new CommonCallback<AuctionResponseModelNew>(shopLastTwentyFourhours,"programGuide", baseActivity) {
            @Override
            protected void onSuccess(Call<AuctionResponseModelNew> call, Response<AuctionResponseModelNew> response) {
                programGuideresponselivedata.setValue(response);
            }
        });
    }

    public MutableLiveData<Response<AuctionResponseModelNew>> getProgramGuideresponselivedata() {
        programGuideresponselivedata = new MutableLiveData<>();
        return programGuideresponselivedata;
    }

    /**
     * Keyed "activateFastBuy". The response goes to fastbuyresponselivedata, so
     * getFastbuyresponselivedata must have been called first.
     */
    public void getfastbuyactivate(BaseActivity shopplasttwentyfourhours, Call<FastBuyResponseModel> fastBuyResponseModelCall, ShopLastTwentyFourhours shopLastTwentyFourhours) {
        shopplasttwentyfourhours.getCurrentRunningRequest().put("activateFastBuy", fastBuyResponseModelCall);
        fastBuyResponseModelCall.enqueue(new CommonCallback<FastBuyResponseModel>(shopLastTwentyFourhours, "activateFastBuy", shopplasttwentyfourhours) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                fastbuyresponselivedata.setValue(response);
            }
        });
    }

    /**
     * The first parameter is the BaseActivity whose map records the call under "search". The
     * fragment is passed separately to CommonCallback.
     */
    public void getshoplastwentyfouritems(BaseActivity shopplasttwentyfourhours, Call<ProductListResponseModel> productListResponseModelCall, ShopLastTwentyFourhours shopLastTwentyFourhours) {
        shopplasttwentyfourhours.getCurrentRunningRequest().put("search", productListResponseModelCall);
        productListResponseModelCall.enqueue(new CommonCallback<ProductListResponseModel>(shopLastTwentyFourhours, "search", shopplasttwentyfourhours) {
            @Override
            protected void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                productlistresponselivedata.setValue(response);
            }
        });
    }
}
