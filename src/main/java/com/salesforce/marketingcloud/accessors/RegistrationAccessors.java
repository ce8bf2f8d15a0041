/*
 * Lets library code build a Registration from JSON, turn a Registration back into JSON, and read
 * or set its integer id. Each static method forwards to one shared Accessor.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.registration.Registration;

import org.json.JSONObject;

@RestrictTo(value = RestrictTo.Scope.LIBRARY)
public final class RegistrationAccessors {
	public static final Accessor accessor = new Accessor();

	public static Registration createRegistration(JSONObject json) {
		return accessor.createRegistration(json);
	}

	public static JSONObject toJson(Registration registration) {
		return accessor.toJson(registration);
	}

	public static void setId(Registration registration, int id) {
		accessor.setId(registration, id);
	}

	public static int getId(Registration registration) {
		return accessor.getId(registration);
	}

	public static final class Accessor {
		private Accessor() {
		}

		public Registration createRegistration(JSONObject json) {
			// Calls the Registration constructor directly, so how malformed or partial JSON is
			// handled is up to that constructor.
			return new Registration(json);
		}

		public JSONObject toJson(Registration registration) {
			return registration.toJson$sdk_release();
		}

		public void setId(Registration registration, int id) {
			// The id is changed on the passed object in place. getId reads it through a different
			// member, _id.
			registration.setId$sdk_release(id);
		}

		public int getId(Registration registration) {
			return registration._id();
		}
	}
}
