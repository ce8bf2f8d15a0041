/*
 * Holds the LiveData that carries the account-deletion response to AccountDeleteFragment.
 * requestAccountDelete records the Retrofit call on the activity and enqueues it with a
 * CommonCallback, whose onSuccess sets the response on the field. Each getter call replaces the
 * field with a fresh MutableLiveData, so only observers of the latest instance receive the
 * response.
 */
package com.lansanor.agilepro.view.fragments.userprofile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
public class AccountDeleteViewModel extends AndroidViewModel {

    private Application application;

    private  MutableLiveData<Response<JsonObject>> requestAccountDeleteMutableLiveData;

    public AccountDeleteViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

    }

    public  MutableLiveData<Response<JsonObject>> getRequestAccountDeleteMutableLiveData(){
        requestAccountDeleteMutableLiveData = new MutableLiveData<>();
        return requestAccountDeleteMutableLiveData;
    }

    public void requestAccountDelete(BaseActivity baseActivity,
                                            Call<JsonObject> deleteresponsecall,
                                            AccountDeleteFragment accountDeleteFragment) {

        // The "accountDelete" key matches the tag passed to CommonCallback below.
        baseActivity.getCurrentRunningRequest().put("accountDelete", deleteresponsecall);
        deleteresponsecall.enqueue(new CommonCallback<JsonObject>(accountDeleteFragment, "accountDelete", baseActivity) {
            @Override
            protected void onSuccess(Call<JsonObject> call, Response<JsonObject> response) {
                // The field is null until the getter has been called at least once.
                requestAccountDeleteMutableLiveData.setValue(response);
            }
        });
    }
}
