package com.evnolia.mobile;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * The periodic job that {@link EventTracker#scheduleJob} schedules: it sends the events that were
 * cached while the server could not be reached.
 */
@TargetApi(21)
public class VizJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        Logger.info("VizJobService.onStartJob");
        // The sends use the network, so they run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AnalyzeCache.getInstance(getApplicationContext()).sendCachedMessages();
                } catch (Throwable e) {
                    Logger.error("Exception in VizJobService " + e);
                }
                jobFinished(params, false);
            }
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Whatever was not sent stays cached, and the next run sends it.
        return true;
    }
}
