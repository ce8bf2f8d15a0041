/*
 * Robolectric tests that drive the app's bid tab against the shop state reached through shop(),
 * and check both the screen and that state after each action. bidTab and ringAuctions launch, sign
 * in and navigate, while outbidWatchList first puts bids on the shop and then opens the watch
 * list. Shop data is changed before a page opens, because the page shows what it loaded. Changes
 * made later appear only once the page loads again, through a lifecycle restart or a filter pick.
 * payWithTheStoredCard is also called from LiveTvAndAutoPayJobsTest.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansanor.shop.api.ShopState;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.OrderSuccessfulFragment;
import com.quavavel.mobile.vglomnichannel.fragment.AuctionWatchListFragment;
import com.quavavel.mobile.vglomnichannel.fragment.RisingAuctionsBasicFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * B16 auctions (list, search, bid, max bid), B17 watch list, favourites and hidden items, B18 bid
 * history and paying won auctions: all from the bid tab, signed in as the demo shopper, whose seed
 * holds a won and unpaid auction (AUC400, Silver Charm Bracelet).
 */
public class AuctionJobsTest extends SignedInJobsTestBase {

    /**
     * View ids from the vglomnichannel module's R, looked up with inRowOf inside the row of one
     * auction. The amount field and bid button belong to a list row, while VG_WATCH_AMOUNT is the
     * max bid field of a watch list row.
     */
    private static final int VG_AMOUNT = com.quavavel.mobile.vglomnichannel.R.id.auction_product_ammount_field;
    private static final int VG_BID_NOW = com.quavavel.mobile.vglomnichannel.R.id.auction_product_bid_button;
    private static final int VG_PRICE = com.quavavel.mobile.vglomnichannel.R.id.auction_product_current_bid_price_text;
    private static final int VG_TIMER = com.quavavel.mobile.vglomnichannel.R.id.auction_product_timer_text;
    private static final int VG_WATCH_AMOUNT = com.quavavel.mobile.vglomnichannel.R.id.item_bid_count;

    /**
     * Signs the demo shopper in after launch, then taps the tab at index 2. It returns only once
     * the category list shows "Jewelry Auctions", so callers can tap into the page at once.
     */
    static MainActivity bidTab() throws Exception {
        MainActivity main = launchMain();
        signIn();
        main.mTabHost.getTabWidget().getChildTabViewAt(2).performClick();
        assertNotNull(await(() -> text(main, "Jewelry Auctions")));
        return main;
    }

    private static MainActivity ringAuctions() throws Exception {
        MainActivity main = bidTab();
        // the bid tab's categories (the side menu lists categories too)
        View tab = main.findViewById(R.id.fragment_bid_container);
        // The parent category is tapped before its sub category, and the ring list counts as
        // loaded once one of its items appears.
        tapRow(tab, "Jewelry Auctions");
        tapRow(tab, "Ring Auctions");
        assertNotNull(await(() -> text(main, "Ruby Cocktail Ring")));
        return main;
    }

    /** Another shopper, who bids from his own account. */
    private static ShopState.User rival() {
        return shop().register("rival@example.com", "Rival1234", "Ray", "Ivel");
    }

    /**
     * Returns the text of a view in the latest dialog, or null when there is no dialog, it is
     * dismissed or the view is missing. A null result lets await keep trying until a dialog with
     * that view is showing.
     */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void b16_aBidFromTheAuctionListMovesThePriceOnTheShopAndOnScreen() throws Exception {
        MainActivity main = ringAuctions();
        // The count in the price text is singular for one bid, as "$5 (1 bid)" below shows.
        assertEquals("$1 (0 bids)", ((TextView) inRowOf(main, "Ruby Cocktail Ring", VG_PRICE)).getText().toString());

        ((EditText) inRowOf(main, "Ruby Cocktail Ring", VG_AMOUNT)).setText("5");
        inRowOf(main, "Ruby Cocktail Ring", VG_BID_NOW).performClick();

        assertNotNull(await(() -> text(main, "$5 (1 bid)")));
        // AUC100 is the ring's auction, so the shop's current price and winner must follow the $5
        // bid typed on screen.
        ShopState.Auction ruby = shop().auctions.get("AUC100");
        assertEquals(5, ruby.current);
        assertEquals(demo().id, ruby.winnerId);
    }

    @Test
    public void b16_theAuctionListsTimersStopWhenTheBidTabGoes() throws Exception {
        MainActivity main = ringAuctions();
        TextView timer = inRowOf(main, "Ruby Cocktail Ring", VG_TIMER);
        // the home tab in place of the bid tab: the auction list's page goes
        main.mTabHost.getTabWidget().getChildTabViewAt(0).performClick();
        // Waits until the timer view leaves the window, so the check below runs on a detached
        // timer.
        assertTrue(await(() -> !timer.isAttachedToWindow()));
        String shown = timer.getText().toString();
        // Advances the main looper by 3 seconds, so a countdown still running would have changed
        // the text by then.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(shown, timer.getText().toString());
    }

    @Test
    public void b16_theBidTabsSearchFindsAuctionsOnly() throws Exception {
        // the vase's auction starts at $4
        shop().auctions.get("AUC300").startPrice = 4;
        // The start price was changed before the tab opens, so the search results are built from
        // the $4 start price.
        MainActivity main = bidTab();
        main.findViewById(R.id.action_header_search).performClick();
        EditText field = main.findViewById(R.id.input_search_field);
        field.setText("vase");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertNotNull(await(() -> text(main, "Crystal Vase")));
        // Checks that the ring, an auction that does not match "vase", is left out of the results.
        assertNull(text(main, "Ruby Cocktail Ring"));
        // no bid yet: its price is the start price
        assertEquals("$4 (0 bids)", ((TextView) inRowOf(main, "Crystal Vase", VG_PRICE)).getText().toString());
    }

    @Test
    public void b16_anAuctionsPageShowsItsEndInCentralTimeOnADeviceElsewhere() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The device zone is set to Tokyo so that the Central time label cannot match by chance.
        // The finally block puts the old default back for the other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            MainActivity main = bidTab();
            main.findViewById(R.id.action_header_search).performClick();
            EditText field = main.findViewById(R.id.input_search_field);
            field.setText("vase");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            View row = await(() -> text(main, "Crystal Vase"));
            // Climbs from the name text to the view directly under the RecyclerView, which is the
            // whole row, because the tap that opens the details page is on the row.
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();

            SimpleDateFormat central = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
            central.setTimeZone(TimeZone.getTimeZone("CST6CDT"));
            // The expected end time is formatted in CST6CDT with a " CT" suffix, and the page text
            // only has to end with it.
            String end = central.format(new Date(shop().auctions.get("AUC300").endTime)) + " CT";
            TextView date = await(() -> main.findViewById(R.id.product_details_ra_date));
            // The lambda yields null rather than false while the text does not match yet.
            assertNotNull(await(() -> date.getText().toString().endsWith(end) ? true : null));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aBidBelowThePriceIsRefusedOnScreenAndOneOnAnAuctionThatEndedByTheShop() throws Exception {
        // The rival's $5 bid makes $6 the lowest bid the screen allows, as the dialog text checked
        // below shows.
        shop().bid(rival(), "AUC100", 5, false);
        MainActivity main = ringAuctions();
        assertEquals("$5 (1 bid)", ((TextView) inRowOf(main, "Ruby Cocktail Ring", VG_PRICE)).getText().toString());

        ((EditText) inRowOf(main, "Ruby Cocktail Ring", VG_AMOUNT)).setText("3");
        inRowOf(main, "Ruby Cocktail Ring", VG_BID_NOW).performClick();
        assertEquals("Please enter minimum $6 for bid.", await(() -> dialogText(R.id.bid_dialog_desc)));
        ShadowDialog.getLatestDialog().dismiss();
        // The refused $3 bid left the shop's bid list at the rival's single bid.
        assertEquals(1, shop().auctions.get("AUC100").bids.size());

        // the auction ends while the list is shown
        shop().auctions.get("AUC100").endTime = System.currentTimeMillis() - 1000;
        ((EditText) inRowOf(main, "Ruby Cocktail Ring", VG_AMOUNT)).setText("7");
        inRowOf(main, "Ruby Cocktail Ring", VG_BID_NOW).performClick();
        assertEquals("This auction has ended.", await(() -> dialogText(R.id.bid_dialog_desc)));
        assertEquals("TRY AGAIN", dialogText(R.id.bid_dialog_title));
        // The $7 bid on the ended auction was refused, so the price stays at the rival's $5.
        assertEquals(5, shop().auctions.get("AUC100").current);
    }

    /** The watch list of a shopper outbid on the earrings (AUC200, raised in steps of $5). */
    private static MainActivity outbidWatchList() throws Exception {
        // The demo shopper bids $1 and the rival then bids $6, so the rival leads at $6 and the
        // next valid bid is $6 + $5 = $11.
        shop().bid(demo(), "AUC200", 1, false);
        shop().bid(rival(), "AUC200", 6, false);
        MainActivity main = bidTab();
        main.findViewById(R.id.watch_list_button).performClick();
        assertEquals("$6", ((TextView) inRowOf(main, "Diamond Stud Earrings",
                com.quavavel.mobile.vglomnichannel.R.id.current_bid_text)).getText().toString());
        return main;
    }

    /**
     * Types the amount into the earrings row's max bid field and taps its max bid button.
     */
    private static void maxBid(MainActivity main, String amount) throws InterruptedException {
        ((EditText) inRowOf(main, "Diamond Stud Earrings", VG_WATCH_AMOUNT)).setText(amount);
        inRowOf(main, "Diamond Stud Earrings", com.quavavel.mobile.vglomnichannel.R.id.max_bid_button).performClick();
    }

    @Test
    public void b16_aMaxBidFromTheWatchListLeadsByOneIncrementOverTheRival() throws Exception {
        MainActivity main = outbidWatchList();
        // the list shows every auction bid on, under its first time filter, and the shopper's own bid as a price
        assertEquals("All time", ((TextView) main.findViewById(com.quavavel.mobile.vglomnichannel.R.id.watch_list_filter_time_dropdown)).getText().toString());
        assertEquals("$1", ((TextView) inRowOf(main, "Diamond Stud Earrings", com.quavavel.mobile.vglomnichannel.R.id.user_bid_text)).getText().toString());
        maxBid(main, "20");
        assertTrue(await(() -> demo().id.equals(shop().auctions.get("AUC200").winnerId)));
        // The max bid of $20 leads by one $5 step over the rival's $6, so the price becomes $11
        // and not $20.
        assertEquals(11, shop().auctions.get("AUC200").current);

        // the list shows the new state once it is loaded again, from its time filter
        AuctionWatchListFragment list = fragment(main.getSupportFragmentManager(), AuctionWatchListFragment.class);
        main.findViewById(com.quavavel.mobile.vglomnichannel.R.id.watch_list_filter_time_dropdown).performClick();
        ListView times = list.listPopupWindow.getListView();
        // Picks the first filter, the same "All time" already shown, only so that the list loads
        // again from the shop.
        times.performItemClick(times.getChildAt(0), 0, 0);
        assertNotNull(await(() -> text(main, "$11")));
        assertEquals("$20", ((TextView) inRowOf(main, "Diamond Stud Earrings",
                com.quavavel.mobile.vglomnichannel.R.id.user_max_bid_text)).getText().toString());
    }

    @Test
    public void aMaxBidBelowTheNextIncrementIsRefusedByTheShop() throws Exception {
        MainActivity main = outbidWatchList();
        // $8 passes the page's own check (more than $6), the shop wants $6 + $5
        maxBid(main, "8");
        // The $8 passes the screen's own check but fails the shop's, so the dialog shows the
        // shop's message, with no max bid recorded and the price still $6.
        assertEquals("Your bid must be at least $11.", await(() -> dialogText(R.id.bid_dialog_desc)));
        assertFalse(shop().auctions.get("AUC200").maxBids.containsKey(demo().id));
        assertEquals(6, shop().auctions.get("AUC200").current);
    }

    @Test
    public void b17_theWatchListHidesAndShowsAnItem_theFavouritesListTheWishedAuctions() throws Exception {
        shop().bid(demo(), "AUC300", 1, false);
        // Wishes item A200 and checks the favourites page by its earrings name; the vase is on the
        // watch list only because of its bid.
        shop().addToWishlist(demo(), "A200");
        MainActivity main = bidTab();
        main.findViewById(R.id.personal_favorite_button).performClick();
        assertNotNull(await(() -> text(main, "Diamond Stud Earrings")));
        main.onBackPressed();

        await(() -> (View) main.findViewById(R.id.watch_list_button)).performClick();
        inRowOf(main, "Crystal Vase", com.quavavel.mobile.vglomnichannel.R.id.hide_item_text_button).performClick();
        // The hidden items button shows the hidden count in its label, so "(1)" confirms the vase
        // was hidden.
        Button hidden = await(() -> find(main.getWindow().getDecorView(), Button.class, b -> "HIDDEN ITEM (1)".contentEquals(b.getText())));
        assertNull(text(main, "Crystal Vase"));
        assertTrue(demo().hiddenWatch.contains("AUC300"));

        hidden.performClick();
        AuctionHiddenItemDialogFragment dialog = await(() -> fragment(main.getSupportFragmentManager(), AuctionHiddenItemDialogFragment.class));
        View dialogView = dialog.getDialog().getWindow().getDecorView();
        TextView name = await(() -> find(dialogView, TextView.class, t -> "Crystal Vase".contentEquals(t.getText())));
        // the hidden row shows the shopper's own bid, as the watch list row does
        assertEquals("$1", ((TextView) ((View) name.getParent()).findViewById(com.quavavel.mobile.vglomnichannel.R.id.user_bid_text)).getText().toString());
        ((View) name.getParent()).findViewById(com.quavavel.mobile.vglomnichannel.R.id.hide_item_text_button).performClick();

        // Tapping hide on the dialog's row brings the vase back onto the watch list and empties
        // the shopper's hidden set.
        assertNotNull(await(() -> text(main, "Crystal Vase")));
        assertTrue(demo().hiddenWatch.isEmpty());
    }

    @Test
    public void b18_theBidHistoryPaysTheWonAuctionWithTheStoredCard() throws Exception {
        // a second auction won and not paid for: the vase, at $3
        shop().bid(demo(), "AUC300", 3, false);
        // An end time in the past makes the $3 bid a won auction, unpaid beside the seed's
        // bracelet.
        shop().auctions.get("AUC300").endTime = System.currentTimeMillis() - 1000;
        MainActivity main = bidTab();
        main.findViewById(R.id.bid_history_button).performClick();
        // Bid history ids come from the ecommercereferenceapp module's R and not from this app's.
        int status = com.quarinix.mobile.ecommercereferenceapp.R.id.bid_history_list_bid_status;
        assertEquals("Won", ((TextView) inRowOf(main, "Silver Charm Bracelet", status)).getText().toString());
        // the auction's end, in the zone the row names
        SimpleDateFormat end = new SimpleDateFormat("MM/dd/yyyy h:mm a ", Locale.US);
        end.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The row prints the end as "MM/dd/yyyy h:mm a " in GMT and ends with "GMT", so the
        // expected text is built the same way.
        assertEquals(end.format(new Date(shop().auctions.get("AUC400").endTime)) + "GMT", ((TextView) inRowOf(main, "Silver Charm Bracelet",
                com.quarinix.mobile.ecommercereferenceapp.R.id.bid_history_list_end_date)).getText().toString());
        inRowOf(main, "Silver Charm Bracelet", com.quarinix.mobile.ecommercereferenceapp.R.id.bid_history_list_order_status).performClick();

        FragmentActivity payment = next(main);
        payWithTheStoredCard(payment);
        assertTrue(shop().auctions.get("AUC400").paid);
        // Index 0 of the shop's orders is taken as the order just placed, whose number the success
        // page must show.
        assertTrue(showsText(payment.findViewById(R.id.root_container), shop().orders.get(0).number));

        // the vase is left as it was: ticked in the won auctions' cart, at its price, and paid from there
        assertFalse(shop().auctions.get("AUC300").paid);
        main.onBackPressed();
        await(() -> (View) main.findViewById(R.id.pay_now_button)).performClick();
        FragmentActivity cart = next(main);
        assertNotNull(await(() -> text(cart, "Crystal Vase")));
        // Only the vase is left in the won auctions' cart after the bracelet was paid, so the
        // total is its $3.00.
        assertEquals("$3.00", ((TextView) cart.findViewById(R.id.tv_bottomcheckouttotalamount)).getText().toString());
        cart.findViewById(R.id.checkout).performClick();
        payWithTheStoredCard(cart);
        assertTrue(shop().auctions.get("AUC300").paid);
    }

    /**
     * B18: a shopper who has not bid yet sees no bid history; a bid made while the app was away
     * shows on the page once the app is back.
     */
    @Test
    public void b18_theBidHistoryShowsABidMadeWhileTheAppWasAway() throws Exception {
        ShopState.User shopper = shop().register("newbidder@example.com", "Bidder1234", "Nia", "Bidd");
        // Builds the activity directly and signs in through the API, so the new shopper, who has
        // no bids, is the one signed in.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, splashNext()).setup();
        MainActivity main = app.get();
        signInThroughApi("newbidder@example.com", "Bidder1234");
        main.mTabHost.getTabWidget().getChildTabViewAt(2).performClick();
        await(() -> (View) main.findViewById(R.id.bid_history_button)).performClick();
        assertNotNull(await(() -> text(main, "You have not bid in an auction yet.")));

        shop().bid(shopper, "AUC300", 1, false);
        // Pausing, stopping and resuming the activity makes the bid history load again, which is
        // how the bid made meanwhile reaches the screen.
        app.pause().stop().restart().start().resume();
        assertNotNull(await(() -> text(main, "Crystal Vase")));
        assertNull(text(main, "You have not bid in an auction yet."));
    }

    /** B18: the bid history shown again after the app was away lists each auction once. */
    @Test
    public void b18_theBidHistoryShownAgainAfterTheAppWasAwayListsEachAuctionOnce() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, splashNext()).setup();
        MainActivity main = app.get();
        signIn();
        main.mTabHost.getTabWidget().getChildTabViewAt(2).performClick();
        await(() -> (View) main.findViewById(R.id.bid_history_button)).performClick();
        assertNotNull(await(() -> text(main, "Silver Charm Bracelet")));

        // a bid made while the app is away, so the page shows when it is loaded again
        shop().bid(demo(), "AUC300", 1, false);
        app.pause().stop().restart().start().resume();
        assertNotNull(await(() -> text(main, "Crystal Vase")));
        // The count is kept in an array because the lambda cannot assign a local. The predicate
        // always returns false, so it only counts and never stops at a match.
        int[] rows = {0};
        find(main.getWindow().getDecorView(), TextView.class, t -> {
            // isShown leaves out bracelet texts that are not visible on screen, so only visible
            // rows are counted; a second load that added the rows again would make the count 2.
            if ("Silver Charm Bracelet".contentEquals(t.getText()) && t.isShown()) {
                rows[0]++;
            }
            return false;
        });
        assertEquals(1, rows[0]);
    }

    /** Picks the stored card (the tile after PayPal's) on the payment page and checks out. */
    static void payWithTheStoredCard(FragmentActivity payment) throws InterruptedException {
        // The stored card shows as "XXXX 1111". The loop climbs from that text to the card's tile,
        // whose id is cardViewLogin, because the tile takes the tap.
        TextView card = await(() -> text(payment, "XXXX 1111"));
        View tile = card;
        while (tile.getId() != R.id.cardViewLogin) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        payment.findViewById(R.id.checkout).performClick();
        // The payment counts as done once the order successful fragment appears.
        assertNotNull(await(() -> fragment(payment.getSupportFragmentManager(), OrderSuccessfulFragment.class)));
    }

    @Test
    public void payNowOpensTheWonAuctionsCartWhoseCheckoutGoesToThePaymentPage() throws Exception {
        MainActivity main = bidTab();
        // a buyer's buttons hold pay now
        fragment(main.getSupportFragmentManager(), RisingAuctionsBasicFragment.class).setAdditionalButton(true);
        assertTrue(main.findViewById(R.id.pay_now_button).isShown());
        main.findViewById(R.id.pay_now_button).performClick();
        FragmentActivity cart = next(main);
        assertNotNull(await(() -> text(cart, "Silver Charm Bracelet")));
        // The cart holds only the seed's won and unpaid bracelet, so it reads "1 Items".
        assertNotNull(text(cart, "1 Items"));

        cart.findViewById(R.id.checkout).performClick();
        payWithTheStoredCard(cart);
        // Checking out from the cart leads to the same payment page, and paying there marks the
        // bracelet's auction paid.
        assertTrue(shop().auctions.get("AUC400").paid);
    }
}
