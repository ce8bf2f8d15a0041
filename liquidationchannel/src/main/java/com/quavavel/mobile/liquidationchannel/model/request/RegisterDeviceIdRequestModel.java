/*
 * Carries four strings for a device registration: app key, user id, channel id and device id.
 * There are only setters, and any unset value stays null.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class RegisterDeviceIdRequestModel {

    private String appKey;
    private String userId;
    private String channelId;
    private String deviceId;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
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
}
