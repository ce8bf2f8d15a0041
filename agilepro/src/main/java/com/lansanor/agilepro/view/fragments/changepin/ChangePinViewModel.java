/*
 * Sends the change-PIN call for ChangePinFragment and hands the Retrofit response back through
 * LiveData. requestChangePassword enqueues the call with a CommonCallback, whose onSuccess posts
 * into the LiveData that getRequestChangePasswordMutableLiveData created most recently.
 */
package com.lansanor.agilepro.view.fragments.changepin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.checkout.ChangePinInformation;
import retrofit2.Call;
import retrofit2.Response;
public class ChangePinViewModel extends AndroidViewModel {
    private Application application;

    public ChangePinViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Null until the getter runs; onSuccess writes to whichever instance is current when the reply
     * arrives.
     */
    private MutableLiveData<Response<ChangePinInformation>> requestChangePasswordMutableLiveData;

    public MutableLiveData<Response<ChangePinInformation>> getRequestChangePasswordMutableLiveData() {
        // Creates a new instance on every call, so earlier observers stop receiving replies; the
        // fragment must call this after requestChangePassword and before the reply lands.
        requestChangePasswordMutableLiveData = new MutableLiveData<>();
        return requestChangePasswordMutableLiveData;
    }

    public void requestChangePassword(BaseActivity activity, Call<ChangePinInformation> systemResponseCall, ChangePinFragment fragment) {
        // The "setPIN" key in the activity's running-request map matches the tag passed to
        // CommonCallback.
        activity.getCurrentRunningRequest().put("setPIN", systemResponseCall);
        systemResponseCall.enqueue(new CommonCallback<ChangePinInformation>(fragment, "setPIN", activity) {
            @Override
            protected void onSuccess(Call<ChangePinInformation> call, Response<ChangePinInformation> response) {
                requestChangePasswordMutableLiveData.setValue(response);
            }
        });
    }

}
