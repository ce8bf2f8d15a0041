package com.quavavel.mobile.liquidationchannel.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansanor.shop.api.ShopApiServer;
import com.quarinix.mobile.ecommercereferenceapp.service.ApiHostInterceptor;
import com.quavavel.mobile.liquidationchannel.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B1: the launcher reaches MainActivity, whose home tab shows what the shop API stand-in serves;
 * the bottom bar holds the five tabs, and its fifth opens the side menu instead of a tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static ShopApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopApiServer.start(0, "B");
        System.setProperty(ApiHostInterceptor.PROPERTY, "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ApiHostInterceptor.PROPERTY);
    }

    /** Runs the main looper until the condition holds, while the answers of the stand-in come in. */
    static <T> T await(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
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

        for (String tab : new String[]{"HomeTab", "ShopTab", "BidTab", "WatchTVTab", "MoreTab"}) {
            assertNotNull(tab, shadowOf(main.mTabHost).getSpecByTag(tab));
        }
        assertEquals("HomeTab", main.mTabHost.getCurrentTabTag());
        main.processTabClicked(4);
        // the drawer slides in as it is drawn: computeScroll moves it on
        assertTrue(await(() -> {
            main.mDrawerLayout.computeScroll();
            return main.mDrawerLayout.isDrawerOpen(Gravity.LEFT);
        }));
        // the side menu, for a guest
        assertTrue(showsText(main.findViewById(R.id.side_menu_drawer_frame_container), "Guest"));
        assertEquals("HomeTab", main.mTabHost.getCurrentTabTag());
        main.processTabClicked(1);
        assertEquals("ShopTab", main.mTabHost.getCurrentTabTag());
    }
}
