/*
 * Runs a task under a temporary thread name made from a format string and puts the thread's
 * previous name back afterwards, so a reused pool thread does not keep the task's name.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public abstract class NamedRunnable implements Runnable {

	public final String threadName;

	public NamedRunnable(@NonNull String nameFormat, @Nullable Object... nameArgs) {
		// Formatting uses Locale.US, so digits come out the same whatever the device locale; for
		// example, format "db_%d" with argument 3 gives "mcsdk_db_3".
		threadName = "mcsdk_" + String.format(Locale.US, nameFormat, nameArgs);
	}

	protected abstract void execute();

	@Override
	public final void run() {
		final Thread currentThread = Thread.currentThread();
		final String oldName = currentThread.getName();
		currentThread.setName(threadName);
		try {
			execute();
		} finally {
			// The finally block restores the name even if execute throws.
			currentThread.setName(oldName);
		}
	}
}
