package com.lansanor.agilepro;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnolia.mobile.ConfigManager;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.splash.ActSplash;
import com.lansanor.shop.api.ShopApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * App A's job tests: the shop API stand-in runs in-process for each test class, and a test reaches its screen
 * from the launcher, the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ShopApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopApiServer.start(0, "A");
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
        System.setProperty(ConfigManager.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/evnolia/analyze");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(RESTClientAPI.API_BASE_URL_PROPERTY);
        System.clearProperty(ConfigManager.SERVER_URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds (a minute at most), while the answers of the stand-in come in. */
    public static <T> T await(Supplier<T> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    public static boolean showsText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The launcher's next screen (the intro pages on a first run, else the tab host). */
    public static Intent splashNext() throws InterruptedException {
        ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertNotNull(next);
        return next;
    }

    /** The app from its launcher to MainActivity, as a user who has seen the intro pages. */
    public static MainActivity launchMain() throws InterruptedException {
        SharedPrefUtils.getSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean(SharedPrefUtils.FIRST_INIT, true).commit();
        return Robolectric.buildActivity(MainActivity.class, splashNext()).setup().get();
    }
}
