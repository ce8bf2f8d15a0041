/*
 * ViewModel that enqueues the store-credit Retrofit call and publishes its raw Response through a
 * LiveData. The getter replaces the field with a new LiveData on each call. The success callback
 * sets whichever instance the field holds when the response arrives, so the getter must have run
 * by then.
 */
package com.lansanor.agilepro.view.fragments.storecredit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.storecredits.StoreCreditsResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class StoreCreditViewModel extends AndroidViewModel {

    MutableLiveData<Response<StoreCreditsResponseModel>> storeCreditsMutableLiveData;


    public StoreCreditViewModel(@NonNull Application application) {
        super(application);

    }

    public MutableLiveData<Response<StoreCreditsResponseModel>> getStoreCreditsMutableLiveData() {
        storeCreditsMutableLiveData = new MutableLiveData<>();
        return storeCreditsMutableLiveData;
    }


    /**
     * CommonCallback receives null, the tag "storeCreditsAPI" and the activity, and the call is
     * stored in the activity's running-request map under that same tag.
     */
    void startStoreCredits(BaseActivity baseActivity, Call<StoreCreditsResponseModel> storeCreditsResponseModelCall, StoreCreditPageFragment storeCreditPageFragment) {

        baseActivity.getCurrentRunningRequest().put("storeCreditsAPI", storeCreditsResponseModelCall);
        storeCreditsResponseModelCall.enqueue(new CommonCallback<StoreCreditsResponseModel>(null,"storeCreditsAPI", baseActivity) {
            @Override
            protected void onSuccess(Call<StoreCreditsResponseModel> call, Response<StoreCreditsResponseModel> response) {
                storeCreditsMutableLiveData.setValue(response);
            }
        });
    }


}
