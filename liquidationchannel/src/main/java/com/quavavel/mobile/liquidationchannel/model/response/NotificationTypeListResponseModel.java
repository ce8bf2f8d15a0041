/*
 * Carries a list of NotificationTypeModel entries on top of the shared response fields from
 * CommonResponseModel.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class NotificationTypeListResponseModel extends CommonResponseModel {
    /**
     * Accessors are named getNotificationType and setNotificationType, but a field-based mapper
     * such as Gson keys on notificationTypeList.
     */
    private List<NotificationTypeModel> notificationTypeList;

    public List<NotificationTypeModel> getNotificationType() {
        return notificationTypeList;
    }

    public void setNotificationType(List<NotificationTypeModel> notificationTypeList) {
        this.notificationTypeList = notificationTypeList;
    }
}
