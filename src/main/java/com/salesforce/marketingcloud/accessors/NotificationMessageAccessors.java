/*
 * Lets library code build a NotificationMessage in two ways, from a Message together with its
 * Region or from a map of string payload data. It also lets that code set the message's
 * notification id. Creation goes through the NotificationMessage companion. Setting the id goes
 * through the message's internal setter. Both are reached through one shared Accessor.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.messages.Message;
import com.salesforce.marketingcloud.messages.Region;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NotificationMessageAccessors {
	public static final Accessor accessor = new Accessor();

	public static NotificationMessage createNotificationMessage(Message message, Region region) {
		return accessor.createNotificationMessage(message, region);
	}

	public static NotificationMessage createNotificationMessageFromData(Map<String, String> data) {
		return accessor.createNotificationMessageFromData(data);
	}

	public static void setNotificationId(NotificationMessage message, int id) {
		accessor.setNotificationId(message, id);
	}

	public static final class Accessor {
		private Accessor() {
		}

		public NotificationMessage createNotificationMessage(Message message, Region region) {
			return NotificationMessage.Companion.fromMessage(message, region);
		}

		public NotificationMessage createNotificationMessageFromData(Map<String, String> data) {
			// Any keys the map lacks are for fromData to handle; this code passes the map on
			// unchanged.
			return NotificationMessage.Companion.fromData(data);
		}

		public void setNotificationId(NotificationMessage notificationMessage, int id) {
			// Sets the id on the given object in place, with no range check here.
			notificationMessage.setNotificationId$sdk_release(id);
		}
	}
}
