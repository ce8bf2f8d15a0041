/*
 * ViewModel that runs two Retrofit calls, a product search and a fast-buy activation, and
 * publishes each raw Response through its own LiveData. Each getter replaces its field with a new
 * LiveData. The matching request's success callback sets whichever instance the field holds at
 * delivery time, so the getter must run before the response comes back. Each call is stored in the
 * activity's running-request map under the same tag that is passed to its CommonCallback, together
 * with the fragment.
 */
package com.lansanor.agilepro.view.fragments.shoplast_twentyfiveitems;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.response.normalproducts.ProductListResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class shoplasttwentyfiveViewmodel extends AndroidViewModel {

    private MutableLiveData<Response<ProductListResponseModel>> productlistresponselivedata;
    private MutableLiveData<Response<FastBuyResponseModel>> fastbuyresponselivedata;

    public shoplasttwentyfiveViewmodel(@NonNull Application application) {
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
     * Keyed "activateFastBuy". The fragment and the activity both go to CommonCallback, and this
     * class sets fastbuyresponselivedata only from onSuccess.
     */
    public void getfastbuyactivate(BaseActivity baseActivity, Call<FastBuyResponseModel> fastBuyResponseModelCall, ShopLastTwentyFiveitems shopLastTwentyFiveitems) {
        baseActivity.getCurrentRunningRequest().put("activateFastBuy", fastBuyResponseModelCall);
        fastBuyResponseModelCall.enqueue(new CommonCallback<FastBuyResponseModel>(shopLastTwentyFiveitems, "activateFastBuy", baseActivity) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                fastbuyresponselivedata.setValue(response);
            }
        });
    }

    /**
     * The first parameter is the BaseActivity whose map records the call, and the fragment is
     * passed separately. The call is keyed "search", so a later search stores its call under that
     * same key.
     */
    public void getshoplastwentyfiveitems(BaseActivity shopplasttwentyfiveitems, Call<ProductListResponseModel> productListResponseModelCall, ShopLastTwentyFiveitems shopLastTwentyFiveitems) {
        shopplasttwentyfiveitems.getCurrentRunningRequest().put("search", productListResponseModelCall);
        productListResponseModelCall.enqueue(new CommonCallback<ProductListResponseModel>(shopLastTwentyFiveitems, "search", shopplasttwentyfiveitems) {
            @Override
            protected void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                productlistresponselivedata.setValue(response);
            }
        });
    }
}
