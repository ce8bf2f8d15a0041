/*
 * ViewModel that sends product-list requests through Retrofit and passes each raw HTTP response to
 * observers through LiveData. A caller first takes a LiveData from a getter, which replaces the
 * stored field with a fresh instance, and then starts a request. The success callback writes to
 * whatever instance the field holds when the response arrives, so observers of an earlier instance
 * receive nothing further. Both request methods register their call with the activity under the
 * key "plp" before enqueuing it.
 */
package com.lansanor.agilepro.view.fragments.shopbag;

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
public class ProductListPageFragmentviewmodel extends AndroidViewModel {

    private Application application;
    private MutableLiveData<Response<FastBuyResponseModel>> fastbuyresponsemodellivedata;
    private MutableLiveData<Response<ProductListResponseModel>> productlistmutablelivedata;
    public ProductListPageFragmentviewmodel(@NonNull Application application) {
        super(application);
        this.application=application;
    }



    /**
     * Behaves exactly like startRequestProductList: same "plp" key, same call type and same
     * LiveData target.
     */
    public void Activatefastbuyrequest(BaseActivity baseActivity, Call<ProductListResponseModel> FSproductListResponseModelCall) {

        baseActivity.getCurrentRunningRequest().put("plp", FSproductListResponseModelCall);
        FSproductListResponseModelCall.enqueue(new CommonCallback<ProductListResponseModel>(null,"plp", baseActivity) {
            @Override
            public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                productlistmutablelivedata.setValue(response);
            }
        });
    }


    /**
     * Each call discards the previous instance, so fetch it once per observer setup and before the
     * response is delivered. onSuccess writes to this field, which is null until this method has
     * run.
     */
    public MutableLiveData<Response<ProductListResponseModel>> getProductlistmutablelivedata() {
        productlistmutablelivedata = new MutableLiveData<>();
        return productlistmutablelivedata;
    }

    public MutableLiveData<Response<FastBuyResponseModel>> getfastbuyresponsemodellivedata() {
        fastbuyresponsemodellivedata = new MutableLiveData<>();
        return fastbuyresponsemodellivedata;
    }

    public void startRequestProductList(BaseActivity baseActivity, Call<ProductListResponseModel> productListResponseModelCall) {
        baseActivity.getCurrentRunningRequest().put("plp", productListResponseModelCall);
        productListResponseModelCall.enqueue(new CommonCallback<ProductListResponseModel>(null,"plp", baseActivity) {
            @Override
            public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                productlistmutablelivedata.setValue(response);
            }
        });
    }

}
