package com.lansanor.agilepro.view.fragments.fpc_product;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Holds the result of the latest sort/filter request for the review page.
 */
public class ReviewPagenormalViewModel extends AndroidViewModel {
    private Application application;
    MutableLiveData<t<ResponseYotpoModel>> responseMutableLiveData;

    public ReviewPagenormalViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    // Each call replaces the live data, so only the latest observer gets the result.
    public MutableLiveData<t<ResponseYotpoModel>> getResponseMutableLiveData() {
        responseMutableLiveData = new MutableLiveData<>();
        return responseMutableLiveData;
    }

    public void startSortAndFilterData(BaseActivity activity, d<ResponseYotpoModel> call, ReviewPageFragmentnormal reviewPageFragmentnormal){
        // The same key is given to CommonCallback below.
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoGetReviewAPI", call);
        call.g(new CommonCallback<ResponseYotpoModel>(reviewPageFragmentnormal, "yotpoGetReviewAPI", activity) {
            @Override
            public void onFailure(d<ResponseYotpoModel> call,  Throwable t) {
                // Any exception from dismissing is printed and swallowed, so it never leaves the
                // callback.
                try {
                    activity.dismissProgressDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            protected void onSuccess(d<ResponseYotpoModel> call,  t<ResponseYotpoModel> response) {
                // Null responses are never published. The field must have been created by
                // getResponseMutableLiveData first, and setValue needs the main thread.
                if (response != null){
                    responseMutableLiveData.setValue(response);
                }

            }
        });
    }

}
