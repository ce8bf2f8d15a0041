package com.lansanor.agilepro.view.fragments.manageNotification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.notification.NotificationTypeModel;
import com.lansanor.agilepro.view.models.response.registerdeviceid.StatusSuccessResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

import java.util.List;

/**
 * Loads notification types and sends status updates and deletions, publishing each result through
 * its own LiveData.
 */
public class ManageNotificationviewmodel extends AndroidViewModel {
    private Application application;
    private MutableLiveData<t<List<NotificationTypeModel>>> notificationTyperequestModelMutableLiveData;
    private MutableLiveData<t<StatusSuccessResponseModel>> updateNotificationStatusRequestMutableLiveData;
    private MutableLiveData<t<StatusSuccessResponseModel>> deleteNotificationStatuslMutableLiveData;


    public ManageNotificationviewmodel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void requestNotificationType(BaseActivity activity, d<List<NotificationTypeModel>> call, ManageNotificationPageFragment fragment) {
        activity.getCurrentRunningRequest().put("getNotificationType", call);
        // CommonCallback is given null rather than the fragment argument. Each request registers
        // under its own key in the running-request map.
        call.g(new CommonCallback<List<NotificationTypeModel>>(null, "getNotificationType", activity) {

            @Override
            protected void onSuccess(d<List<NotificationTypeModel>> Call, t<List<NotificationTypeModel>> response) {
                // Only a b() value of 200 publishes the response. Any other value opens the server
                // error dialog, and observers receive nothing.
                if (response.b() == 200) {
                    List<NotificationTypeModel> bodyObj = response.a();
                    notificationTyperequestModelMutableLiveData.setValue(response);
                }else{
                    activity.showServerErrorDialog(null);
                }
            }

        });
    }


    public void updateNotificationStatusRequest(BaseActivity activity, d<StatusSuccessResponseModel> call, ManageNotificationPageFragment fragment) {
        activity.getCurrentRunningRequest().put("setNotificationType", call);
        call.g(new CommonCallback<StatusSuccessResponseModel>(null, "setNotificationType", activity) {

            @Override
            public void onSuccess(d<StatusSuccessResponseModel> Call, t<StatusSuccessResponseModel> response) {
                // Update and delete publish every response that reaches onSuccess without checking
                // b(), so observers must check the result themselves.
                updateNotificationStatusRequestMutableLiveData.setValue(response);
            }

        });
    }

    public void deleteNotificationStatus(BaseActivity activity, d<StatusSuccessResponseModel> call, ManageNotificationPageFragment fragment) {
        activity.getCurrentRunningRequest().put("deleteNotificationType", call);
        call.g(new CommonCallback<StatusSuccessResponseModel>(null, "deleteNotificationType", activity) {

            @Override
            public void onSuccess(d<StatusSuccessResponseModel> Call, t<StatusSuccessResponseModel> response) {
                deleteNotificationStatuslMutableLiveData.setValue(response);
            }

        });
    }

    /**
     * Each getter call creates a new LiveData and stores it. It must be fetched before the
     * matching request succeeds, since onSuccess writes into the stored field, and only the latest
     * instance receives values.
     */
    public MutableLiveData<t<List<NotificationTypeModel>>> getNotificationTyperequestModelMutableLiveData() {
        return notificationTyperequestModelMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<t<StatusSuccessResponseModel>> getUpdateNotificationStatusRequestMutableLiveData() {
        return updateNotificationStatusRequestMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<t<StatusSuccessResponseModel>> getDeleteNotificationStatuslMutableLiveData() {
        return deleteNotificationStatuslMutableLiveData = new MutableLiveData<>();
    }
}
