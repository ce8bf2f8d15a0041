/*
 * Holds the live data that carries review-list responses. startSortAndFilterData registers and
 * enqueues the call through CommonCallback. On success it posts the response into whichever live
 * data the field holds at the moment of delivery. The field stays null until
 * getResponseMutableLiveData is called, so the fragment calls it right after starting a request.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import retrofit2.Call;
import retrofit2.Response;
public class ReviewPagenormalViewModel extends AndroidViewModel {
    private Application application;
    MutableLiveData<Response<ResponseYotpoModel>> responseMutableLiveData;

    public ReviewPagenormalViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    // Each call replaces the live data, so only the latest observer gets the result.
    public MutableLiveData<Response<ResponseYotpoModel>> getResponseMutableLiveData() {
        responseMutableLiveData = new MutableLiveData<>();
        return responseMutableLiveData;
    }

    public void startSortAndFilterData(BaseActivity activity, Call<ResponseYotpoModel> call, ReviewPageFragmentnormal reviewPageFragmentnormal){
        // Registered under the same key that is passed to CommonCallback, so the activity can find
        // this request by that key.
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoGetReviewAPI", call);
        call.enqueue(new CommonCallback<ResponseYotpoModel>(reviewPageFragmentnormal, "yotpoGetReviewAPI", activity) {
            @Override
            public void onFailure(Call<ResponseYotpoModel> call,  Throwable t) {
                // On failure only the progress dialog is closed; the live data is never set, so
                // the fragment's observer does not run.
                try {
                    activity.dismissProgressDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            protected void onSuccess(Call<ResponseYotpoModel> call,  Response<ResponseYotpoModel> response) {
                if (response != null){
                    // setValue delivers to an active observer at once and has to be called on the
                    // main thread.
                    responseMutableLiveData.setValue(response);
                }

            }
        });
    }

}
