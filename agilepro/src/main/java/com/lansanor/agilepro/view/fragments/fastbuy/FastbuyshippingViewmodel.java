/*
 * Sends a shipping-address edit request and gives the reply to the shipping screen through one
 * LiveData. The getter creates a new LiveData on every call, and the success callback writes to
 * the latest one. That callback closes the activity's progress dialog before it publishes the
 * Response.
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
public class FastbuyshippingViewmodel extends AndroidViewModel {
    public MutableLiveData<Response<AddressProfileResponseModel>> getAdressResponseMutableLiveData() {
        // Replaces the field each time it is called, so only the instance returned last receives
        // the edit result.
        return adressResponseMutableLiveData = new MutableLiveData<>();
    }

    private MutableLiveData<Response<AddressProfileResponseModel>> adressResponseMutableLiveData;

    public FastbuyshippingViewmodel(@NonNull Application application) {
        super(application);
    }


    public void startRequestAuctionautoPaySettings(BaseActivity baseActivity, Call<AddressProfileResponseModel> editShipping, FastbuyShippingFragment fastbuyShippingFragment) {
        // Stored under "editAddress", the same key the billing view model uses.
        baseActivity.getCurrentRunningRequest().put("editAddress", editShipping);

        editShipping.enqueue(new CommonCallback<AddressProfileResponseModel>( null,"editAddress", baseActivity) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                // Closing the dialog is wrapped in try/catch, so an exception there is printed and
                // the Response is still published below.
                try {
                    baseActivity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adressResponseMutableLiveData.setValue(response);

            }
        });
    }


}
