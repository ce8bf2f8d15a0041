package com.lansanor.agilepro.view.fragments.changepin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.checkout.ChangePinInformation;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

public class ChangePinViewModel extends AndroidViewModel {
    private Application application;

    public ChangePinViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    private MutableLiveData<t<ChangePinInformation>> requestChangePasswordMutableLiveData;

    public MutableLiveData<t<ChangePinInformation>> getRequestChangePasswordMutableLiveData() {
        requestChangePasswordMutableLiveData = new MutableLiveData<>();
        return requestChangePasswordMutableLiveData;
    }

    public void requestChangePassword(BaseActivity activity, d<ChangePinInformation> systemResponseCall, ChangePinFragment fragment) {
        activity.getCurrentRunningRequest().put("setPIN", systemResponseCall);
        systemResponseCall.g(new CommonCallback<ChangePinInformation>(fragment, "setPIN", activity) {
            @Override
            protected void onSuccess(d<ChangePinInformation> call, t<ChangePinInformation> response) {
                requestChangePasswordMutableLiveData.setValue(response);
            }
        });
    }

}
