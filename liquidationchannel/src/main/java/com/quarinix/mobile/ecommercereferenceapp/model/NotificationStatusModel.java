/*
 * A read-only tree node: an id, an enabled flag and child nodes of the same type, with getters
 * only.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.util.List;

public class NotificationStatusModel {

    private String id;
    private boolean enabled;
    /**
     * There is no setter or initializer, so this is null unless filled from outside; check it
     * before recursing.
     */
    private List<NotificationStatusModel> subNotification;

    public String getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<NotificationStatusModel> getSubNotification() {
        return subNotification;
    }
}
