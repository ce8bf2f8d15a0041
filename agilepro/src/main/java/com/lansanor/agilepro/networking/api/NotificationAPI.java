/*
 * Declares the Retrofit calls that register or remove a device id and read, set or remove
 * notification type settings. Each resource is written with POST and removed with a DELETE
 * carrying the same body type. The DELETE calls need @HTTP with hasBody=true, since Retrofit's
 * @DELETE takes no body.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.notification.NotificationTypeModel;
import com.lansanor.agilepro.view.models.notification.SetNotificationStatusRequestModel;
import com.lansanor.agilepro.view.models.request.RegisterDeviceIdRequestModel;
import com.lansanor.agilepro.view.models.response.registerdeviceid.StatusSuccessResponseModel;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;
import java.util.List;

public interface NotificationAPI {

    @POST("notification/deviceId")
    Call<StatusSuccessResponseModel> registerDeviceId(@Body RegisterDeviceIdRequestModel registerDeviceIdRequestModel);

    /**
     * Sends the same request model as registerDeviceId, but as the body of a DELETE.
     */
    @HTTP(path = "notification/deviceId",hasBody = true,method = "DELETE")
    Call<StatusSuccessResponseModel> deleteregisterDeviceId(@Body RegisterDeviceIdRequestModel registerDeviceIdRequestModel);

    /**
     * All four ids go as query parameters, and any null one is omitted. The response is read as a
     * list of NotificationTypeModel rather than a single object.
     */
    @GET("notification/type")
    Call<List<NotificationTypeModel>> getNotificationType(@Query("deviceId") String deviceID, @Query("userId") String userId, @Query("channelId") String channelId, @Query("appKey") String appkey);

    @POST("notification/type")
    Call<StatusSuccessResponseModel> setNotificationStatus(@Body SetNotificationStatusRequestModel setNotificationStatusRequestModel);

    @HTTP(path = "notification/type",hasBody = true,method = "DELETE")
    Call<StatusSuccessResponseModel> deleteNotificationStatus(@Body SetNotificationStatusRequestModel setNotificationStatusRequestModelDelete);
}
