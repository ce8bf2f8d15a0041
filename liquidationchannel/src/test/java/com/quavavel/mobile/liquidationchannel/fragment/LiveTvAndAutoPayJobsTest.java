package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansanor.shop.api.ShopState;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PurchaseFragment;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B15 auto pay, from the bid tab, and B19 watch live TV, from its tab: signed in as the demo
 * shopper.
 */
public class LiveTvAndAutoPayJobsTest extends SignedInJobsTestBase {

    /** The auto pay page, from the bid tab, once the addresses and cards are in (the switch needs both). */
    private static CompoundButton autoPaySwitch(MainActivity main) throws Exception {
        main.mTabHost.getTabWidget().getChildTabViewAt(2).performClick();
        assertNotNull(await(() -> text(main, "Jewelry Auctions")));
        main.findViewById(R.id.auto_pay_button).performClick();
        CompoundButton toggle = await(() -> main.findViewById(com.quarinix.mobile.ecommercereferenceapp.R.id.fast_buy_settings_enable_toggle));
        assertNotNull(toggle);
        // settings, profile, addresses and cards come in one after the other
        assertTrue(await(() -> main.getCurrentRunningRequest().isEmpty()));
        assertNull(popupMessage());
        assertTrue(toggle.isEnabled());
        return toggle;
    }

    private static String popupMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.popup_dialog_message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void b15_theAutoPaySwitchTurnsAutoPayOnAtTheShop() throws Exception {
        MainActivity main = launchMain();
        signIn();
        CompoundButton toggle = autoPaySwitch(main);
        assertFalse(toggle.isChecked());

        toggle.performClick();
        assertEquals("Auto pay is on. Each auction you win will be paid and shipped automatically.", await(LiveTvAndAutoPayJobsTest::popupMessage));
        assertTrue(demo().autoPay);
        assertTrue(toggle.isChecked());
    }

    @Test
    public void turningAutoPayOffAsksFirst_keepingItSendsNothing_confirmingTurnsItOff() throws Exception {
        demo().autoPay = true;
        MainActivity main = launchMain();
        signIn();
        CompoundButton toggle = autoPaySwitch(main);
        assertTrue(await(toggle::isChecked));

        toggle.performClick();
        assertEquals("Won auctions will no longer be paid and shipped automatically. You will pay for each one yourself.", await(LiveTvAndAutoPayJobsTest::popupMessage));
        ShadowDialog.getLatestDialog().findViewById(R.id.card_popup_dialog_right_button).performClick();
        assertTrue(toggle.isChecked());
        assertTrue(demo().autoPay);

        toggle.performClick();
        await(LiveTvAndAutoPayJobsTest::popupMessage).length();
        ShadowDialog.getLatestDialog().findViewById(R.id.card_popup_dialog_left_button).performClick();
        assertTrue(await(() -> !demo().autoPay));
        assertFalse(toggle.isChecked());
    }

    private static MainActivity watchTvTab() throws Exception {
        MainActivity main = launchMain();
        signIn();
        return watchTvTab(main);
    }

    private static MainActivity watchTvTab(MainActivity main) throws Exception {
        main.mTabHost.getTabWidget().getChildTabViewAt(3).performClick();
        // the item of the programme on air (the seed's jewelry hour runs from 30 minutes before the shop's start)
        assertNotNull(await(() -> text(main, "Sapphire Halo Ring")));
        return main;
    }

    @Test
    public void b19_theWatchTvTabOrdersTheItemOnAirFromLiveTvWithTheStoredCard() throws Exception {
        MainActivity main = watchTvTab();
        int orders = shop().orders.size();
        main.findViewById(com.quarinix.mobile.ecommercereferenceapp.R.id.purchase_size_dropdown).performClick();
        ListView sizes = fragment(main.getSupportFragmentManager(), PurchaseFragment.class).listPopupWindow.getListView();
        sizes.performItemClick(sizes.getChildAt(2), 2, 2);
        main.findViewById(com.quarinix.mobile.ecommercereferenceapp.R.id.order_from_livetv_button).performClick();

        FragmentActivity payment = next(main);
        // the live TV cart's payment page (LiveTvcartPO) holds the one item and the stored card
        assertNotNull(await(() -> text(payment, "1 Items")));
        AuctionJobsTest.payWithTheStoredCard(payment);
        assertEquals(orders + 1, shop().orders.size());
        ShopState.Order order = shop().orders.get(0);
        assertEquals("R100-7", order.lines.get(0).sku);
        assertTrue(showsText(payment.findViewById(R.id.root_container), order.number));
    }

    /** The title of a row of a product list. */
    private static TextView listed(MainActivity main, String name) {
        return find(main.getWindow().getDecorView(), TextView.class,
                t -> t.getId() == R.id.product_list_title && name.contentEquals(t.getText()));
    }

    /** The hours of the seed's jewelry hour (from 30 minutes before the shop's start), in Central time. */
    private static String jewelryHourInCentralTime() {
        SimpleDateFormat hour = new SimpleDateFormat("h:mm a", Locale.US);
        hour.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
        long start = shop().startTime - 30 * 60_000L;
        return hour.format(new Date(start)) + " - " + hour.format(new Date(start + 60 * 60_000L));
    }

    @Test
    public void b19_theWatchTvTabsButtonsOpenTheItemsAndHoursShownLately() throws Exception {
        MainActivity main = launchMain();
        signIn();
        // Home's watch TV strip and the line under the stream name the programme on air, its hours as they label them (CST)
        String onAir = jewelryHourInCentralTime() + " CST   |   Jewelry Hour";
        assertNotNull(await(() -> text(main, onAir)));
        watchTvTab(main);
        assertNotNull(await(() -> text(main, onAir)));

        // the jewelry hour (on air) shows the ring first, the programme guide starts with it
        main.findViewById(R.id.shop_last_items_button).performClick();
        assertNotNull(await(() -> listed(main, "Sapphire Halo Ring")));
        main.onBackPressed();
        await(() -> (android.view.View) main.findViewById(R.id.shop_last_hours_button)).performClick();
        assertNotNull(await(() -> listed(main, "Sapphire Halo Ring")));
        TextView hours = main.findViewById(R.id.shop_last_hours_dropdown);
        assertTrue(hours.getText().toString().endsWith(", Jewelry Hour"));
        // it offers the programmes aired only: none of those to come
        hours.performClick();
        ListView guide = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class, l -> true);
        assertEquals(1, guide.getAdapter().getCount());
    }

    /** S4: the Watch TV tab's video has the player's height, and a tap on it shows the player's controls. */
    @Test
    public void s4_aTapOnTheWatchTvTabsVideoShowsItsControls() throws Exception {
        MainActivity main = watchTvTab(launchMain());
        View video = main.findViewById(R.id.player_view);
        assertTrue(video instanceof co.belnetra.platform.PlayerView);
        assertEquals(Math.round(200 * main.getResources().getDisplayMetrics().density), video.getHeight());
        View controls = video.findViewById(R.id.controls_container);
        assertEquals(View.GONE, controls.getVisibility());

        // a finger on the picture, away from its play and full screen buttons
        int[] at = new int[2];
        video.getLocationInWindow(at);
        float x = at[0] + video.getWidth() / 4f;
        float y = at[1] + video.getHeight() / 4f;
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(View.VISIBLE, controls.getVisibility());

        // a finger on the player's own Play lands on it, not on the page's play picture
        ShadowLooper.idleMainLooper();
        View play = controls.findViewById(R.id.belnetra_play);
        boolean[] tapped = {false};
        play.setOnClickListener(v -> tapped[0] = true);
        play.getLocationInWindow(at);
        x = at[0] + play.getWidth() / 2f;
        y = at[1] + play.getHeight() / 2f;
        now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(tapped[0]);
    }

    @Test
    public void orderingFromLiveTvSignedOutOpensTheSignInPageAndOrdersNothing() throws Exception {
        MainActivity main = watchTvTab(launchMain());
        main.findViewById(com.quarinix.mobile.ecommercereferenceapp.R.id.order_from_livetv_button).performClick();
        assertNotNull(await(() -> fragment(main.getSupportFragmentManager(), AuthenticationPageFragment.class)));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(demo().cart.lines.isEmpty());
    }
}
