/*
 * Tests the order screens in the home tab's drawer: order history with its detail, paging,
 * one-year view, search, cancelling, tracking, and the store credit page. Orders are placed or
 * changed directly in the server state, and `placed` keeps the order that `signedInWithAnOrder`
 * created, so tests can check or alter its status on the server while the app is open. Each test
 * then opens a drawer item and waits for the home container to show the server's data.
 */
package com.quavavel.mobile.liquidationchannel.checkout;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.shop.api.ShopState;
import com.quavavel.mobile.liquidationchannel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B24: order history, detail, tracking and cancelling; B21: the store credit left after an order. */
public class OrderJobsTest extends CheckoutTestBase {

    /**
     * Set by `signedInWithAnOrder`; it is the server's own order object, so changing its status
     * changes what the server answers.
     */
    private ShopState.Order placed;

    /** Signed in, with one order of the necklace placed: $59.95 + $7.95 S&H + $4.20 tax. */
    private void signedInWithAnOrder() throws Exception {
        launchSignedIn();
        server.state().addToCart(shopper(), "N100", 1, false, false, null);
        // Placed on the server with no address, coupon or credit, paid by card, so the app first
        // learns of it when it loads the history.
        placed = server.state().placeOrder(shopper(), shopper().cart.lines, null, null, null, "card");
    }

    private View openOrderHistory() throws Exception {
        signedInWithAnOrder();
        openDrawerItem(R.id.tv_order_history);
        View tab = main.findViewById(R.id.fragment_home_container);
        // Orders are listed by track number; waiting on it means the history has loaded.
        assertTrue(await(() -> showsText(tab, "Order No. " + placed.trackNumber)));
        return tab;
    }

    @Test
    public void b24_theOrderHistoryShowsThePlacedOrderAndItsDetail() throws Exception {
        View tab = openOrderHistory();
        RecyclerView list = tab.findViewById(R.id.order_history_listview);
        assertTrue(showsText(list, "Order price: $72.10"));
        // the item's row: its price with one dollar sign
        assertTrue(showsText(list, "Price: $59.95"));
        // Row 0 is the order just placed; its details link opens the detail in the same tab.
        list.getChildAt(0).findViewById(R.id.txtOrderDetails).performClick();
        assertTrue(await(() -> tab.findViewById(R.id.order_detail_order_no_text) != null
                && showsText(tab.findViewById(R.id.order_detail_order_no_text), placed.trackNumber)));
        assertTrue(showsText(tab, "1 Main St"));
        assertTrue(showsText(tab, "Pearl Strand Necklace"));
        // The detail's grand total must match the list's order price.
        assertTrue(showsText(tab.findViewById(R.id.order_summary_grand_total), "$72.10"));

        // an item's Write a review opens its product page
        tab.findViewById(R.id.order_summary_review_link).performClick();
        assertTrue(await(() -> main.findViewById(R.id.product_details_sku) != null
                && showsText(main.findViewById(R.id.product_details_sku), "N100")));
    }

    /** Back on the Home tab from another tab, the order history shows its loaded list again, and its detail opens. */
    @Test
    public void theOrderHistoryShowsItsListAgainAfterAnotherTab() throws Exception {
        openOrderHistory();
        main.mTabHost.getTabWidget().getChildTabViewAt(1).performClick();
        // Going to the shop tab and back to the home tab makes the history list be shown again.
        main.mTabHost.getTabWidget().getChildTabViewAt(0).performClick();
        // the list is laid out again (a pager without its adapter leaves it at no size)
        RecyclerView list = await(() -> {
            RecyclerView shown = main.findViewById(R.id.order_history_listview);
            // Both a non-zero width and at least one row are required, since a list can exist and
            // still not be laid out.
            return shown != null && shown.getWidth() > 0 && shown.getChildCount() > 0 ? shown : null;
        });
        assertTrue(list != null && showsText(list, "Order No. " + placed.trackNumber));
        list.getChildAt(0).findViewById(R.id.txtOrderDetails).performClick();
        assertTrue(await(() -> main.findViewById(R.id.order_detail_order_no_text) != null
                && showsText(main.findViewById(R.id.order_detail_order_no_text), placed.trackNumber)));
    }

    /** An order of the history's first page is still found by its number once the next page has loaded. */
    @Test
    public void anOrderOfTheFirstPageIsFoundByItsNumberAfterTheNextPageLoaded() throws Exception {
        launchSignedIn();
        // one order more than the history's page of 10; the newest comes first
        server.state().product("N100").stock = 100;
        ShopState.Order newest = null;
        // After the loop `newest` is the eleventh order, which is at the top of the first page.
        for (int i = 0; i < 11; i++) {
            server.state().addToCart(shopper(), "N100", 1, false, false, null);
            newest = server.state().placeOrder(shopper(), shopper().cart.lines, null, null, null, "card");
        }
        String number = newest.trackNumber;
        openDrawerItem(R.id.tv_order_history);
        View tab = main.findViewById(R.id.fragment_home_container);
        RecyclerView list = await(() -> (RecyclerView) tab.findViewById(R.id.order_history_listview));
        // the next page loads once the list's last row shows
        assertTrue(await(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() > 10;
        }));

        ((EditText) tab.findViewById(R.id.search_order_number_field)).setText(number);
        tab.findViewById(R.id.search_order_button).performClick();
        assertTrue(await(() -> tab.findViewById(R.id.order_detail_order_no_text) != null
                && showsText(tab.findViewById(R.id.order_detail_order_no_text), number)));
    }

    /** Orders older than three months appear with the one-year history, and their detail opens from there. */
    @Test
    public void anOrderOlderThanThreeMonthsOpensFromTheOneYearHistory() throws Exception {
        launchSignedIn();
        // Every order is shifted 150 days back: 150 × 86,400,000 ms = 12,960,000,000 ms, worked
        // out in `long` because it is too large for `int`.
        for (ShopState.Order o : server.state().ordersOf(shopper())) {
            o.date -= 150L * 86_400_000L;
        }
        // Taken before the history opens, from the orders the shopper already has.
        ShopState.Order old = server.state().ordersOf(shopper()).get(0);
        openDrawerItem(R.id.tv_order_history);
        View tab = main.findViewById(R.id.fragment_home_container);
        // The one-year button must be on screen, not merely present in the layout.
        View oneYear = await(() -> {
            View button = tab.findViewById(R.id.one_year_order_history_button);
            return button != null && button.isShown() ? button : null;
        });
        oneYear.performClick();
        assertTrue(await(() -> showsText(tab, "Order No. " + old.trackNumber)));
        RecyclerView list = tab.findViewById(R.id.order_history_listview);
        View row = null;
        // The loop keeps the last row showing that number and goes over every row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), "Order No. " + old.trackNumber)) {
                row = list.getChildAt(i);
            }
        }
        row.findViewById(R.id.txtOrderDetails).performClick();
        assertTrue(await(() -> tab.findViewById(R.id.order_detail_order_no_text) != null
                && showsText(tab.findViewById(R.id.order_detail_order_no_text), old.trackNumber)));
    }

    @Test
    public void anOrderIsCancelledFromTheHistory() throws Exception {
        View tab = openOrderHistory();
        RecyclerView list = tab.findViewById(R.id.order_history_listview);
        // The row's cancel button opens a popup that shows the order; the popup's own cancel
        // button confirms.
        list.getChildAt(0).findViewById(R.id.btn_cancelOrder).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(showsText(popup.getWindow().getDecorView(), "Order price: $72.10"));
        popup.findViewById(R.id.btn_cancelOrder).performClick();
        assertTrue(await(() -> dialogShows("Your order has been cancelled.")));
        assertEquals("Cancelled", placed.status);
        assertTrue(await(() -> showsText(list, "CANCELLED")));
    }

    @Test
    public void anOrderShippedMeanwhileIsNotCancelled() throws Exception {
        View tab = openOrderHistory();
        RecyclerView list = tab.findViewById(R.id.order_history_listview);
        list.getChildAt(0).findViewById(R.id.btn_cancelOrder).performClick();
        // Changed on the server between opening the popup and confirming, so the shop refuses the
        // cancel.
        placed.status = "Shipped";
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancelOrder).performClick();
        assertTrue(await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            TextView message = shown.findViewById(R.id.txt_message);
            return shown.isShowing() && message != null && message.getText().toString().startsWith("We are having a technical isue with order cancellation");
        }));
        // The status stays as the server set it, and the list still shows the status it loaded.
        assertEquals("Shipped", placed.status);
        assertTrue(showsText(list, "Authorization Success"));
    }

    @Test
    public void anOrderIsTrackedByItsNumber() throws Exception {
        signedInWithAnOrder();
        openDrawerItem(R.id.tv_track_order);
        View tab = main.findViewById(R.id.fragment_home_container);
        EditText number = await(() -> (EditText) tab.findViewById(R.id.track_order_number_field));
        number.setText(placed.trackNumber);
        // The status is asked for by track number, the number shown to the shopper.
        tab.findViewById(R.id.track_order_button).performClick();
        assertTrue(await(() -> showsText(tab.findViewById(R.id.track_order_status), "Authorization Success")));
        assertTrue(showsText(tab, "Shipping by Standard"));
    }

    @Test
    public void emptyAndUnknownOrderNumbersAreRefusedInline() throws Exception {
        openOrderHistory();
        View tab = main.findViewById(R.id.fragment_home_container);
        EditText search = tab.findViewById(R.id.search_order_number_field);
        TextView error = tab.findViewById(R.id.search_order_numer_error_msg);
        // An empty field is refused at once, without waiting for the shop.
        tab.findViewById(R.id.search_order_button).performClick();
        assertTrue(showsText(error, main.getString(R.string.search_order_number_empty_error_msg)));
        search.setText("TRK9999");
        tab.findViewById(R.id.search_order_button).performClick();
        // An unknown number is refused only after the shop's answer, so this check waits.
        assertTrue(await(() -> showsText(error, main.getString(R.string.search_order_not_found_text))));
    }

    @Test
    public void b21_theStoreCreditPageShowsTheBalanceLeftAfterAnOrder() throws Exception {
        launchSignedIn();
        server.state().addToCart(shopper(), "N100", 1, false, false, null);
        // Credit is applied to the cart before the order, so the order uses $4.25 of it.
        server.state().applyStoreCredit(shopper(), 4.25);
        server.state().placeOrder(shopper(), shopper().cart.lines, null, null, null, "card");
        openDrawerItem(R.id.tv_store_credits);
        View tab = main.findViewById(R.id.fragment_home_container);
        // the seed's $10.00 less the $4.25 used
        assertTrue(await(() -> showsText(tab, "$5.75")));
        // the "Loading..." pop-up closed with the answer
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }
}
