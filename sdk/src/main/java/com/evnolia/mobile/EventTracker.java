/*
 * Turns named events into query-string requests that are sent on background threads, and loads
 * configuration the same way. logEvent puts the event name into the parameter map, and
 * dispatchEvent passes the map to sendEventData, which builds a URL from ConfigManager settings
 * and DeviceUtils device data and sends it through DataSender. The Context is a static field set
 * once, by the constructor that the first getInstance call runs, and every method but scheduleJob
 * uses it. init loads configuration without forcing it; setGcmToken stores the token and then
 * forces a reload.
 */
package com.evnolia.mobile;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;

public class EventTracker {


    private static Context context;
    private static EventTracker instance;

    //Making a private constructor.
    private EventTracker(Context c) {
        // If the first getInstance call passes null, context stays null but the singleton is still
        // cached, so later calls with a valid Context do not set it and dispatchEvent drops every
        // event.
        if (null == c) {
            Logger.error("Context passed is null");
        } else {
            context = c;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void executeTask(AsyncTask asyncTask) {
        try {
            // From Honeycomb on, the task runs on the shared thread pool so several sends can run
            // at once; older versions fall back to execute().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                asyncTask.execute();
            }
        } catch (Throwable e) {
            // A failure to start the task is only logged, so the caller gets no error and the
            // event is lost.
            Logger.error("Exception in parallelExecute " + e);
        }

    }

    private void sendEventData(final HashMap<String, String> paramsData) {
        Logger.info("EvnoliaHelper.sendEventDataToServer");

        executeTask(new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    String analyze_url = ConfigManager.getInstance(context).getAnalyzeUrl();
                    String pid = ConfigManager.getInstance(context).getPackageId();
                    String inapp_url = ConfigManager.getInstance(context).getAnalyzeUrl();

                    // Returning here also skips the caching step below, so the event is neither
                    // sent nor cached.
                    if (TextUtils.isEmpty(analyze_url) || TextUtils.isEmpty(pid) || TextUtils.isEmpty(inapp_url)) {
                        Logger.error("Evnolia sdk not properly initialized");
                        return null;
                    }

                    //If config is not sent to server then will add gcm id while sending which will serve as config
                    String strDataUrl = analyze_url + "?account_id=VIZARD";
                    strDataUrl += "&vizard=1";
                    strDataUrl += "&vizard_pt=event";
                    strDataUrl += "&package_id=" + pid;
                    // getDeviceParams returns pairs that each start with "&", so the URL continues
                    // as "&adv_id=X&is_lat=false&app_name=...".
                    strDataUrl += "&adv_id=" + DeviceUtils.getInstance(context).getAdvertisingId() + DeviceUtils.getInstance(context).getDeviceParams();

                    // The push token goes with every event until a send succeeds; the flag set
                    // below then leaves gcmid out of later events.
                    if (!ConfigManager.getInstance(context).isGcmTokenSentToServer()) {
                        Logger.info("Will send config to server");
                        strDataUrl += "&gcmid=" + DeviceUtils.getInstance(context).urlEncode(ConfigManager.getInstance(context).getGcmToken(), "");
                    }

                    String data_str = "";
                    Iterator keyMapIterator = paramsData.keySet().iterator();
                    while (keyMapIterator.hasNext()) {
                        String strKey = (String) keyMapIterator.next();
                        // Null or empty values are skipped. Keys and values are URL-encoded one by
                        // one, so an "&" or "=" inside them cannot split a pair.
                        if (null == paramsData.get(strKey) || paramsData.get(strKey).equals("")) {
                            continue;
                        }
                        data_str += "&" + DeviceUtils.getInstance(context).urlEncode(strKey, "") + "=" + DeviceUtils.getInstance(context).urlEncode(paramsData.get(strKey), "");
                    }
                    strDataUrl += data_str;

                    boolean sentToServerSuccessfully = DataSender.getInstance().sendData(strDataUrl);

                    // The flag is set only after a successful send, so after a failed send the
                    // next event carries the token again.
                    if (sentToServerSuccessfully && !ConfigManager.getInstance(context).isGcmTokenSentToServer()) {
                        ConfigManager.getInstance(context).setGcmTokenSentToServer(true);
                    }

                    if (ConfigManager.getInstance(context).isDataCachingEnabled()) {
                        // Only the event's own parameter string is cached, not the whole URL; an
                        // empty string leaves nothing to cache or flush.
                        if (TextUtils.isEmpty(data_str)) {
                            return null;
                        }
                        Logger.info("Data caching enabled. Will check for cached data");
                        AnalyzeCache analyzeCache = AnalyzeCache.getInstance(context);
                        // After a successful send the cached messages are flushed; after a failed
                        // one this event's parameter string is stored.
                        if (sentToServerSuccessfully) {
                            analyzeCache.sendCachedMessages();
                        } else {
                            analyzeCache.cacheMessage(data_str);
                        }
                    }

                } catch (Throwable e) {
                    Logger.error("Exception in sendEventDataToServer " + e);
                }

                return null;
            }
        });


    }

    /**
     * force is passed to ConfigManager.init: init() passes false and setGcmToken passes true.
     */
    private void loadConfigInBackground(final boolean force) {
        Logger.info("EvnoliaHelper.loadConfigInBackground");
        executeTask(new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                try {
                    ConfigManager.getInstance(context).init(force);
                } catch (Throwable e) {
                    Logger.error("Exception in loadConfigInBackground " + e);
                }
                return null;
            }
        });
    }

    // singleton method
    //return the singleton of this class.
    public static synchronized EventTracker getInstance(Context c) {
        if (null == instance) {
            instance = new EventTracker(c);
        }

        return instance;
    }

    //Loads the config in the background.
    public void init() {
        Logger.notice("EvnoliaHelper.init");
        loadConfigInBackground(false);
    }


    public void logEvent(String eventName, Params params) {
        try {
            HashMap<String, String> paramsData;
            if (null != params) {
                paramsData = params.getValues();
            } else {
                paramsData = new HashMap<>();
            }

            // put replaces any value the caller gave under vizard_event_name.
            paramsData.put("vizard_event_name", eventName);

            dispatchEvent(paramsData);

        } catch (Throwable e) {
            Logger.error("Exception in logEvent " + e);
        }
    }

    protected void dispatchEvent(final HashMap<String, String> paramsData) throws Exception {
        // The context is checked before any thread starts, so a null context drops the event after
        // logging.
        if (null == context) {
            Logger.error("logEvent. context is null");
        } else {
            sendEventData(paramsData);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void scheduleJob(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Logger.info("EvnoliaHelper.scheduleJob");
        ComponentName serviceName = new ComponentName(context, VizJobService.class);

        JobInfo.Builder jobBuilder = new JobInfo.Builder(SdkConfig.jobId, serviceName);
        // 600 * 1000 ms is 600,000 ms, a ten-minute period. Scheduling again with the same
        // SdkConfig.jobId replaces the earlier job.
        jobBuilder.setPeriodic(600 * 1000);
        jobBuilder.setRequiresDeviceIdle(false);
        jobBuilder.setRequiresCharging(false);
        jobBuilder.setPersisted(true);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(jobBuilder.build());
    }

    //Stores the push token and reloads the config.
    public void setGcmToken(String token) {
        Logger.info("EvnoliaHelper.setGCMToken");
        try {
            // The token is stored first and a forced reload then runs in the background; a failure
            // in either step is only logged.
            ConfigManager.getInstance(context).setGcmToken(token);
            loadConfigInBackground(true);
        } catch (Throwable e) {
            Logger.error("Error in EvnoliaHelper.setGCMToken. " + e.getMessage());
        }
    }
}
