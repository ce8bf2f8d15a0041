/*
 * Owns two executor services, one for disk IO and one for worker tasks, and shuts both down. The
 * disk IO executor gets up to five seconds to finish queued work before it is forced to stop. The
 * worker executor is stopped at once with no grace period.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.salesforce.marketingcloud.MCLogger;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/*
 * Class that manages the SDK's Worker and DiskIO Executors. 
 */
public class ExecutorManager {

	private final ExecutorService diskIoExecutor;
	private final ExecutorService workerExecutor;

	public ExecutorManager() {
		// The default disk IO executor has a single thread, so disk tasks run one at a time in the
		// order they were submitted; worker tasks go to a cached pool that can run many at once.
		this(Executors.newSingleThreadExecutor(), Executors.newCachedThreadPool());
	}

	@VisibleForTesting
	public ExecutorManager(@NonNull ExecutorService diskIoExec, @NonNull ExecutorService workerExec) {
		diskIoExecutor = diskIoExec;
		workerExecutor = workerExec;
	}

	@NonNull
	public ExecutorService getDiskIoExecutor() {
		return diskIoExecutor;
	}
	
	@NonNull
	public ExecutorService getWorkerExecutor() {
		return workerExecutor;
	}

	public void shutdown() {
		final String tag = MCLogger.createTag("Executors");
		if (!diskIoExecutor.isShutdown()) {
			diskIoExecutor.shutdown();
			try {
				// If the wait times out, shutdownNow drops the queued tasks and returns them, so
				// the logged count is work that never ran.
				if (!diskIoExecutor.awaitTermination(5, TimeUnit.SECONDS)) {
					final List<Runnable> tasksPending = diskIoExecutor.shutdownNow();
					if (tasksPending != null && !tasksPending.isEmpty()) {
						MCLogger.error(tag, "Shutdown DiskIO executor with %d tasks pending",
								tasksPending.size());
					}
				}
			} catch (InterruptedException e) {
				// On interruption the error is logged and the disk executor is not forced down,
				// but the code still goes on to stop the worker executor below.
				MCLogger.error(tag, e, "Unable to complete executors");
			}
		}
		// This runs even when the disk executor was already shut down, so calling shutdown again
		// still reaches the worker executor.
		workerExecutor.shutdownNow();
	}
}
