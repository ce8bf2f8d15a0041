package com.lansanor.agilepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.introScreen.ActIntroPager;
import com.lansanor.agilepro.view.splash.ActSplash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;

/**
 * Job A1: the launcher against the shop API stand-in. The first run opens the intro pages; a later
 * run opens the tab host, whose home tab shows the item on air from the stand-in's seed
 * (shop-data.json: at the server's start the "Jewelry Hour" slot is on air, led by R100).
 */
public class AppStartTest extends AppTestBase {

    /** Also a shop under maintenance, drawn with real text measures to see what a person reads of its pop-up. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstRunOpensTheIntroPages() throws Exception {
        Intent next = splashNext();
        assertEquals(ActIntroPager.class.getName(), next.getComponent().getClassName());

        // a shop under maintenance: the launcher's pop-up shows its whole message (it was cut after "The shop is closed for")
        server.state().seed.getAsJsonObject("appConfig").addProperty("underMaintanance", true);
        Robolectric.buildActivity(ActSplash.class).setup();
        TextView message = await(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.popup_dialog_message));
        server.state().seed.getAsJsonObject("appConfig").addProperty("underMaintanance", false);
        assertNotNull(await(() -> message.getLayout() != null && message.getLayout().getHeight() <= message.getHeight() - message.getTotalPaddingTop() - message.getTotalPaddingBottom() ? true : null));
    }

    @Test
    public void laterRunOpensTheHomeTabWithTheItemOnAir() throws Exception {
        MainActivity main = launchMain();
        assertEquals("Home", main.mTabHost.getCurrentTabTag());
        String onAir = await(() -> {
            TextView name = main.findViewById(R.id.tv_livetv_productdetail_name);
            return name == null || name.getText().length() == 0 ? null : name.getText().toString();
        });
        assertEquals("Sapphire Halo Ring", onAir);
        // the "Please wait..." pop-up of the home's requests closes with their answers
        assertEquals(true, await(() -> !main.getPageProgressDialog().isShowing()));
    }

    /** A turn of the phone while the launcher still waits for the shop's answers: MainActivity opens once. */
    @Test
    public void aTurnWhileTheChecksWaitOpensMainActivityOnce() throws Exception {
        SharedPrefUtils.getSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean(SharedPrefUtils.FIRST_INIT, true).commit();
        ActivityController<ActSplash> launcher;
        OkHttpClient client;
        // a shop that takes the calls and answers none until it goes
        try (ServerSocket slowShop = new ServerSocket(0)) {
            System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + slowShop.getLocalPort() + "/api/");
            launcher = Robolectric.buildActivity(ActSplash.class).setup();
            launcher.recreate();
            client = (OkHttpClient) RESTClientAPI.getHTTPClient(launcher.get()).callFactory();
        } finally {
            System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
        }
        ActSplash splash = launcher.get();
        assertTrue(await(splash::isFinishing));
        // the first launcher's call has ended too, and its answer is handled
        assertTrue(await(() -> client.dispatcher().runningCallsCount() == 0));
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
