package com.lansanor.agilepro.view.fragments.addressbook;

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
 * Holds one LiveData per address request kind. Each start method registers its call under a string
 * key and passes the same string to its callback.
 */
public class Addressbookviewmodel extends AndroidViewModel {
    private MutableLiveData<t<AddressProfileResponseModel>> addressbookAddressProfileResponseModelMutableLiveData;
    private MutableLiveData<t<AddressProfileResponseModel>> addressbookremoveAddressProfileResponseModelMutableLiveData;
    private MutableLiveData<t<AddressProfileResponseModel>> addressbookupdateAddressProfileResponseModelMutableLiveData;
    private Application application;

    public Addressbookviewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Each call replaces the field with a new, empty LiveData. A new observer therefore never
     * receives an earlier request's result, and observers of older instances stop receiving
     * results.
     */
    public MutableLiveData<t<AddressProfileResponseModel>> getAddressbookAddressProfileResponseModelMutableLiveData() {
        addressbookAddressProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return addressbookAddressProfileResponseModelMutableLiveData;
    }

    /**
     * Replaces the field on every call, as with the address-profile getter above.
     */
    public MutableLiveData<t<AddressProfileResponseModel>> getAddressbookremoveAddressProfileResponseModelMutableLiveData() {
        addressbookremoveAddressProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return addressbookremoveAddressProfileResponseModelMutableLiveData;
    }

    /**
     * Replaces the field on every call, as with the address-profile getter above.
     */
    public MutableLiveData<t<AddressProfileResponseModel>> getAddressbookupdateAddressProfileResponseModelMutableLiveData() {
        addressbookupdateAddressProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return addressbookupdateAddressProfileResponseModelMutableLiveData;
    }

    /**
     * Registered under "getAddress", which is the same tag given to the callback.
     */
    public void startRequestAddressProfile(BaseActivity context, d<AddressProfileResponseModel> call, AddressbookMainFragment fragment) {
        context.getCurrentRunningRequest().put("getAddress", call);
        call.g(new CommonCallback<AddressProfileResponseModel>(null,"getAddress", context) {

            @Override
            public void onSuccess(d<AddressProfileResponseModel> call, t<AddressProfileResponseModel> response) {
                // Writes into the instance the getter last returned, not the one current when the
                // request started.
                addressbookAddressProfileResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * Registered under "deleteAddress", which is the same tag given to the callback.
     */
    public void startRequestremoveAddressProfile(BaseActivity context, d<AddressProfileResponseModel> call) {
        context.getCurrentRunningRequest().put("deleteAddress", call);
        call.g(new CommonCallback<AddressProfileResponseModel>(null,"deleteAddress", context) {

            @Override
            public void onSuccess(d<AddressProfileResponseModel> call, t<AddressProfileResponseModel> response) {
                addressbookremoveAddressProfileResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    public void startRequestupdateAddressProfile(BaseActivity context, d<AddressProfileResponseModel> call) {
        context.getCurrentRunningRequest().put("editAddress", call);
        call.g(new CommonCallback<AddressProfileResponseModel>(null,"editAddress", context) {

            @Override
            public void onSuccess(d<AddressProfileResponseModel> call, t<AddressProfileResponseModel> response) {
                addressbookupdateAddressProfileResponseModelMutableLiveData.setValue(response);
            }
        });
    }
}
