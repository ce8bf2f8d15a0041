/*
 * Manages push-notification settings: listing notification types for a device, user, channel and
 * app key, switching types on or off, and registering or removing a device id. Registration and
 * removal share one body model, as do setting and deleting a type's status, so the verb decides
 * the effect.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.request.RegisterDeviceIdRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SetNotificationStatusRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.NotificationTypeModel;
import com.quavavel.mobile.liquidationchannel.model.response.StatusSuccessResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationAPI {

    /**
     * The reply is a bare JSON array mapped to a List; any of the four values that is null is left
     * out of the query.
     */
    @GET("notification/type")
    Call<List<NotificationTypeModel>> getNotificationType( @Query("deviceId") String deviceId,
                                                           @Query("userId") String userId,
                                                           @Query("channelId") String channelId,
                                                           @Query("appKey") String appKey
                                                          );

    @POST("notification/type")
    Call<StatusSuccessResponseModel> setNotificationStatus (@Body SetNotificationStatusRequestModel setNotificationStatusRequestModel);

    @HTTP(method = "DELETE", path = "notification/deviceId", hasBody = true)
    Call<StatusSuccessResponseModel> deleteDeviceId (@Body RegisterDeviceIdRequestModel registerDeviceIdRequestModel);

    @HTTP(method = "DELETE", path = "notification/type", hasBody = true)
    Call<StatusSuccessResponseModel> deleteNotificationStatus (@Body SetNotificationStatusRequestModel setNotificationStatusRequestModel);

    @POST("notification/deviceId")
    Call<StatusSuccessResponseModel> registerDeviceId (@Body RegisterDeviceIdRequestModel registerDeviceIdRequestModel);

}
