/*
 * Gives library code get and set access to the display bookkeeping of a Message: notification id,
 * show count, per-period show count, last shown date and next allowed show date. Each static
 * method forwards to one shared Accessor. The Accessor calls the message member with the matching
 * underscore name. Getter and setter share that name and differ only by their parameter. Setters
 * change the passed message in place, so every holder of that object sees the new value.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.messages.Message;

import java.util.Date;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MessageAccessors {
	public static final Accessor accessor = new Accessor();

	public static int getNotificationId(Message message) {
		return accessor.getNotificationId(message);
	}

	public static void setNotificationId(Message message, int notificationId) {
		accessor.setNotificationId(message, notificationId);
	}

	/**
	 * The date, including null, is passed on unchanged; this code does no checking.
	 */
	public static void setNextAllowedShow(Message message, Date date) {
		accessor.setNextAllowedShow(message, date);
	}

	public static Date getNextAllowedShow(Message message) {
		return accessor.getNextAllowedShow(message);
	}

	public static void setLastShownDate(Message message, Date date) {
		accessor.setLastShownDate(message, date);
	}

	public static void setPeriodShowCount(Message message, int periodShowCount) {
		accessor.setPeriodShowCount(message, periodShowCount);
	}

	public static int getPeriodShowCount(Message message) {
		return accessor.getPeriodShowCount(message);
	}

	public static void setShowCount(Message message, int showCount) {
		accessor.setShowCount(message, showCount);
	}

	public static Date getLastShownDate(Message message) {
		return accessor.getLastShownDate(message);
	}

	public static int getShowCount(Message message) {
		return accessor.getShowCount(message);
	}

	public static final class Accessor {
		private Accessor() {
		}

		public int getNotificationId(Message message) {
			return message._notificationId();
		}

		public void setNotificationId(Message message, int notificationId) {
			// Uses the overload that takes the new id; the overload with no arguments on the line
			// above reads it.
			message._notificationId(notificationId);
		}

		public void setNextAllowedShow(Message message, Date date) {
			message._nextAllowedShow(date);
		}

		public Date getNextAllowedShow(Message message) {
			return message._nextAllowedShow();
		}

		public void setPeriodShowCount(Message message, int periodShowCount) {
			message._periodShowCount(periodShowCount);
		}

		public void setLastShownDate(Message message, Date date) {
			message._lastShownDate(date);
		}

		public int getPeriodShowCount(Message message) {
			return message._periodShowCount();
		}

		public void setShowCount(Message message, int showCount) {
			message._showCount(showCount);
		}

		public Date getLastShownDate(Message message) {
			return message._lastShownDate();
		}

		public int getShowCount(Message message) {
			return message._showCount();
		}
	}
}
