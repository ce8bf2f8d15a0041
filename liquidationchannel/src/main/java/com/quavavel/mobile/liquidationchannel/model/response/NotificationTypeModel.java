/*
 * Describes one notification type by its type and description strings and the list of
 * NotificationStatusModel entries under it. Only the list carries Gson annotations, binding the
 * JSON key notification to notificationStatusList; type and description have none, so a Gson
 * instance that excludes unannotated fields skips them.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quarinix.mobile.ecommercereferenceapp.model.NotificationStatusModel;

import java.util.List;

public class NotificationTypeModel {

    private String type;
    private String description;
    @SerializedName("notification")
    @Expose
    private List<NotificationStatusModel> notificationStatusList;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<NotificationStatusModel> getNotificationStatusList() {
        return notificationStatusList;
    }

    public void setNotificationStatusList(List<NotificationStatusModel> notificationStatusList) {
        this.notificationStatusList = notificationStatusList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
