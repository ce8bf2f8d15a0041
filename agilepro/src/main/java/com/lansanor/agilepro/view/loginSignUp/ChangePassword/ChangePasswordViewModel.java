/*
 * Sends a password-change call through Retrofit and publishes the successful response in a
 * LiveData that the screen observes. Before the call is enqueued, it is stored in the activity's
 * map of running requests under the key updatePassword. CommonCallback gets that same key, the
 * listener and the activity, and only its onSuccess is overridden here.
 */
package com.lansanor.agilepro.view.loginSignUp.ChangePassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.common.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs the change-password request (account/changepassword) and publishes the answer for the
 * screen to observe. A failed request shows the server error popup, whose retry goes to listener.
 */
public class ChangePasswordViewModel extends AndroidViewModel {

    /**
     * Holds the latest successful response. setValue must run on the main thread, and Retrofit on
     * Android delivers enqueue callbacks there by default.
     */
    private final MutableLiveData<Response<SetPasswordResponseModel>> setPasswordResponseMutableLiveData = new MutableLiveData<>();

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Response<SetPasswordResponseModel>> getSetPasswordResponseMutableLiveData() {
        return setPasswordResponseMutableLiveData;
    }

    /**
     * With a null baseActivity the call is not put in the running-request map, but it is still
     * enqueued, and null is passed on to CommonCallback.
     */
    public void startPasswordReset(BaseActivity baseActivity, Call<SetPasswordResponseModel> call, PopupDialog.PopupDialogListener listener) {
        if (baseActivity != null) {
            baseActivity.getCurrentRunningRequest().put("updatePassword", call);
        }
        call.enqueue(new CommonCallback<SetPasswordResponseModel>(listener, "updatePassword", baseActivity) {
            @Override
            protected void onSuccess(Call<SetPasswordResponseModel> call, Response<SetPasswordResponseModel> response) {
                setPasswordResponseMutableLiveData.setValue(response);
            }
        });
    }
}
