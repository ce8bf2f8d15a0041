/*
 * Starts the Retrofit calls that fetch, delete and edit address profiles and delivers each raw
 * Response through its own LiveData. Each start method records its call in the activity's
 * current-request map under a fixed key and enqueues it with a CommonCallback. Only onSuccess is
 * overridden, and it sets the matching LiveData field. Each getter replaces its field with a fresh
 * LiveData, so the getter must be called before the response is delivered, or onSuccess has no
 * LiveData to set.
 */
package com.lansanor.agilepro.view.fragments.addressbook;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BaseActivity;
import retrofit2.Call;
import retrofit2.Response;
public class Addressbookviewmodel extends AndroidViewModel {
    private MutableLiveData<Response<AddressProfileResponseModel>> addressbookAddressProfileResponseModelMutableLiveData;
    private MutableLiveData<Response<AddressProfileResponseModel>> addressbookremoveAddressProfileResponseModelMutableLiveData;
    private MutableLiveData<Response<AddressProfileResponseModel>> addressbookupdateAddressProfileResponseModelMutableLiveData;
    private Application application;

    public Addressbookviewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Every call creates and returns a new instance. Observers of an earlier instance stop
     * receiving values, because onSuccess writes only to the latest one.
     */
    public MutableLiveData<Response<AddressProfileResponseModel>> getAddressbookAddressProfileResponseModelMutableLiveData() {
        addressbookAddressProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return addressbookAddressProfileResponseModelMutableLiveData;
    }

    public MutableLiveData<Response<AddressProfileResponseModel>> getAddressbookremoveAddressProfileResponseModelMutableLiveData() {
        addressbookremoveAddressProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return addressbookremoveAddressProfileResponseModelMutableLiveData;
    }

    public MutableLiveData<Response<AddressProfileResponseModel>> getAddressbookupdateAddressProfileResponseModelMutableLiveData() {
        addressbookupdateAddressProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return addressbookupdateAddressProfileResponseModelMutableLiveData;
    }

    /**
     * Records the call under "getAddress" before enqueueing. The fragment argument is not used by
     * the request.
     */
    public void startRequestAddressProfile(BaseActivity context, Call<AddressProfileResponseModel> call, AddressbookMainFragment fragment) {
        context.getCurrentRunningRequest().put("getAddress", call);
        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null,"getAddress", context) {

            @Override
            public void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                addressbookAddressProfileResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * Same pattern keyed "deleteAddress"; AddressbookShippingFragment reads the result through the
     * remove getter.
     */
    public void startRequestremoveAddressProfile(BaseActivity context, Call<AddressProfileResponseModel> call) {
        context.getCurrentRunningRequest().put("deleteAddress", call);
        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null,"deleteAddress", context) {

            @Override
            public void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                addressbookremoveAddressProfileResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * Same pattern keyed "editAddress"; the update getter must be called after this and before the
     * reply arrives.
     */
    public void startRequestupdateAddressProfile(BaseActivity context, Call<AddressProfileResponseModel> call) {
        context.getCurrentRunningRequest().put("editAddress", call);
        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null,"editAddress", context) {

            @Override
            public void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                addressbookupdateAddressProfileResponseModelMutableLiveData.setValue(response);
            }
        });
    }
}
