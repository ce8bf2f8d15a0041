/*
 * Loads the SDK settings once, from the app's manifest meta-data, into a static map that every
 * getter reads. Required values (package id, endpoint URL, Play Services) stop the load and return
 * false. A failure in the Firebase token, icon or channel step only turns the notification service
 * off. Getters call init(false) while configLoaded is false, so a failed load is retried on the
 * next getter call. The token saved by setGcmToken in device preferences is the fallback when
 * Firebase returns none.
 */
package com.evnolia.mobile;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

/**
 * <code>ConfigManager</code>class loads configuration from the <code>AndroidManifest.xml</code>
 * It reads the configuration information, gets the Firebase token and creates Notification channels for Android 8+
 * <br>
 * <p>
 * Configuration parameters
 * <ul>
 * <li>The package Id of the client app (Evnolia.VRM_ID) - required</li>
 * <li>The URL of the endpoint where data is sent (Evnolia.SERVER_URL) - required</li>
 * <li>The notification icon(Evnolia.NOTIFICATION_ICON)</li>
 * <li>The small notification icon(Evnolia.NOTIFICATION_ICON_SMALL)</li>
 * </ul>
 * </p><br>
 */
public class ConfigManager {
    public static final String SERVER_URL_PROPERTY = "evnolia.server_url";
    /**
     * Keys used are packageId, analyzeURL, advertisingId, gcmToken, notification_icon,
     * notification_icon_small and appGcmService; a reload overwrites keys but never clears the
     * map, so a value from an earlier load stays when it is now absent.
     */
    private static Map<String, Object> config = new HashMap<String, Object>();
    private static ConfigManager instance;
    private static boolean configLoaded = false;
    private static boolean gcmTokenSentToServer = false;
    private static boolean dataCachingEnabled = false;
    private static boolean schedulerStarted = false;
    /**
     * Static and set by the constructor, which runs once, so the first context passed to
     * getInstance is used for the life of the process.
     */
    private static Context context;
    private static boolean notificationServiceEnabled = true;
    private com.evnolia.mobile.Push.PushCallback pushListener;

    private ConfigManager(Context context) {
        this.context = context;

    }

    /**
     * Returns the application's launcher icon resource id, or 0 when the package lookup fails.
     */
    private int getAppIcon(Context context) {
        int iconResource;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            iconResource = ai.icon;
            return iconResource;

        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            Logger.error("ConfigurationProvider:getAppIcon: nameNotFoundException" + nameNotFoundException);
        }

        return 0;
    }

    /**
     * An unknown id such as 0 gives false through Resources.NotFoundException; an adaptive icon on
     * Android 8+ throws instead, which reaches loadConfig's catch and disables notifications.
     */
    private boolean isValidResource(Context context, int resourceId) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getDrawable(resourceId) instanceof AdaptiveIconDrawable) {
                Logger.warning("Resource is an AdaptiveIcon. This is not supported in android 8 notifications");
                throw new Exception("Resource is an AdaptiveIcon. This is not supported in android 8 notifications.");
            }
            context.getResources().getResourceName(resourceId);
            return true;
        } catch (Resources.NotFoundException e) {
            Logger.error("Invalid resource Id " + e);
            return false;
        }
    }

    /**
     * Checks run in order and each required one returns false early; once the endpoint URL is
     * stored, the method returns true even when the Firebase block failed.
     */
    private boolean loadConfig() {
        if (context == null) {
            Logger.error("ConfigManager.loadConfig. Context is null");
            return false;
        }
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("ConfigManager.NameNotFoundException. " + e.getMessage());
            return false;
        }
        // Null when the manifest has no meta-data; the containsKey call below then throws, init
        // catches it, and configLoaded keeps its previous value.
        Bundle metaData = appInfo.metaData;
        boolean isPlayServiceAvailable = DeviceUtils.getInstance(context).isPlayServicesAvailable();
        if (!isPlayServiceAvailable) {
            Logger.error("ConfigManager.loadConfig. GooglePlayService Error");
            return false;
        }

        if (metaData.containsKey("Evnolia.DEBUG_MODE")) {
            boolean debugMode = metaData.getBoolean("Evnolia.DEBUG_MODE");
            Logger.info("loadConfig : setting the debug mode to " + debugMode);
            SdkConfig.loggingEnabled = debugMode;
        }
        // A missing key leaves packageId null, so this check rejects a missing or empty value.
        Object packageIdValue = metaData.get("Evnolia.VRM_ID");
        // String.valueOf accepts a numeric manifest value: an integer meta-data 12345 becomes
        // "12345".
        String packageId = packageIdValue == null ? null : String.valueOf(packageIdValue);
        if (TextUtils.isEmpty(packageId)) {
            Logger.error("ConfigManager.loadConfig. packageId not found");
            return false;
        }
        config.put("packageId", packageId);
        String advertisingId = DeviceUtils.getInstance(context).getAdvertisingId();
        if (!TextUtils.isEmpty(advertisingId)) {
            config.put("advertisingId", advertisingId);
        }
        // The setting evnolia.server_url (a system property) points the SDK at another server, such
        // as a stand-in on this machine; unset or empty, the manifest's URL is used.
        String endPointUrl = System.getProperty(SERVER_URL_PROPERTY);
        if (TextUtils.isEmpty(endPointUrl)) {
            endPointUrl = metaData.getString("Evnolia.SERVER_URL");
        }
        if (TextUtils.isEmpty(endPointUrl)) {
            Logger.error("ConfigManager.loadConfig. endPointURL not found");
            return false;
        }
        config.put("analyzeURL", endPointUrl);
        if (metaData.containsKey("Evnolia.DATA_CACHING")) {
            dataCachingEnabled = metaData.getBoolean("Evnolia.DATA_CACHING");
        }
        try {
            FirebaseApp.initializeApp(context);
            String gcmToken = FirebaseInstanceId.getInstance().getToken();
            if (TextUtils.isEmpty(gcmToken)) {
                gcmToken = DeviceUtils.getInstance(context).getString("gcmToken");
            }
            if (!TextUtils.isEmpty(gcmToken)) {

                config.put("gcmToken", gcmToken);
            }
            // getInt gives 0 for a missing key, which fails isValidResource, so the app icon is
            // used instead.
            int notificationIconResId = metaData.getInt("Evnolia.NOTIFICATION_ICON");
            if (!isValidResource(context, notificationIconResId)) {
                notificationIconResId = getAppIcon(context);
            }
            config.put("notification_icon", notificationIconResId);

            int notificationIconSmallResId = metaData.getInt("Evnolia.NOTIFICATION_ICON_SMALL");
            if (!isValidResource(context, notificationIconSmallResId)) {
                notificationIconSmallResId = getAppIcon(context);
            }
            config.put("notification_icon_small", notificationIconSmallResId);
            createNotificationChannels();
            // The job is scheduled at most once per process, only with a token, and only when
            // DISABLE_SCHEDULER is absent; its value is never read.
            if (!TextUtils.isEmpty(gcmToken) && !metaData.containsKey("Evnolia.DISABLE_SCHEDULER") && !schedulerStarted) {
                EventTracker.getInstance(context).scheduleJob(context);
                schedulerStarted = true;
            }
        } catch (Exception e) {
            Logger.error("Disabling notification service. " + e.getMessage());
            notificationServiceEnabled = false;

        }

        if (metaData.containsKey("Evnolia.APP_GCM_SERVICE")) {
            String appGcmService = metaData.getString("Evnolia.APP_GCM_SERVICE");
            config.put("appGcmService", appGcmService);
        }
        if (SdkConfig.loggingEnabled) {
            DeviceUtils.printMap(config);
        }
        Logger.notice("configuration loading finished");
        return true;

    }

    /**
     * Later calls ignore their context argument.
     */
    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
        return instance;
    }

    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        Logger.notice("createNotificationChannels");
        DeviceUtils.getInstance(context).createNotificationChannel("fcm_default_channel", "Default", NotificationManager.IMPORTANCE_LOW);
        DeviceUtils.getInstance(context).createNotificationChannel("viz_channel_id_0", "Recommendation", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * The field is static and there is a single instance, so locking on this serializes all
     * writers.
     */
    void setGcmTokenSentToServer(boolean status) {
        Logger.info("setIsGCMTokenSentToServer to " + status);
        synchronized (this) {
            gcmTokenSentToServer = status;
        }
    }

    boolean isGcmTokenSentToServer() {
        return gcmTokenSentToServer;
    }

    /**
     * Returns "" rather than null when no token was found.
     */
    String getGcmToken() {
        if (!configLoaded) {
            init(false);
        }
        String gcmToken = (String) config.get("gcmToken");
        if (!TextUtils.isEmpty(gcmToken)) {
            return gcmToken;
        } else {
            return "";
        }
    }

    boolean isDataCachingEnabled() {
        return dataCachingEnabled;
    }


    String getPackageId() {
        if (!configLoaded) {
            init(false);
        }
        return (String) config.get("packageId");
    }

    String getAnalyzeUrl() {
        if (!configLoaded) {
            init(false);
        }
        return (String) config.get("analyzeURL");
    }


    public boolean isNotificationServiceEnabled() {
        return notificationServiceEnabled;
    }

    /**
     * The unboxing cast needs the key present, which holds only after a load reached the icon step
     * without throwing first.
     */
    public int getNotificationIcon() {
        if (!configLoaded) {
            init(false);
        }
        return (int) config.get("notification_icon");
    }

    public int getNotificationIconSmall() {
        if (!configLoaded) {
            init(false);
        }
        return (int) config.get("notification_icon_small");
    }

    /**
     * Synchronized so concurrent getters trigger one load; reload true forces loadConfig to run
     * again even after success.
     */
    public synchronized boolean init(boolean reload) {
        Logger.info("ConfigurationManger.init reloadConfig =" + reload);

        try {
            if (!configLoaded || reload) {
                configLoaded = loadConfig();
            }
        } catch (Throwable t) {
            Logger.error("Exception in ConfigManager.init with error " + t);
        }
        return configLoaded;
    }

    /**
     * Saves the token and current app version in preferences and clears the sent flag so the token
     * is sent again; the listener is told only when one is set.
     */
    public void setGcmToken(String gcmToken) {
        DeviceUtils.getInstance(context).putString("gcmToken", gcmToken);
        DeviceUtils.getInstance(context).putString("appversion", DeviceUtils.getInstance(context).getAppVersion());
        setGcmTokenSentToServer(false);
        if (pushListener != null) {
            Logger.info("sending gcm token to GCMRegistrationListener");
            pushListener.onResult(gcmToken);
        }
    }


}
