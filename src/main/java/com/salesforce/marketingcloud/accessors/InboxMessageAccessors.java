/*
 * Lets library code read an InboxMessage's request id, view count and message hash, and set its
 * read, deleted and dirty flags. Each static method forwards to one shared Accessor. The Accessor
 * calls the message member with the matching underscore name. Setters change the passed message in
 * place, so anyone holding that same object sees the new flag.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class InboxMessageAccessors {
	public static final Accessor accessor = new Accessor();

	public static String getRequestId(InboxMessage message) {
		return accessor.getRequestId(message);
	}

	public static void setRead(InboxMessage message, boolean read) {
		accessor.setRead(message, read);
	}

	public static int getViewCount(InboxMessage message) {
		return accessor.getViewCount(message);
	}

	public static void setDeleted(InboxMessage message, boolean deleted) {
		accessor.setDeleted(message, deleted);
	}

	public static String getMessageHash(InboxMessage message) {
		return accessor.getMessageHash(message);
	}

	/**
	 * Only the in-memory flag on the given message changes here; nothing in this code saves it.
	 */
	public static void setDirty(InboxMessage message, boolean dirty) {
		accessor.setDirty(message, dirty);
	}

	public static final class Accessor {
		private Accessor() {
		}

		public String getRequestId(InboxMessage message) {
			return message._requestId();
		}

		public void setRead(InboxMessage message, boolean read) {
			message._read(read);
		}

		public int getViewCount(InboxMessage message) {
			return message._viewCount();
		}

		public void setDeleted(InboxMessage message, boolean deleted) {
			message._deleted(deleted);
		}

		public String getMessageHash(InboxMessage message) {
			return message._messageHash();
		}

		public void setDirty(InboxMessage message, boolean dirty) {
			message._dirty(dirty);
		}
	}
}
