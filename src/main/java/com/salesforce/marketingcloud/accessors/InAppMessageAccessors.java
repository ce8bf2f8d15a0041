/*
 * Gives other library code three internal InAppMessage operations: making a close button, reading
 * a message's activity instance id, and turning a message into JSON. Each static method forwards
 * to one shared Accessor. Because the Accessor's constructor is private, the public field holds
 * the only instance.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;

import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class InAppMessageAccessors {
	public static final Accessor accessor = new Accessor();

	public static InAppMessage.CloseButton getCloseButton() {
		return accessor.getCloseButton();
	}

	public static String getActivityInstanceId(InAppMessage message) {
		return accessor.getActivityInstanceId(message);
	}

	public static JSONObject toJson(InAppMessage message) {
		return accessor.toJson(message);
	}

	public static final class Accessor {
		private Accessor() {
		}

		public InAppMessage.CloseButton getCloseButton() {
			// Calls the companion's create on every call; this code caches nothing.
			return InAppMessage.CloseButton.Companion.create();
		}

		public String getActivityInstanceId(InAppMessage message) {
			return message._activityInstanceId();
		}

		public JSONObject toJson(InAppMessage message) {
			return message._toJson();
		}
	}

}
