/*
 * Runs a bid-history Retrofit call and hands its response to the fragment through LiveData. The
 * fragment enqueues the call here first, then calls the getter, which replaces the LiveData with a
 * new one each time. A success response is set only if that field is non-null when the response
 * arrives.
 */
package com.lansanor.agilepro.view.fragments.mybids.bidhistory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.mybidhistory.BidHistoryResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class MybidHistoryViewModel extends AndroidViewModel {
    private Application application;
    private MutableLiveData<Response<BidHistoryResponseModel>> bidHistoryresponseMutableLiveData;

    public MybidHistoryViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Each call discards the previous LiveData, so earlier observers stay attached to an object
     * that never changes again.
     */
    public MutableLiveData<Response<BidHistoryResponseModel>> getBidHistoryresponseMutableLiveData() {
        bidHistoryresponseMutableLiveData = new MutableLiveData<>();
        return bidHistoryresponseMutableLiveData;
    }

    public void startRequestBidHistory(BaseActivity mActivity, Call<BidHistoryResponseModel> mCall, MybidHistoryFragment mMybidHistoryFragment) {
        mActivity.getCurrentRunningRequest().put("bidHistoryAPI", mCall);
        // CommonCallback is given the fragment, the request key and the activity. Only onSuccess
        // is overridden here.
        mCall.enqueue(new CommonCallback<BidHistoryResponseModel>(mMybidHistoryFragment, "bidHistoryAPI", mActivity) {

            @Override
            protected void onSuccess(Call<BidHistoryResponseModel> call, Response<BidHistoryResponseModel> response) {
                // The null check covers a response that arrives before the fragment has fetched
                // the LiveData.
                if (bidHistoryresponseMutableLiveData != null) {
                    bidHistoryresponseMutableLiveData.setValue(response);
                }
            }
        });
    }
}
