/*
 * Runs the on-air items request for BestSellingJewelryPageFragment and publishes the Retrofit
 * response through a LiveData. The call is recorded on the activity under recentOnAirItems and
 * enqueued. On success the response goes to whichever LiveData the latest getter call created, so
 * the getter has to be called before the response arrives.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.homepage.RecentProductListInformation;
import retrofit2.Call;
import retrofit2.Response;
public class BestSellingJewelryViewmodel extends AndroidViewModel {
    private Application application;
    private MutableLiveData<Response<RecentProductListInformation>> requestOnAirItemsModelMutableLiveData;

    public BestSellingJewelryViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Creates a new LiveData on every call and replaces the field, so observers of an earlier
     * instance stop receiving results.
     */
    public MutableLiveData<Response<RecentProductListInformation>> getRequestOnAirItemsModelMutableLiveData() {
        requestOnAirItemsModelMutableLiveData = new MutableLiveData<>();
        return requestOnAirItemsModelMutableLiveData;
    }

    public void startRequestOnAirItems(BaseActivity baseActivity, Call<RecentProductListInformation> call, BestSellingJewelryPageFragment bestSellingJewelryPageFragment) {
        baseActivity.getCurrentRunningRequest().put("recentOnAirItems", call);
        call.enqueue(new CommonCallback<RecentProductListInformation>(null, "search", baseActivity) {
            @Override
            public void onSuccess(
                    Call<RecentProductListInformation> call,
                    Response<RecentProductListInformation> response) {
                // Only onSuccess is overridden; any other outcome is left to CommonCallback, built
                // here with the search tag and the activity.
                requestOnAirItemsModelMutableLiveData.setValue(response);
            }
        });
    }
}
