/*
 * Sends an address-profile call on behalf of an activity and publishes the successful Retrofit
 * response through LiveData for an observer to read. The call is registered in the activity's
 * running-request map under "editAddress" before it is queued. The success callback closes the
 * activity's progress dialog before setting the value.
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
public class AutopayshippingViewmodel extends AndroidViewModel {
    private MutableLiveData<Response<AddressProfileResponseModel>> adressResponseMutableLiveData;

    public AutopayshippingViewmodel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call replaces the field with a fresh LiveData, so the result reaches only the instance
     * fetched last. It must be fetched before the request succeeds, or onSuccess has no LiveData
     * to set.
     */
    public MutableLiveData<Response<AddressProfileResponseModel>> getAdressResponseMutableLiveData() {
        adressResponseMutableLiveData = new MutableLiveData<Response<AddressProfileResponseModel>>();
        return adressResponseMutableLiveData;
    }

    public void startRequestAuctionautoPaySettings(BaseActivity activity, Call<AddressProfileResponseModel> addressProfileResponseModelCall, AutopayShippingFragment autopayShippingFragment) {

        activity.getCurrentRunningRequest().put("editAddress", addressProfileResponseModelCall);

        addressProfileResponseModelCall.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "editAddress", activity) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                try {
                    // A failure while closing the dialog is printed and ignored, so the response
                    // is still published.
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adressResponseMutableLiveData.setValue(response);
            }
        });
    }
}
