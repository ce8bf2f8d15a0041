package com.quavavel.mobile.liquidationchannel.util;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieSyncManager;

import com.dynamicyield.dyapi.DYApi;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.service.SSLHandler;
import com.quarinix.mobile.ecommercereferenceapp.util.FileUtil;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;

/**
 * The app's Application. It opens the preference store, starts Dynamic Yield, creates the cookie
 * sync manager the PayPal checkout page syncs its cookies with, and builds the shop API client
 * before any activity runs (the deep-link activities call the API at once), and knows
 * whether one of the app's activities is on screen, which the deep-link activities ask before they
 * choose between reopening MainActivity and starting with the splash screen.
 */
public class MultiDexApplication extends androidx.multidex.MultiDexApplication {

    private static int startedActivities;

    public static boolean isActivityVisible() {
        return startedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startedActivities = 0;
        Preferences.initPreferences(this);
        DYApi.setContextAndSecret(this, Constants.SECRET_KEY);
        CookieSyncManager.createInstance(this);
        RESTClientAPI.setBaseURL("https://api.store.example/PROD/v1/");
        try {
            RESTClientAPI.setHTTPSClient(this, SSLHandler.getSSLConfig(FileUtil.loadRawResource(this, R.raw.photonin)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
