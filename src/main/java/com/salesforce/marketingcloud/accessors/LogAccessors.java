/*
 * Lets library code read and set the SDK log level, install a log listener and write a log line.
 * The level and the listener go through the object held in MCLogger.delegate. Logging itself calls
 * MCLogger.log directly, not through the delegate.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.MCLogListener;
import com.salesforce.marketingcloud.MCLogger;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class LogAccessors {
	public static final Accessor accessor = new Accessor();

	public static int getLogLevel() {
		return accessor.getLogLevel();
	}

	public static void setLogLevel(int level) {
		accessor.setLogLevel(level);
	}

	public static void setLogListener(MCLogListener logListener) {
		accessor.setLogListener(logListener);
	}

	/**
	 * args is one String, not varargs, so a caller passes a single argument for the format.
	 */
	public static void log(String module, String format, String args) {
		accessor.log(module, format, args);
	}

	public static final class Accessor {
		private Accessor() {
		}

		public int getLogLevel() {
			return MCLogger.delegate.getLogLevel();
		}

		public void setLogLevel(int level) {
			MCLogger.delegate.setLogLevel(level);
		}

		public void setLogListener(MCLogListener logListener) {
			MCLogger.delegate.setLogListener(logListener);
		}

		public void log(String module, String format, String args) {
			MCLogger.log(module, format, args);
		}
	}

}
