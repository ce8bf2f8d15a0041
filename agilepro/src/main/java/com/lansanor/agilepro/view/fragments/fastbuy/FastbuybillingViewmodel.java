/*
 * Sends a billing-address edit request and gives the reply to the billing screen through one
 * LiveData. The caller first gets that LiveData from getAdressResponseMutableLiveData, which
 * builds a new instance on each call, and then starts the request. The success callback writes to
 * whichever instance was created most recently.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;
public class FastbuybillingViewmodel extends AndroidViewModel {
    /**
     * Call this before the reply arrives, because the callback writes to the field assigned here.
     * Calling it again cuts off observers of the previous instance.
     */
    public MutableLiveData<Response<AddressProfileResponseModel>> getAdressResponseMutableLiveData() {
        return adressResponseMutableLiveData = new MutableLiveData<>();
    }

    private MutableLiveData<Response<AddressProfileResponseModel>> adressResponseMutableLiveData;

    public FastbuybillingViewmodel(@NonNull Application application) {
        super(application);
    }


    public void startRequestAuctionautoPaySettings(BaseActivity baseActivity, Call<AddressProfileResponseModel> editbilling, FastbuyBillingFragment fastbuyBillingFragment) {
        // The call is stored under "editAddress", the same key the shipping view model uses, and
        // only then enqueued.
        baseActivity.getCurrentRunningRequest().put("editAddress", editbilling);

        editbilling.enqueue(new CommonCallback<AddressProfileResponseModel>( null,"editAddress", baseActivity) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                // No progress dialog is dismissed here; the Response goes straight to the
                // LiveData.
                adressResponseMutableLiveData.setValue(response);

            }
        });
    }


}
