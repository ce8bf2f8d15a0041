/*
 * Lets library code create an InitializationStatus and read a status type through the
 * InitializationStatus companion. Each static call forwards to the one shared Accessor.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.InitializationStatus;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class InitializationStatusAccessors {
	public static final Accessor accessor = new Accessor();

	public static InitializationStatus getStatus() {
		return accessor.getStatus();
	}

	public static InitializationStatus.Status getStatusType() {
		return accessor.getStatusType();
	}

	public static final class Accessor {
		private Accessor() {

		}

		public InitializationStatus getStatus() {
			// Calls the companion's create on every call; this code stores no result.
			return InitializationStatus.Companion.create();

		}

		public InitializationStatus.Status getStatusType() {
			return InitializationStatus.Companion.status();
		}
	}
}
