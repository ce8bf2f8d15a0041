package com.lansanor.agilepro.view.fragments.userprofile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.google.gson.JsonObject;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Holds the delete-account response for AccountDeleteFragment.
 */
public class AccountDeleteViewModel extends AndroidViewModel {

    private Application application;

    private  MutableLiveData<t<JsonObject>> requestAccountDeleteMutableLiveData;

    public AccountDeleteViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

    }

    /**
     * Each call replaces the LiveData and returns the new one, and onSuccess writes to whichever
     * is current. This must therefore be called before the response arrives, or setValue runs on a
     * null field.
     */
    public  MutableLiveData<t<JsonObject>> getRequestAccountDeleteMutableLiveData(){
        requestAccountDeleteMutableLiveData = new MutableLiveData<>();
        return requestAccountDeleteMutableLiveData;
    }

    public void requestAccountDelete(BaseActivity baseActivity,
                                            d<JsonObject> deleteresponsecall,
                                            AccountDeleteFragment accountDeleteFragment) {

        // Registered under "accountDelete", the same key passed to CommonCallback.
        baseActivity.getCurrentRunningRequest().put("accountDelete", deleteresponsecall);
        deleteresponsecall.g(new CommonCallback<JsonObject>(accountDeleteFragment, "accountDelete", baseActivity) {
            @Override
            protected void onSuccess(d<JsonObject> call, t<JsonObject> response) {
                requestAccountDeleteMutableLiveData.setValue(response);
            }
        });
    }
}
