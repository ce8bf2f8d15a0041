package com.evnolia.mobile;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Singleton that supplies device and app details for request query strings. Values read from the
 * package manager are cached in static fields for the life of the process.
 */
public class DeviceUtils {

    private static int appVersionCode = -1;
    private static DeviceUtils instance;
    private static String appVersionName;
    private static String packageName;
    private static Context context;

    /**
     * The context is static and set only here, so only the context given to the first getInstance
     * call is kept.
     */
    private DeviceUtils(Context passedContext) {
        context = passedContext;
    }

    private int getScreenDensity() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.densityDpi;
    }

    /**
     * Returns null on any failure, including missing or outdated Play services, so callers must
     * handle null.
     */
    private AdvertisingIdClient.Info getAdvertisingIdInfo() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            //This doesn't count as an error, we are just not able to
            // get advertising id from Google Play services due to
            // insufficient library support because
            // the version of play services may be too old.
            Logger.warning("Unrecoverable error connecting to Google Play services (error.g.the old version of the service doesn't support getting AdvertisingId) " + e);
        } catch (GooglePlayServicesNotAvailableException e) {
            Logger.warning("Google Play services is not available entirely. " + e);
        } catch (IllegalStateException e) {
            Logger.error("Google Play services Illegal State Exception " + e);
        } catch (GooglePlayServicesRepairableException e) {
            Logger.error("GooglePlayServicesRepairableException " + e);
        } catch (Throwable e) {
            Logger.error(e.toString());
        }

        return null;
    }

    /**
     * Returns the SharedPreferences which stores all the evnolia configurations.
     *
     * @return - {@link SharedPreferences}
     */
    private SharedPreferences getPrefs() {
        return context.getSharedPreferences("EVNOLIA", Context.MODE_PRIVATE);
    }

    //Singleton method
    public static synchronized DeviceUtils getInstance(Context passedContext) {

        // Later calls return the existing instance and ignore their argument.
        if (instance == null) {
            instance = new DeviceUtils(passedContext);
        }
        return instance;
    }

    public static void printMap(Map<String, Object> mp) {
        Logger.info("Printing hashMap");
        Iterator it = mp.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            Logger.info("Key = " + pair.getKey() + ", Value = " + pair.getValue());
        }
    }

    /**
     * This method checks if the google play services are available and enabled in this device.
     *
     * @return - true if the google play services are enabled and available. else false.
     */
    public boolean isPlayServicesAvailable() {

        if (context == null) {
            Logger.error("Utils.CheckPlayService. Context is null");
            return false;
        }

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any code other than SUCCESS reports unavailable, including ones the user could resolve.
        // No resolution dialog is shown here.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                Logger.noticeTagged("Evnolia", "Google play services error. Is user resolvable with resultcode " + resultCode);
            } else {
                Logger.errorTagged("Evnolia", "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /**
     * creates a notification channel for this app if it does not exist yet.
     *
     * @param channelId
     * @param channelName
     * @param importance  the importance of this channel(high,low etc as per {@link NotificationManager})
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel(String channelId, String channelName, int importance) {
        // NotificationChannel needs API 26. @TargetApi adds no runtime check, so callers must
        // check the SDK version.
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An existing channel with this id is left as is, so a new name or importance passed later
        // has no effect.
        if (null == mNotificationManager.getNotificationChannel(channelId)) {
            Logger.notice("Creating notification channel with id = " + channelId + " name = " + channelName);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * This is to UrlEncode the string. Returns returnObject if string is null
     *
     * @param input:        input that needs to be encoded
     * @param returnObject : object that will be returned if input is null or in case of exception
     * @return : returns the encoded string.
     */
    public String urlEncode(String input, String returnObject) {
        // Null input returns the fallback without logging. Other input is trimmed, then encoded,
        // so " a b " becomes "a+b".
        if (null == input) {
            return returnObject;
        }
        try {
            return URLEncoder.encode(input.trim(), "UTF-8");
        } catch (Throwable e) {
            Logger.error(e.toString());
        }
        return returnObject;
    }

    /**
     * This method will return the advertisement ID for the current device,
     * falling back to the stored one if it cannot be read.
     *
     * @return Advertisement ID
     */
    public String getAdvertisingId() {

        // When info is null, getId throws NullPointerException, which is caught below and leaves
        // advertiserId empty.
        AdvertisingIdClient.Info info = getAdvertisingIdInfo();
        String advertiserId = "";
        try {
            advertiserId = info.getId();
        } catch (Exception e) {
            // Try not to throw any exception as it is not fatal from developers side
            Logger.error("Null at Play Services/ Google Play Services SDK not Added " + e);
        }

        // A fresh ID overwrites the stored "advId". An empty one falls back to the stored value,
        // which is null if none was ever stored; urlEncode then turns null into "".
        if (!TextUtils.isEmpty(advertiserId)) {
            DeviceUtils.getInstance(DeviceUtils.context).putString("advId", advertiserId);
        } else {
            advertiserId = DeviceUtils.getInstance(DeviceUtils.context).getString("advId");
        }

        // The result is already URL-encoded, so callers append it straight to a query string.
        return urlEncode(advertiserId, "");
    }

    /**
     * get the application package name
     *
     * @return package name
     */
    public String getPackageName() {
        // Cached once per process, but encoded again on every call.
        if (packageName == null) {
            packageName = context.getPackageName();
        }

        return urlEncode(packageName, "");
    }

    /**
     * Get the application version
     *
     * @return
     */
    public String getAppVersion() {
        // If the lookup fails, the name stays null and is retried on the next call, and "" is
        // returned.
        if (appVersionName == null) {
            try {
                //Getting application version name
                appVersionName = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("DeviceManager.getAppVersion " + e);
            }
        }
        return urlEncode(appVersionName, "");
    }

    /**
     * Get the application version code
     *
     * @return
     */
    public int getAppVersionCode() {
        // -1 means "not read yet". On failure it stays -1, which is returned and retried on the
        // next call.
        if (appVersionCode == -1) {
            try {
                //Getting application version code
                appVersionCode = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("DeviceManager.getAppVersionCode " + e);

            }
        }
        return appVersionCode;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public String getInstallDate() {
        String date;
        try {
            // Below API 9, firstInstallTime is unavailable, so the APK file's modification time is
            // used instead. The format gives a four-digit year, month, day, "-", 24-hour hour,
            // minutes and seconds in the device time zone. Locale.US keeps the digits ASCII.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                date = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date(info.firstInstallTime));
            } else {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                String appFile = appInfo.sourceDir;
                date = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date(new File(appFile).lastModified()));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("DeviceManager.getInstallDate " + e.getMessage());
            return "";
        }

        return date;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public String getLastUpdatedDate() {
        String date;
        try {
            // Uses the same APK-file fallback and the same Locale.US formatter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                Date d = new Date(info.lastUpdateTime);
                date = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(d);
            } else {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                String appFile = appInfo.sourceDir;
                Date d = new Date(new File(appFile).lastModified());
                date = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(d);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("DeviceManager.getLastUpdatedDate " + e.getMessage());
            return "";
        }

        return date;
    }

    /**
     * Returns all the required parameters of the device.
     *
     * @return - {@link String}
     */
    public String getDeviceParams() {
        // Each value starts with "&" so the result can follow existing query parameters. If any
        // step throws, the parameters built so far are returned, possibly a partial string.
        String deviceparams = "";
        try {

            // Reaches Play services through the advertising ID client, which must not run on the
            // main thread.
            deviceparams += "&is_lat=" + this.isLimitAdTrackingEnabled().toString();
            deviceparams += "&app_name=" + getPackageName();
            // The date holds only digits and "-", which URL encoding leaves unchanged.
            deviceparams += "&i_dt=" + this.urlEncode(getInstallDate(), "");
            deviceparams += "&u_dt=" + this.urlEncode(getLastUpdatedDate(), "");
            deviceparams += "&api_ver=" + SdkConfig.sdkVersion;
            deviceparams += "&app_ver=" + getAppVersion();
            deviceparams += "&density_dpi=" + getScreenDensity();
            deviceparams += "&vizurysdk=1";
            deviceparams += "&csm=3";

        } catch (Throwable e) {
        }

        return deviceparams;
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        return getPrefs().getString(key, null);
    }

    /**
     * Defaults to false when advertising info cannot be read.
     */
    public Boolean isLimitAdTrackingEnabled() {
        AdvertisingIdClient.Info info = getAdvertisingIdInfo();
        Boolean isLATEnabled = Boolean.FALSE;
        try {
            isLATEnabled = info.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            // Try not to throw any exception as it is not fatal from developers side
            Logger.error("Null at Play Services/ Google Play Services SDK not Added " + e);
        }

        return isLATEnabled;
    }

    /**
     * Returns true if the push notification is sent from evnolia.
     *
     * @param data
     * @return boolean
     */
    public boolean isPushFromEvnolia(Map<String, String> data) {
        Logger.info("Utils.isPushFromEvnolia");
        if (data == null) {
            return false;
        }
        // The comparison ignores case.
        return data.containsKey("push_from") && data.get("push_from").compareToIgnoreCase("evnolia") == 0;
    }

    /**
     * remove the value of the given key from the prefs. If the key value does not exists then it has no effect.
     *
     * @param key
     */
    public void removePref(String key) {
        // apply() updates the in-memory prefs at once and writes to disk asynchronously.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(key);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }
}
