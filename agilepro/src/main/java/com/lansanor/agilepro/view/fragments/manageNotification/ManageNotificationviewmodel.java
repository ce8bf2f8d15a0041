/*
 * Loads the available notification types, and sends update and delete requests for notification
 * settings. Each Retrofit response is published through its own LiveData. Each request method
 * records its call in the activity's running-request map under a fixed key. It then enqueues the
 * call with a CommonCallback given a null fragment, that key and the activity. Each getter builds
 * a new LiveData and stores it. The page must fetch and observe the LiveData before starting the
 * matching request, and only the most recent instance receives results.
 */
package com.lansanor.agilepro.view.fragments.manageNotification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.notification.NotificationTypeModel;
import com.lansanor.agilepro.view.models.response.registerdeviceid.StatusSuccessResponseModel;
import retrofit2.Call;
import retrofit2.Response;
import java.util.List;

public class ManageNotificationviewmodel extends AndroidViewModel {
    private Application application;
    /**
     * Each field is null until its getter runs, and each later getter call replaces it.
     */
    private MutableLiveData<Response<List<NotificationTypeModel>>> notificationTyperequestModelMutableLiveData;
    private MutableLiveData<Response<StatusSuccessResponseModel>> updateNotificationStatusRequestMutableLiveData;
    private MutableLiveData<Response<StatusSuccessResponseModel>> deleteNotificationStatuslMutableLiveData;


    public ManageNotificationviewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void requestNotificationType(BaseActivity activity, Call<List<NotificationTypeModel>> call, ManageNotificationPageFragment fragment) {
        // The call is registered under "getNotificationType", the same tag handed to the callback
        // below.
        activity.getCurrentRunningRequest().put("getNotificationType", call);
        call.enqueue(new CommonCallback<List<NotificationTypeModel>>(null, "getNotificationType", activity) {

            @Override
            protected void onSuccess(Call<List<NotificationTypeModel>> Call, Response<List<NotificationTypeModel>> response) {
                // Only a code() value of 200 publishes the response. Any other value opens the server
                // error dialog, and observers receive nothing.
                if (response.code() == 200) {
                    List<NotificationTypeModel> bodyObj = response.body();
                    notificationTyperequestModelMutableLiveData.setValue(response);
                }else{
                    activity.showServerErrorDialog(null);
                }
            }

        });
    }


    public void updateNotificationStatusRequest(BaseActivity activity, Call<StatusSuccessResponseModel> call, ManageNotificationPageFragment fragment) {
        // Update registers as "setNotificationType" and delete as "deleteNotificationType",
        // matching the tags handed to their callbacks.
        activity.getCurrentRunningRequest().put("setNotificationType", call);
        call.enqueue(new CommonCallback<StatusSuccessResponseModel>(null, "setNotificationType", activity) {

            @Override
            public void onSuccess(Call<StatusSuccessResponseModel> Call, Response<StatusSuccessResponseModel> response) {
                // Update and delete publish every response that reaches onSuccess without checking
                // code(), so observers must check the result themselves.
                updateNotificationStatusRequestMutableLiveData.setValue(response);
            }

        });
    }

    public void deleteNotificationStatus(BaseActivity activity, Call<StatusSuccessResponseModel> call, ManageNotificationPageFragment fragment) {
        activity.getCurrentRunningRequest().put("deleteNotificationType", call);
        call.enqueue(new CommonCallback<StatusSuccessResponseModel>(null, "deleteNotificationType", activity) {

            @Override
            public void onSuccess(Call<StatusSuccessResponseModel> Call, Response<StatusSuccessResponseModel> response) {
                deleteNotificationStatuslMutableLiveData.setValue(response);
            }

        });
    }

    /**
     * Call this before requestNotificationType, because onSuccess writes to this field. A second
     * call leaves earlier observers on a LiveData that no longer receives values.
     */
    public MutableLiveData<Response<List<NotificationTypeModel>>> getNotificationTyperequestModelMutableLiveData() {
        return notificationTyperequestModelMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Must be fetched before updateNotificationStatusRequest, whose onSuccess publishes to the
     * instance stored here.
     */
    public MutableLiveData<Response<StatusSuccessResponseModel>> getUpdateNotificationStatusRequestMutableLiveData() {
        return updateNotificationStatusRequestMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Must be fetched before deleteNotificationStatus, whose onSuccess publishes to the instance
     * stored here.
     */
    public MutableLiveData<Response<StatusSuccessResponseModel>> getDeleteNotificationStatuslMutableLiveData() {
        return deleteNotificationStatuslMutableLiveData = new MutableLiveData<>();
    }
}
