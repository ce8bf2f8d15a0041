/*
 * setUpEvnolia resets Evnolia's statics, fixes a few flags, makes AsyncTask work run at once,
 * starts the server and then writes the manifest meta-data, in that order. stopServer shuts the
 * server after each test. Subclasses read received for the queries that arrived, set status to
 * pick the reply code and read cachedMessages for what the cache holds.
 */
package com.evnolia.mobile;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;


import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Evnolia as an app sets it up (the meta-data of its manifest), with the events server on
 * 127.0.0.1 (a JDK HttpServer that keeps the query of each request) and Play services present.
 * Evnolia keeps its state in static singletons, which are cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EvnoliaTestBase.ShadowGoogleApiAvailability.class, instrumentedPackages = "com.google.android.gms.common")
public abstract class EvnoliaTestBase {

    /** Play services are present on the phones Evnolia runs on. */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        @Implementation
        public int isGooglePlayServicesAvailable(android.content.Context context) {
            // Every availability check answers SUCCESS, whatever the context.
            return ConnectionResult.SUCCESS;
        }
    }

    protected Application app;
    protected HttpServer server;
    /**
     * The server's handler thread adds entries while the test thread reads them, so the list must
     * handle both at once.
     */
    protected final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * volatile so a status the test sets is seen by the server's handler thread on the next
     * request.
     */
    protected volatile int status = 200;

    @Before
    public void setUpEvnolia() throws Exception {
        for (Class<?> c : new Class<?>[]{EventTracker.class, ConfigManager.class, DeviceUtils.class, AnalyzeCache.class,
                ImageUtil.class, com.evnolia.mobile.Push.PushHandler.class, com.evnolia.mobile.Push.NotificationBuilder.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Only static, non-final, non-primitive fields are reset here: a primitive cannot
                // take null. A field declared exactly as java.util.Map gets a new empty HashMap
                // and any other gets null.
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, f.getType() == java.util.Map.class ? new HashMap<>() : null);
                }
            }
        }
        // These fields get known starting values in every test, whatever an earlier test left in
        // them.
        setStatic(ConfigManager.class, "configLoaded", false);
        setStatic(ConfigManager.class, "notificationServiceEnabled", true);
        setStatic(ConfigManager.class, "gcmTokenSentToServer", false);
        setStatic(ConfigManager.class, "schedulerStarted", false);
        setStatic(DeviceUtils.class, "appVersionCode", -1);
        // the background tasks run at once, on the test's thread
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // Port 0 lets the system pick a free port; url reads the chosen one back. A backlog of 0
        // uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Keeps the path and query as the request sent them, then answers with the current
            // status and the two-byte body "ok".
            received.add(exchange.getRequestURI().toString());
            byte[] body = "ok".getBytes();
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("Evnolia.VRM_ID", "shop-app");
        metaData.putString("Evnolia.SERVER_URL", url("/evnolia/analyze"));
        metaData.putBoolean("Evnolia.DATA_CACHING", true);
        // Robolectric's package info for the app can be changed, so setting metaData here makes
        // these values what the code sees as the manifest meta-data.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = metaData;
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    protected String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    protected String cachedMessages() {
        // Mode 0 is MODE_PRIVATE; null when nothing is cached, as after the cache has been sent.
        return app.getSharedPreferences("EVNOLIA", 0).getString("cacheMessages", null);
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared in that class itself, and a wrong name
        // throws NoSuchFieldException, failing the setup.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
