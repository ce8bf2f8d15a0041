package com.lansanor.agilepro.view.fragments.fastbuy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Publishes the response of a billing address edit to a single LiveData.
 */
public class FastbuybillingViewmodel extends AndroidViewModel {
    public MutableLiveData<t<AddressProfileResponseModel>> getAdressResponseMutableLiveData() {
        // Replaces the field on every call, so only the last returned LiveData receives the next
        // response.
        return adressResponseMutableLiveData = new MutableLiveData<>();
    }

    private MutableLiveData<t<AddressProfileResponseModel>> adressResponseMutableLiveData;

    public FastbuybillingViewmodel(@NonNull Application application) {
        super(application);
    }


    public void startRequestAuctionautoPaySettings(BaseActivity baseActivity, d<AddressProfileResponseModel> editbilling, FastbuyBillingFragment fastbuyBillingFragment) {
        // Uses the same "editAddress" key as the shipping view model.
        baseActivity.getCurrentRunningRequest().put("editAddress", editbilling);

        editbilling.g(new CommonCallback<AddressProfileResponseModel>( null,"editAddress", baseActivity) {
            @Override
            protected void onSuccess(d<AddressProfileResponseModel> call, t<AddressProfileResponseModel> response) {
                // Null until the getter has run, and setValue would throw then. Unlike shipping,
                // the progress dialog is not dismissed here.
                adressResponseMutableLiveData.setValue(response);

            }
        });
    }


}
