package com.quavavel.mobile.liquidationchannel.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TabWidget;

import com.quarinix.mobile.ecommercereferenceapp.service.ApiHostInterceptor;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B1: the launcher reaches MainActivity, whose home tab shows what the shop API stand-in serves;
 * the bottom bar holds the five tabs, and its fifth opens the side menu instead of a tab.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensHomeTabFilledFromTheShopWithFiveTabsAndTheDrawerOnTheFifth() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View home = main.findViewById(R.id.fragment_home_container);
        // the item on air (seed: the first slot's first product) and the home offers' titles
        assertTrue(await(() -> showsText(home, "Sapphire Halo Ring")));
        assertTrue(showsText(home, "BEST SELLING JEWELRY"));

        // the bottom bar shows the five tabs, each a view to tap
        TabWidget bar = main.mTabHost.getTabWidget();
        String[] labels = {"Home", "Shop", "Bid", "Watch TV", "More"};
        assertEquals(labels.length, bar.getTabCount());
        for (int i = 0; i < labels.length; i++) {
            View tab = bar.getChildTabViewAt(i);
            assertTrue(labels[i], showsText(tab, labels[i]));
            assertTrue(labels[i], tab.getWidth() > 0 && tab.getHeight() > 0);
        }
        assertEquals("HomeTab", main.mTabHost.getCurrentTabTag());
        bar.getChildTabViewAt(4).performClick();
        // the drawer slides in as it is drawn: computeScroll moves it on
        assertTrue(await(() -> {
            main.mDrawerLayout.computeScroll();
            return main.mDrawerLayout.isDrawerOpen(Gravity.LEFT);
        }));
        // the side menu, for a guest
        assertTrue(showsText(main.findViewById(R.id.side_menu_drawer_frame_container), "Guest"));
        assertEquals("HomeTab", main.mTabHost.getCurrentTabTag());
        bar.getChildTabViewAt(1).performClick();
        assertEquals("ShopTab", main.mTabHost.getCurrentTabTag());
    }

    /** A turn of the phone while the launcher still waits for the update answer: MainActivity opens once. */
    @Test
    public void aTurnWhileTheUpdateCheckWaitsOpensMainActivityOnce() throws Exception {
        ActivityController<SplashScreenActivity> launcher;
        // a shop that takes the calls and answers none until it goes
        try (ServerSocket slowShop = new ServerSocket(0)) {
            System.setProperty(ApiHostInterceptor.PROPERTY, "http://127.0.0.1:" + slowShop.getLocalPort() + "/");
            launcher = Robolectric.buildActivity(SplashScreenActivity.class).setup();
            launcher.recreate();
        }
        SplashScreenActivity splash = launcher.get();
        assertTrue(await(splash::isFinishing));
        // the first launcher's call has ended too, and its answer is handled
        OkHttpClient client = (OkHttpClient) RESTClientAPI.getHTTPSClient().callFactory();
        assertTrue(await(() -> client.dispatcher().runningCallsCount() == 0));
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
