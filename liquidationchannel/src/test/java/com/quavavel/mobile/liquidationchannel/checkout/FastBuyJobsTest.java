/*
 * Checks fast buy: a one-tap order from a product list's row button, the settings page's off
 * switch, and the first-time flow that activates fast buy and orders. It works through the shop
 * tab's category lists, tapping rows as a touch does, and reads results from dialogs, the shop
 * container's views and the server's order list. Each test counts the shopper's orders before
 * acting, so an order is proven by the count going up by exactly one.
 */
package com.quavavel.mobile.liquidationchannel.checkout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.shop.api.ShopState;
import com.quavavel.mobile.liquidationchannel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B14: fast buy from a product list, and the fast buy settings. */
public class FastBuyJobsTest extends CheckoutTestBase {

    /**
     * Depth-first search that returns the first `TextView` whose whole text equals the given text,
     * not just one that contains it; null when none.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a list's row the way a touch does: the ListView's item click. */
    private static void tap(AbsListView list, int position) {
        // `getChildAt` counts only visible rows, so the adapter position is shifted by the first
        // visible one: position 2 with the first visible at 0 is child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    /**
     * Walks up through the parents until it reaches the list that holds the view; the view must
     * sit inside an `AbsListView`.
     */
    private static AbsListView listOf(View inRow) {
        View row = inRow;
        while (!(row instanceof AbsListView)) row = (View) row.getParent();
        return (AbsListView) row;
    }

    /** The shop tab's Jewelry category, its necklaces (the first one on top). */
    private RecyclerView openNecklaces() throws Exception {
        // Tab 1 is the shop tab; its category list loads into the shop container.
        main.mTabHost.getTabWidget().getChildTabViewAt(1).performClick();
        View jewelry = await(() -> withText(main.findViewById(R.id.fragment_shop_container), "Jewelry"));
        tap(listOf(jewelry), 0);
        View shopAll = await(() -> withText(main.findViewById(R.id.fragment_shop_container), "SHOP ALL Jewelry"));
        // all jewelry, rings, necklaces
        tap(listOf(shopAll), 2);
        RecyclerView list = await(() -> (RecyclerView) main.findViewById(R.id.product_list));
        // The list is ready only when it has rows and the first one is the necklace that the tests
        // buy.
        assertTrue(await(() -> list.getChildCount() > 0 && withText(list.getChildAt(0), "Pearl Strand Necklace") != null));
        return list;
    }

    @Test
    public void b14_fastBuyFromTheProductListPlacesTheOrder() throws Exception {
        launchSignedIn();
        RecyclerView list = openNecklaces();
        // Counted first, so exactly one new order shows that the single tap placed it.
        int before = server.state().ordersOf(shopper()).size();
        // Each product row's right-hand button is the fast-buy action.
        list.getChildAt(0).findViewById(R.id.product_list_right_button).performClick();
        assertTrue(await(() -> server.state().ordersOf(shopper()).size() == before + 1));
        ShopState.Order order = server.state().ordersOf(shopper()).get(0);
        // The order number in the success dialog must be the new order's number.
        assertTrue(await(() -> dialogShows(main.getString(R.string.success_order_fast_buy_popup_order_number, order.number))));
        assertEquals("N100", order.lines.get(0).sku);
        assertEquals("1111", order.cardLast4);
    }

    @Test
    public void theFastBuySettingsTurnFastBuyOffAfterAsking() throws Exception {
        launchSignedIn();
        openDrawerItem(R.id.tv_fast_buy);
        View tab = main.findViewById(R.id.fragment_home_container);
        CompoundButton enable = await(() -> (CompoundButton) tab.findViewById(R.id.fast_buy_settings_enable_toggle));
        assertTrue(await(enable::isChecked));
        enable.setChecked(false);
        // Turning the switch off does not act at once; it asks first in a dialog.
        assertTrue(dialogShows(main.getString(R.string.fast_buy_disable_message)));
        // The dialog's left button confirms, and only then is fast buy turned off on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_popup_dialog_left_button).performClick();
        assertTrue(await(() -> !shopper().fastBuy));
        assertTrue(showsText(tab.findViewById(R.id.fast_buy_settings_enable_status), main.getString(R.string.fast_buy_settings_disable)));
    }

    @Test
    public void fastBuyNotYetActivatedIsActivatedOnItsPageAndOrdersTheProduct() throws Exception {
        launchSignedIn();
        // Turned off on the server after sign-in, so the product list's button starts the
        // first-time flow instead of ordering.
        shopper().fastBuy = false;
        RecyclerView list = openNecklaces();
        int before = server.state().ordersOf(shopper()).size();
        list.getChildAt(0).findViewById(R.id.product_list_right_button).performClick();
        assertTrue(await(() -> dialogShows(main.getString(R.string.what_is_fast_buy_message))));
        // The explainer dialog's single button opens the fast-buy page for the product.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_popup_dialog_left_button_only).performClick();
        View shop = main.findViewById(R.id.fragment_shop_container);
        assertTrue(await(() -> showsText(shop, "Pearl Strand Necklace") && showsText(shop, "$59.95")));
        // the stored address and card are offered; nothing is ordered before the terms are accepted
        assertTrue(await(() -> showsText(shop, "1 Main St") && showsText(shop, "Visa ************1111")
                && showsText(shop.findViewById(R.id.total_value), "$72.10")));
        assertEquals(before, server.state().ordersOf(shopper()).size());

        // shipping, billing, then the card: the page's own next button (the address page holds one too)
        ViewGroup container = shop.findViewById(R.id.fast_buy_settings_container);
        // Several pages hold a next button; the last one found outside the tab container is taken,
        // and the loop goes over every child.
        View next = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            View found = container.getChildAt(i).findViewById(R.id.fast_buy_settings_next_button);
            if (found != null && !(container.getChildAt(i).getId() == R.id.fast_buy_settings_tab_container)) next = found;
        }
        // Two taps step from shipping to billing and then to the card page, where the button reads
        // "place order".
        next.performClick();
        next.performClick();
        assertTrue(showsText(next, main.getString(R.string.fast_buy_place_order_button)));
        next.performClick();
        // Without the terms ticked, the place-order tap only shows the error and sends nothing.
        assertTrue(shop.findViewById(R.id.fast_buy_term_and_condition_error).getVisibility() == View.VISIBLE);
        ((CompoundButton) shop.findViewById(R.id.fast_buy_term_and_condition)).setChecked(true);
        next.performClick();
        // Placing the order also turns fast buy on for the shopper.
        assertTrue(await(() -> server.state().ordersOf(shopper()).size() == before + 1));
        assertTrue(shopper().fastBuy);
        assertEquals("N100", server.state().ordersOf(shopper()).get(0).lines.get(0).sku);
    }
}
