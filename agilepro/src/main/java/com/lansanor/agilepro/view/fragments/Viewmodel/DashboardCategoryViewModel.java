/*
 * Starts the category list call and publishes each successful Response through a LiveData field
 * that the screen observes. The call is first recorded in the activity's running-request map under
 * "getCategories". It is then enqueued with a CommonCallback that carries the same key, listener
 * and activity.
 */
package com.lansanor.agilepro.view.fragments.Viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.response.category.CategoryListResponseModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs the category list request of the shop tab and publishes the answer for the screen to
 * observe. A failed request shows the server error popup, whose retry goes to listener.
 */
public class DashboardCategoryViewModel extends AndroidViewModel {

    /**
     * Holds the full Retrofit Response rather than only its body. It has no value until the first
     * success arrives.
     */
    private final MutableLiveData<Response<CategoryListResponseModel>> categoryResponsetMutableLiveData = new MutableLiveData<>();

    public DashboardCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Response<CategoryListResponseModel>> getCategoryResponsetMutableLiveData() {
        return categoryResponsetMutableLiveData;
    }

    public void startRequestFPCCategories(BaseActivity baseActivity, Call<CategoryListResponseModel> call, PopupDialog.PopupDialogListener listener) {
        if (baseActivity != null) {
            // Skipped when baseActivity is null. The call is still enqueued in that case, just not
            // recorded in the map.
            baseActivity.getCurrentRunningRequest().put("getCategories", call);
        }
        call.enqueue(new CommonCallback<CategoryListResponseModel>(listener, "getCategories", baseActivity) {
            @Override
            protected void onSuccess(Call<CategoryListResponseModel> call, Response<CategoryListResponseModel> response) {
                // Each success replaces the previous value that observers see.
                categoryResponsetMutableLiveData.setValue(response);
            }
        });
    }
}
