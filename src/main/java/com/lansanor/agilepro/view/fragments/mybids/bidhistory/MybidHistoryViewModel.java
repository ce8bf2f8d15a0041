package com.lansanor.agilepro.view.fragments.mybids.bidhistory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.mybidhistory.BidHistoryResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Sends the bid history call and passes its successful response to the LiveData returned by the
 * latest getter call.
 */
public class MybidHistoryViewModel extends AndroidViewModel {
    private Application application;
    private MutableLiveData<t<BidHistoryResponseModel>> bidHistoryresponseMutableLiveData;

    public MybidHistoryViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public MutableLiveData<t<BidHistoryResponseModel>> getBidHistoryresponseMutableLiveData() {
        // Replaces the field on every call. Only the observer on the newest instance gets the next
        // response.
        bidHistoryresponseMutableLiveData = new MutableLiveData<>();
        return bidHistoryresponseMutableLiveData;
    }

    public void startRequestBidHistory(BaseActivity mActivity, d<BidHistoryResponseModel> mCall, MybidHistoryFragment mMybidHistoryFragment) {
        // Same key the fragment already used for this call.
        mActivity.getCurrentRunningRequest().put("bidHistoryAPI", mCall);
        mCall.g(new CommonCallback<BidHistoryResponseModel>(mMybidHistoryFragment, "bidHistoryAPI", mActivity) {

            @Override
            protected void onSuccess(d<BidHistoryResponseModel> call, t<BidHistoryResponseModel> response) {
                // Reads the field when the callback runs. If the getter was never called, the
                // response is dropped.
                if (bidHistoryresponseMutableLiveData != null) {
                    bidHistoryresponseMutableLiveData.setValue(response);
                }
            }
        });
    }
}
