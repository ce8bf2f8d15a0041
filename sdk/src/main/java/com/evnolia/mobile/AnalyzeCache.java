package com.evnolia.mobile;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

/**
 * <code>AnalyzeCache</code> class Handles Caching of analyze data
 * <p>This class has a sendCachedMessages method which sends all the cached messages.</p><br>
 * The messages are cached with key cacheMessages, the maximum of 20 messages can be cached <br>
 * The messages are deleted from cache, if the messages are successfully sent to server. Otherwise the message
 * will be kept in cache.
 */
public class AnalyzeCache {

    /**
     * One shared instance; the Context given to the first getInstance call is kept, and the
     * Context in later calls is ignored.
     */
    private static AnalyzeCache instance;
    private DeviceUtils preferences;
    private Context context;
    private final int maxCachedMessages = 20;

    private AnalyzeCache(Context context) {
        this.context = context;
        preferences = DeviceUtils.getInstance(context);

    }

    public static synchronized AnalyzeCache getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyzeCache(context);
        }
        return instance;
    }

    /**
     * <p>This method fetches the cached messages and sends it to the server. It deletes the messages
     * from cache if it is successfully sent to server</p>
     */
    void sendCachedMessages() {
        Logger.info("AnalyzeCaching.sendCachedMessages");
        String trackdomain = ConfigManager.getInstance(context).getAnalyzeUrl();
        String packageId = ConfigManager.getInstance(context).getPackageId();
        String analyzeBasePath = ConfigManager.getInstance(context).getAnalyzeUrl();
        if (TextUtils.isEmpty(trackdomain) || TextUtils.isEmpty(packageId) || TextUtils.isEmpty(analyzeBasePath)) {
            Logger.error("Evnolia sdk not properly initialized");
            return;
        }
        // Each cached message is appended to this prefix exactly as stored, with no separator
        // added.
        String urlPrefix = trackdomain + "?account_id=VIZARD&vizard=1&vizard_pt=event&package_id=" + packageId + "&adv_id=" + preferences.getAdvertisingId() + preferences.getDeviceParams();

        // The same lock guards cacheMessage, so a message cached during a send waits here. It
        // cannot be lost when the list is rewritten below.
        synchronized (this) {
            String cachedMessages = preferences.getString("cacheMessages");
            // Nothing cached means no request is made.
            if (cachedMessages == null) {
                return;
            }
            try {
                JSONArray jsonArray = new JSONArray(cachedMessages);
                JSONArray failedMessages = new JSONArray();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String message = jsonArray.getString(i);
                    String url = urlPrefix + message;
                    // Sends run one at a time while the lock is held, so cacheMessage blocks until
                    // every send has returned.
                    boolean success = DataSender.getInstance().sendData(url);
                    if (!success) {

                        failedMessages.put(message);
                    }
                }
                // If any of the messages sending failed, keep them over to cache otherwise clear the cache
                if (failedMessages.length() != 0) {
                    // Only the failed messages are written back, in their original order, so they
                    // are retried on the next call.
                    preferences.putString("cacheMessages", failedMessages.toString());
                } else {
                    preferences.removePref("cacheMessages");
                }

            } catch (Exception e) {
                // After a parse error, or an exception partway through the loop, the stored list
                // is left as it was. Messages already sent are then sent again next time.
                Logger.error("Exception while sending cached messages " + e);
            }

        }
    }

    /**
     * <p>This method caches the message, unless the cache already holds the maximum number of messages</p>
     */
    void cacheMessage(String message) {
        Logger.info("AnalyzeCaching. cacheMessage " + message);
        synchronized (this) {
            try {
                JSONArray jsonArray;
                String cachedMessages = preferences.getString("cacheMessages");
                if (cachedMessages == null) {
                    jsonArray = new JSONArray();
                } else {
                    jsonArray = new JSONArray(cachedMessages);
                }
                // With 20 messages stored, a new message is dropped; older ones are never evicted.
                if (jsonArray.length() < maxCachedMessages) {
                    jsonArray.put(message);
                    preferences.putString("cacheMessages", jsonArray.toString());
                }
            } catch (Exception e) {
                Logger.error("Exception while caching messages " + e);
            }

        }

    }
}
