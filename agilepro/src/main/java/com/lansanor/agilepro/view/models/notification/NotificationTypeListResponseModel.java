/*
 * Wraps a list of NotificationTypeModel entries together with the shared fields inherited from
 * CommonResponseModel.
 */
package com.lansanor.agilepro.view.models.notification;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.List;

public class NotificationTypeListResponseModel extends CommonResponseModel {

    /**
     * Field-based mappers such as Gson read this under the key notificationTypeList, not under the
     * accessor name notificationType.
     */
    private List<NotificationTypeModel> notificationTypeList;

    public List<NotificationTypeModel> getNotificationType() {
        return notificationTypeList;
    }

    public void setNotificationType(List<NotificationTypeModel> notificationTypeList) {
        this.notificationTypeList = notificationTypeList;
    }
}
