package com.quavavel.mobile.liquidationchannel.model.request;

import java.util.List;

/**
 * Carries the same four id strings as RegisterDeviceIdRequestModel plus a list of notification
 * ids. All are setter-only and null until set.
 */
public class SetNotificationStatusRequestModel {

    private String appKey;
    private String userId;
    private String channelId;
    private String deviceId;
    private List<String> notificationId;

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

    /**
     * Stores the caller's list reference, so later changes to that list show in this model.
     */
    public void setNotificationId(List<String> notificationId) {
        this.notificationId = notificationId;
    }
}
