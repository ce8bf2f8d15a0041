/*
 * Holds the request body that registers a device for a user: user id, channel id, device id and
 * app key. These are the same four fields, under the same names, as the first four of
 * SetNotificationStatusRequestModel, without the notification list. Nothing is checked, so unset
 * fields stay null.
 */
package com.lansanor.agilepro.view.models.request;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class RegisterDeviceIdRequestModel implements Serializable {
    private String userId;
    private String channelId;
    private String deviceId;
    private String appKey;

    public String getUserId() {
        return userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
