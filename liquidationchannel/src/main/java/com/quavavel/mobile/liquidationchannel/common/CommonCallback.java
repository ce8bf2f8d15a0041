package com.quavavel.mobile.liquidationchannel.common;

import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of the screens' API calls. Each call is kept in the activity's running requests
 * under its request key while it runs (so leaving the screen can stop it); the answer takes it out
 * again, hides the progress dialog and goes to {@link #onSuccess}, whatever its status code
 * (onSuccess may show the dialog again for a next request). A call that fails to get an answer
 * hides the progress dialog and shows the server error dialog, whose buttons go to the retry
 * listener; a call the screen stopped itself is not reported.
 */
public abstract class CommonCallback<T> implements Callback<T> {

    private final PopupDialog.PopupDialogListener retryListener;
    private final String requestKey;
    private final BaseActivity activity;

    public CommonCallback(PopupDialog.PopupDialogListener retryListener, String requestKey, BaseActivity activity) {
        this.retryListener = retryListener;
        this.requestKey = requestKey;
        this.activity = activity;
    }

    protected abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        removeRunningRequest();
        if (activity != null) {
            activity.dismissProgressDialog();
        }
        onSuccess(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        removeRunningRequest();
        if (activity == null || call.isCanceled()) {
            return;
        }
        activity.dismissProgressDialog();
        activity.showServerErrorDialog(retryListener);
    }

    private void removeRunningRequest() {
        if (activity != null && activity.getCurrentRunningRequest() != null) {
            activity.getCurrentRunningRequest().remove(requestKey);
        }
    }
}
