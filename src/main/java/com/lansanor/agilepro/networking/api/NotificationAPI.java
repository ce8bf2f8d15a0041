package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.notification.NotificationTypeModel;
import com.lansanor.agilepro.view.models.notification.SetNotificationStatusRequestModel;
import com.lansanor.agilepro.view.models.request.RegisterDeviceIdRequestModel;
import com.lansanor.agilepro.view.models.response.registerdeviceid.StatusSuccessResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.a;
import com.microsoft.clarity.yd.f;
import com.microsoft.clarity.yd.h;
import com.microsoft.clarity.yd.o;
import com.microsoft.clarity.yd.t;

import java.util.List;

public interface NotificationAPI {

    @o("notification/deviceId")
    d<StatusSuccessResponseModel> registerDeviceId(@a RegisterDeviceIdRequestModel registerDeviceIdRequestModel);

    /**
     * DELETE with a body that reuses the registration model, so the device is identified by body
     * content, not by the path.
     */
    @h(path = "notification/deviceId",hasBody = true,method = "DELETE")
    d<StatusSuccessResponseModel> deleteregisterDeviceId(@a RegisterDeviceIdRequestModel registerDeviceIdRequestModel);

    /**
     * deviceId, userId, channelId and appKey are all sent together as separate parameters.
     */
    @f("notification/type")
    d<List<NotificationTypeModel>> getNotificationType(@t("deviceId") String deviceID, @t("userId") String userId, @t("channelId") String channelId, @t("appKey") String appkey);

    @o("notification/type")
    d<StatusSuccessResponseModel> setNotificationStatus(@a SetNotificationStatusRequestModel setNotificationStatusRequestModel);

    /**
     * Same path and model as setNotificationStatus; only the DELETE method turns the update into a
     * removal.
     */
    @h(path = "notification/type",hasBody = true,method = "DELETE")
    d<StatusSuccessResponseModel> deleteNotificationStatus(@a SetNotificationStatusRequestModel setNotificationStatusRequestModelDelete);
}
