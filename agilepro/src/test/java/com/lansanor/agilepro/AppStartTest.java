package com.lansanor.agilepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.introScreen.ActIntroPager;
import com.lansanor.agilepro.view.splash.ActSplash;
import com.lansanor.shop.api.ShopApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/**
 * Job A1: the launcher against the shop API stand-in. The first run opens the intro pages; a later
 * run opens the tab host, whose home tab shows the item on air from the stand-in's seed
 * (shop-data.json: at the server's start the "Jewelry Hour" slot is on air, led by R100).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static ShopApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopApiServer.start(0, "A");
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(RESTClientAPI.API_BASE_URL_PROPERTY);
    }

    /** Runs the main looper until the answer is there (the network answers on other threads). */
    static <T> T await(Supplier<T> answer) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = answer.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** Starts the launcher and returns the screen it hands over to. */
    static Intent launch() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        return await(() -> shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void firstRunOpensTheIntroPages() throws Exception {
        Intent next = launch();
        assertNotNull(next);
        assertEquals(ActIntroPager.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunOpensTheHomeTabWithTheItemOnAir() throws Exception {
        SharedPrefUtils.getSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean(SharedPrefUtils.FIRST_INIT, true).commit();
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Home", main.mTabHost.getCurrentTabTag());
        String onAir = await(() -> {
            TextView name = main.findViewById(R.id.tv_livetv_productdetail_name);
            return name == null || name.getText().length() == 0 ? null : name.getText().toString();
        });
        assertEquals("Sapphire Halo Ring", onAir);
    }
}
