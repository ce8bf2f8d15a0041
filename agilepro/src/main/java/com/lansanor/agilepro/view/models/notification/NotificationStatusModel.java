/*
 * Forms a tree: each node has an id, an enabled flag and an optional list of child nodes of the
 * same type.
 */
package com.lansanor.agilepro.view.models.notification;

import java.io.Serializable;
import java.util.List;

/** A model of the shop API, with the members its callers use. */
public class NotificationStatusModel implements Serializable {
    private String id;
    /**
     * This is a primitive, so a node that is never set is disabled (false).
     */
    private boolean enabled;
    /**
     * Null for a leaf unless it is set, since nothing here creates an empty list; code that walks
     * the tree must check it before recursing.
     */
    private java.util.List<NotificationStatusModel> subNotification;

    public String getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public java.util.List<NotificationStatusModel> getSubNotification() {
        return subNotification;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSubNotification(java.util.List<NotificationStatusModel> subNotification) {
        this.subNotification = subNotification;
    }
}
