package com.quavavel.mobile.liquidationchannel.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TabWidget;

import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
}
