package com.ibm.mce.sdk.wi;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ibm.mce.sdk.job.MceJobManager;
import com.ibm.mce.sdk.job.MceSdkJob;
import com.ibm.mce.sdk.job.MceSdkOneTimeJob;
import com.ibm.mce.sdk.job.MceSdkRepeatingJob;
import com.ibm.mce.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Intent service that holds a wake lock while handling work.
 * Work can be sent to wakeful intent services using one of the sendWakefulWork methods.
 * On Lollipop and later the listener's job class is scheduled instead when one is available.
 * Implementations override the doWakefulWork method. The wake lock is released once
 * onHandleIntent completes.
 */
public abstract class WakefulIntentService extends IntentService {
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM\n5725E28, 5725S01, 5725I03\n\u05b2\u00a9 Copyright IBM Corp. 2015, ${YEAR}.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n"
;

    private static final String TAG = "WakefulIntentService";

    // use a dedicated bundle (null if not present) to keep the received MCE intent extras map aside
    static final String SERVICE_TAG = "com.ibm.mce.WakefulIntentService";

    /**
     * IntentService uses the name for its worker thread.
     */
    public WakefulIntentService(String name) {
        super(name);

        // redeliver the intent if the process dies before the work is done
        setIntentRedelivery(true);
    }

    /**
     * Helper service class for managing a wake lock.
     *
     * @param context - Application context
     * @param tag     - Wake lock tag for further reference
     */
    public static void acquireLock(Context context, String tag) {
        // onStartCommand passes whether the start is a redelivery in the second argument. Here it
        // is always false.
        MceSdkWakeLock.acquire(context, false, tag);
    }

    /**
     * Helper service class for managing a wake lock.
     *
     * @param context - Application context
     * @param tag     - Wake lock tag used for acquiring the lock
     */
    public static void releaseLock(Context context, String tag) {
        // The tag must equal the one passed to acquireLock, or a different lock is targeted.
        MceSdkWakeLock.release(context, tag);
    }

    /**
     * Create a wakeful work item and wake lock to start up the wakeful service class.
     *
     * @param context    - Application context
     * @param workIntent - Intent to pass the wakeful work
     */
    public static void sendWakefulWork(Context context, Intent workIntent) {
        // The component's class name doubles as the wake lock tag. onHandleIntent and
        // onStartCommand use getClass().getName(), so the tags match only when the intent targets
        // the service class itself. The intent must be explicit, because getComponent() is
        // dereferenced here.
        final String listenerClass = workIntent.getComponent().getClassName();
        Logger.d(TAG, "Found listener class: "+listenerClass);
        Logger.d(TAG, "OS version is "+Build.VERSION.SDK_INT);

        // use job scheduler if available
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
        {
            Logger.d(TAG, "Trying to use job first...");

            try {
                // instantiate the listener here so we can ask it if has a job implemented
                AlarmListener listener = BaseAlarmReceiver.getListener(listenerClass);
                // An unknown listener ends the call here. No job is scheduled, no lock is taken
                // and the service is not started.
                if (listener == null) {
                    Logger.d(TAG, "Listener does not exist: "+listenerClass);
                    return;
                }

                Class jobClass = listener.getJobClass(context);
                if (jobClass != null) {
                    Logger.d(TAG, "Found listener job class: "+jobClass);

                    if (jobClass != null) {
                        Logger.d(TAG, "Scheduling job "+jobClass);
                        // The job class needs an accessible no-argument constructor. Any job that
                        // is not a one-time job is cast to a repeating job. If that cast or the
                        // instantiation throws, the catch below logs it and the service path runs
                        // instead.
                        MceSdkJob job = (MceSdkJob)jobClass.newInstance();
                        if (job instanceof MceSdkOneTimeJob)
                            MceJobManager.scheduleOneTimeJob(context, (MceSdkOneTimeJob)job, workIntent.getExtras());
                        else
                        {
                            // replace old work at this point
                            MceJobManager.scheduleRepeatingJob(context, (MceSdkRepeatingJob)job, workIntent.getExtras(), true);
                        }

                        // job scheduled either way don't continue with old mechanism
                        return;
                    } else
                        Logger.d(TAG, "No job class found. Quiting");
                } else
                    Logger.d(TAG, "Listener has no Job implementation. Using service instead");

            } catch (Exception e) {
                Logger.d(TAG, "Failed to instantiate listener " + listenerClass, e);
            }
        }

        // acquire the wake lock
        MceSdkWakeLock.acquire(context.getApplicationContext(), false, workIntent.getComponent().getClassName());

        // start the service
        try {
            ComponentName response = context.startService(workIntent);
            Logger.d(TAG, "Starting service for listener " + listenerClass + ". Got component " + response);

            // did we get a response?
            if (response == null)
                // no response release the wake lock now
                releaseLock(context, workIntent.getComponent().getClassName());

        } catch (Exception e) {
            // the service could not be started, release the wake lock
            releaseLock(context, workIntent.getComponent().getClassName());
        }
    }

    /**
     * Create a wakeful work item and wake lock to start up the wakeful service class.
     *
     * @param context   - Application context
     * @param wakeClass - WakefulIntentService to start upon firing up the alarms
     */
    public static void sendWakefulWork(Context context, Class<?> wakeClass) {
        // With no extras, the intent carries no SERVICE_TAG bundle and doWakefulWork receives
        // null.
        sendWakefulWork(context, wakeClass, null);
    }

    /**
     * Create a wakeful work item and wake lock to start up the wakeful service class.
     *
     * @param context   - Application context
     * @param wakeClass - WakefulIntentService to start upon firing up the alarms
     */
    public static void sendWakefulWork(Context context, Class<?> wakeClass, Map<String, String> extras) {
        // The explicit class component is what lets the overload read getComponent() and use its
        // class name as the lock tag.
        Intent intent = new Intent(context, wakeClass);

        // add any extras related to this job
        if (extras != null) {
            // Extras travel as one nested bundle under SERVICE_TAG, apart from other intent
            // extras. For example, {"a":"1"} arrives in doWakefulWork as a map {"a":"1"}.
            Bundle b = new Bundle();
            for (String key : extras.keySet()) {
                b.putString(key, extras.get(key));
            }

            // update the intent
            intent.putExtra(SERVICE_TAG, b);
        }

        sendWakefulWork(context, intent);
    }

    /**
     * Implement this method with work that requires a wake lock.
     *
     * @param intent - Intent received on the wakeful service
     */
    protected abstract void doWakefulWork(Intent intent, Map<String, String> extras);

    /**
     * Called once the service is started in a separate work thread.
     * Extracts the work extras and passes them to doWakefulWork.
     * The wake lock is released once completed.
     *
     * @param intent - Intent received for the service
     */
    @Override
    protected final void onHandleIntent(Intent intent) {
        // A null intent can arrive when the system restarts the service with no pending intent.
        // There is no work to do then.
        if (intent == null) {
            // do not try to do work without an intent
            MceSdkWakeLock.release(getApplicationContext(), getClass().getName());
            return;
        }

        // Catching Throwable keeps one failing intent from stopping the worker thread. The finally
        // block then releases the lock once for each handled intent.
        try {
            // process the intent and do what is right with it
            Map<String, String> workMap = null;

            // do we have any extras to transfer?
            Bundle b = intent.getBundleExtra(SERVICE_TAG);
            // workMap stays null when the intent carries no SERVICE_TAG bundle, so doWakefulWork
            // must accept null extras.
            if (b != null) {
                Logger.d(TAG, "Found intent extras: "+b.size());
                workMap = new HashMap<String, String>();
                for (String key : b.keySet()) {
                    workMap.put(key, b.getString(key));
                    Logger.d(TAG, "Intent extra "+key+": "+b.getString(key));
                }
            }
            else
                Logger.d(TAG, "Intent extras are null");

            // This runs on the IntentService worker thread, one intent at a time, in arrival
            // order.
            doWakefulWork(intent, workMap);
        } catch (Throwable t) {
            // log the error
            Logger.e(TAG, "Unexpected error", t);
        } finally {
            // release the wake lock
            MceSdkWakeLock.release(getApplicationContext(), getClass().getName());
        }
    }

    /**
     * Called when the service is explicitly started.
     * Acquires the wake lock and returns START_REDELIVER_INTENT.
     *
     * @param intent  - Intent received for the service
     * @param flags   - Startup flags received when starting the service
     * @param startId - Ordinal identification for the starting request
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // acquire the wake lock
        MceSdkWakeLock.acquire(getApplicationContext(), (flags & START_FLAG_REDELIVERY) != 0, getClass().getName());

        // stick to the super
        super.onStartCommand(intent, flags, startId);

        // This overrides whatever super returned. Together with setIntentRedelivery(true), it asks
        // the system to redeliver an intent whose handling was cut short by the process dying.
        return START_REDELIVER_INTENT | START_STICKY;
    }

}
