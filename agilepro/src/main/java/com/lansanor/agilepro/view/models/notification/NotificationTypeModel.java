/*
 * Describes one notification type by its type string, a description and a list of
 * NotificationStatusModel entries, with plain getters and setters that check no value.
 */
package com.lansanor.agilepro.view.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationTypeModel {
    private String type;
    private String description;

    /**
     * The JSON key is notification rather than the field name, and the list stays null when that
     * key is absent.
     */
    @SerializedName("notification")
    @Expose
    private List<NotificationStatusModel> notificationStatusList;

    public String getDescription() {
        return description;
    }

    public List<NotificationStatusModel> getNotificationStatusList() {
        return notificationStatusList;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNotificationStatusList(List<NotificationStatusModel> notificationStatusList) {
        this.notificationStatusList = notificationStatusList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
