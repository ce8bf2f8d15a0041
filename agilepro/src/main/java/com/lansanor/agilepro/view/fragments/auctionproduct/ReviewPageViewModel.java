/*
 * Runs the paged review request that ReviewPageFragment builds and delivers successful replies
 * through LiveData. The fragment calls startSortAndFilterData, then getResponseMutableLiveData,
 * and observes the result; the success callback writes to whichever LiveData the field holds at
 * that moment.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import retrofit2.Call;
import retrofit2.Response;
public class ReviewPageViewModel extends AndroidViewModel {
    MutableLiveData<Response<ResponseYotpoModel>> responseMutableLiveData;

    private Application application;

    public ReviewPageViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Replaces the field with a new empty LiveData on every call, so observers of earlier
     * instances receive nothing further.
     */
    public MutableLiveData<Response<ResponseYotpoModel>> getResponseMutableLiveData() {
        responseMutableLiveData = new MutableLiveData<>();
        return responseMutableLiveData;
    }

    public void startSortAndFilterData(BaseActivity activity, Call<ResponseYotpoModel> call, ReviewPageFragment reviewPageFragment) {
        // Registered with the activity under the same key given to CommonCallback.
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoGetReviewAPI", call);

        call.enqueue(new CommonCallback<ResponseYotpoModel>(reviewPageFragment, "yotpoGetReviewAPI", activity) {
            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                // Failure only closes the progress dialog; an exception thrown while closing it is
                // printed and otherwise ignored.
                try {
                    activity.dismissProgressDialog();
                } catch (Exception excpt) {
                    excpt.printStackTrace();
                }
            }

            @Override
            protected void onSuccess(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                responseMutableLiveData.setValue(response);
            }
        });
    }
}
