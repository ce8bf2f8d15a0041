/*
 * Runs the edit-address call for the billing step and publishes each response passed to onSuccess
 * through a LiveData.
 */
package com.lansanor.agilepro.view.fragments.autopay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;
public class AutopaybillingViewmodel extends AndroidViewModel {
    private MutableLiveData<Response<AddressProfileResponseModel>> adressResponseMutableLiveData;

    public AutopaybillingViewmodel(@NonNull Application application) {
        super(application);
    }
    /**
     * Each call replaces the field with a new LiveData, so only the most recently returned one
     * gets later responses. It must be called before a response arrives, because onSuccess writes
     * to this field.
     */
    public MutableLiveData<Response<AddressProfileResponseModel>>  getAdressResponseMutableLiveData() {
        adressResponseMutableLiveData = new MutableLiveData<>();
        return adressResponseMutableLiveData;
    }

    public void startRequestAuctionautoPaySettings(BaseActivity baseActivity, Call<AddressProfileResponseModel> call, AutopayBillingFragment frag) {
        // The call is registered under "editAddress" in the activity's running-request map, then
        // enqueued through CommonCallback with the same tag.
        baseActivity.getCurrentRunningRequest().put("editAddress", call);
        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "editAddress", baseActivity) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {

                adressResponseMutableLiveData.setValue(response);
            }
        });
    }
}
