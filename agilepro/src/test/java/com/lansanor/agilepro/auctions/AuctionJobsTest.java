package com.lansanor.agilepro.auctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.AuthenticationAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.fragments.auctionshome.Insideshopallauctions;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.checkout.LoginRequestModel;
import com.lansanor.agilepro.view.models.response.loginResp.LoginInformation;
import com.lansanor.shop.api.ShopState;

import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * App A's auction jobs (A17 to A20), each from the launcher as the signed-in demo customer. The
 * screen is tall enough for every row of a short list to be laid out.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class AuctionJobsTest extends AppTestBase {

    /** The index of the "$1 AUCTIONS" tab. */
    static final int AUCTIONS_TAB = 3;
    static final int WATCH_TV_TAB = 2;
    static final int PROFILE_TAB = 4;

    @Before
    public void startFirebase() {
        // Robolectric starts no content provider, so FirebaseInitProvider's work is done here.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /**
     * Signs in with the demo account and keeps the session as the sign-in screen does after a
     * sign-in (LoginFragment: token, customer, name, the signed-in flag and the kept credentials).
     */
    static void signIn() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        LoginRequestModel request = new LoginRequestModel();
        request.setEmail("demo@example.com");
        request.setPassword("Demo1234");
        LoginInformation info = RESTClientAPI.getHTTPClient(ctx).create(AuthenticationAPI.class)
                .newLogin(request, "", false).execute().body().getLoginInformation();
        LocalStorage.setAuthToken(info.getAuthToken());
        LocalStorage.setUserId(info.getUserId());
        LocalStorage.setAutoLoginEmail("demo@example.com");
        LocalStorage.setAutoLoginPassword("Demo1234");
        SharedPrefUtils.setAuthToken(ctx, info.getAuthToken());
        SharedPrefUtils.setIsguestlogin(ctx, true);
        SharedPrefUtils.setAutologin(ctx, true);
        Preferences.getPreferenceEditor().putString("customerNo", info.getCustomerNo())
                .putString("LoggedInUserNameData", info.getFirstName()).putString("userid", info.getUserId()).putString("Email", info.getEmail()).apply();
    }

    /** The app from its launcher, signed in, on the tab. */
    static MainActivity openTab(int index) throws Exception {
        MainActivity main = launchMain();
        signIn();
        // What a tap on the tab runs (the tab views' click listener).
        main.processTabClicked(index);
        return main;
    }

    static View screen(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    /** The laid-out list row that shows the text. */
    static View rowShowing(MainActivity main, int listId, String text) throws InterruptedException {
        return await(() -> {
            for (View list : views(screen(main), listId)) {
                RecyclerView rv = (RecyclerView) list;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (showsText(rv.getChildAt(i), text)) {
                        return rv.getChildAt(i);
                    }
                }
            }
            return null;
        });
    }

    static java.util.List<View> views(View root, int id) {
        java.util.List<View> found = new java.util.ArrayList<>();
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Clicks the shown text (or the clickable view that holds it). */
    static void clickText(MainActivity main, String text) throws InterruptedException {
        View view = await(() -> shown(screen(main), text));
        assertNotNull("no '" + text + "' shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    ShopState.Auction auction(String code) {
        return server.state().auctions.get(code);
    }

    /**
     * A17: the auctions tab lists the running auctions; a bid typed in a row moves the auction's
     * price, and the row's bid button sets a max bid.
     */
    @Test
    public void a17AuctionsListAndBid() throws Exception {
        MainActivity main = openTab(AUCTIONS_TAB);
        View row = rowShowing(main, R.id.product_list, "Ruby Cocktail Ring");
        assertNotNull(row);
        // the running auction's time left, with what its four numbers are (not a stopped clock)
        assertEquals("Days : Hours : Min : Sec", ((TextView) row.findViewById(R.id.auction_product_timer_text_dhms)).getText().toString());
        assertNotNull(rowShowing(main, R.id.product_list, "Crystal Vase"));

        TextView amount = row.findViewById(R.id.auction_product_ammount_field);
        amount.setText("$5");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNotNull(await(() -> auction("AUC100").current == 5 ? true : null));
        View updated = rowShowing(main, R.id.product_list, "$5");
        assertNotNull(updated);

        // The row's bid button sets a max bid of the typed amount.
        TextView max = updated.findViewById(R.id.auction_product_ammount_field);
        max.setText("$20");
        updated.findViewById(R.id.auction_product_bid_button).performClick();
        assertNotNull(await(() -> auction("AUC100").maxBids.containsValue(20) ? true : null));
    }

    /**
     * The auctions list's timers stop when the list's page goes (the home tab in place of the
     * auctions tab), and tick again when the tab comes back.
     */
    @Test
    public void theAuctionsListsTimersStopWhenTheTabGoes() throws Exception {
        MainActivity main = openTab(AUCTIONS_TAB);
        TextView timer = rowShowing(main, R.id.product_list, "Ruby Cocktail Ring").findViewById(R.id.auction_product_timer_text);
        main.processTabClicked(0);
        assertTrue(await(() -> !timer.isAttachedToWindow()));
        String shown = timer.getText().toString();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(shown, timer.getText().toString());

        main.processTabClicked(AUCTIONS_TAB);
        TextView again = rowShowing(main, R.id.product_list, "Ruby Cocktail Ring").findViewById(R.id.auction_product_timer_text);
        String first = again.getText().toString();
        assertNotNull(await(() -> !first.equals(again.getText().toString())));
    }

    /** A18: a row opens the auction's page; its bid button bids the next step. */
    @Test
    public void a18AuctionProductDetailBid() throws Exception {
        MainActivity main = openTab(AUCTIONS_TAB);
        rowShowing(main, R.id.product_list, "Diamond Stud Earrings").performClick();
        View bid = await(() -> views(screen(main), R.id.sticky_left_button).stream().findFirst().orElse(null));
        assertNotNull(await(() -> showsText(screen(main), "Diamond Stud Earrings") && bid.isEnabled()));
        int before = auction("AUC200").current;
        bid.performClick();
        assertNotNull(await(() -> auction("AUC200").bids.size() == 1 ? true : null));
        assertTrue(auction("AUC200").current > before);
    }

    /** A19: the manage-auctions card opens the watch list and the bid history; pay now opens the auction cart. */
    @Test
    public void a19MyBidsWatchListHistoryAndPayWon() throws Exception {
        MainActivity main = openTab(AUCTIONS_TAB);
        View watchList = await(() -> views(screen(main), R.id.watch_list_layout).stream().findFirst().orElse(null));
        watchList.performClick();
        assertNotNull(rowShowing(main, R.id.listofmybids, "Silver Charm Bracelet"));
        main.clickBackButton();
        await(() -> views(screen(main), R.id.bidhistory_list_layout).stream().findFirst().orElse(null)).performClick();
        View won = rowShowing(main, R.id.bid_history_list, "Silver Charm Bracelet");
        assertNotNull(won);
        // the auction's end, month first, in the zone the row names
        SimpleDateFormat end = new SimpleDateFormat("MM/dd/yyyy h:mm a ", Locale.US);
        end.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertEquals(end.format(new Date(auction("AUC400").endTime)) + "GMT",
                ((TextView) won.findViewById(R.id.bid_history_list_end_date)).getText().toString());
        main.clickBackButton();
        await(() -> views(screen(main), R.id.paynow).stream().findFirst().orElse(null)).performClick();
        android.content.Intent cart = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppingCart.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.hasExtra("auctioncart"));
    }

    /** A20: the watch TV tab shows the item on air with its price, from the stand-in's programme. */
    @Test
    public void a20WatchTvShowsTheItemOnAir() throws Exception {
        MainActivity main = openTab(WATCH_TV_TAB);
        assertNotNull(await(() -> showsText(screen(main), "Sapphire Halo Ring")));
        assertTrue(showsText(screen(main), "$129.99"));
        assertTrue(showsText(screen(main), "Item #R100"));
    }

    /**
     * A12: the account menu's auto pay page shows whether auto pay is on, and the card it would
     * use; the drop-downs' "Select different" entry is not sent as the new default.
     */
    @Test
    public void a12AutoPaySettings() throws Exception {
        MainActivity main = openTab(PROFILE_TAB);
        clickText(main, "Auto pay");
        assertNotNull(await(() -> showsText(screen(main), "XXXX XXXX XXXX 1111")));
        assertTrue(showsText(screen(main), "Off"));
        assertNoErrorDialog();
    }

    /** A12: an auto pay the shop declines (status false, no error) is reported as not done, and the page still shows Off. */
    @Test
    public void a12AutoPayDeclinedByTheShopStaysOff() throws Exception {
        server.state().findByEmail("demo@example.com").autoPayDeclined = true;
        MainActivity main = openTab(PROFILE_TAB);
        clickText(main, "Auto pay");
        assertNotNull(await(() -> showsText(screen(main), "XXXX XXXX XXXX 1111")));
        views(screen(main), R.id.auto_pay_term_and_condition).get(0).performClick();
        views(screen(main), R.id.confirmview).get(0).performClick();
        assertNotNull(await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && shown(d.getWindow().getDecorView(), "Sorry, something went wrong. Please try again.") != null) ? true : null));
        assertTrue(showsText(screen(main), "Off"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.dialog)));
    }

    /** For two seconds of answers, no dialog says that a card or address sent as the default was not found. */
    static void assertNoErrorDialog() throws InterruptedException {
        long end = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    assertNull(shown(d.getWindow().getDecorView(), "This card was not found."));
                    assertNull(shown(d.getWindow().getDecorView(), "This address was not found."));
                }
            }
            Thread.sleep(25);
        }
    }

    /**
     * A13: the account menu's budget pay page lists the orders paid by instalments, with what is
     * paid and what is left; Pay now on the next instalment pays it and confirms it (amount,
     * instalment, order), and back on the list it shows as paid.
     */
    @Test
    public void a13BudgetPayOrders() throws Exception {
        MainActivity main = openTab(PROFILE_TAB);
        clickText(main, "Budget pay");
        assertNotNull(await(() -> showsText(screen(main), "TRK1005")));
        // the pendant's order of $159.43 ($149.00 and $10.43 tax) in four payments, the first of $39.86 paid
        assertTrue(showsText(screen(main), "$159.43"));
        assertTrue(showsText(screen(main), "$39.86"));
        assertTrue(showsText(screen(main), "$119.57"));
        // the order's payments show, and its control says Less
        assertEquals(R.drawable.minus_black, shadowOf(views(screen(main), R.id.imgCollapse).get(0).getBackground()).getCreatedFromResId());

        ShopState.Order order = server.state().orders.stream().filter(o -> !o.instalments.isEmpty()).findFirst().get();
        String amount = ShopState.money(order.instalments.get(1).amount);
        // the order's instalments: the second, the next one due, scrolled into view
        RecyclerView instalments = (RecyclerView) await(() -> views(screen(main), R.id.previous_payment_list).stream().findFirst().orElse(null));
        instalments.scrollToPosition(1);
        View payNow = await(() -> views(screen(main), R.id.cardPayNow).stream().filter(View::isShown).findFirst().orElse(null));
        assertNotNull(payNow);
        payNow.performClick();
        Dialog confirm = await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && shown(d.getWindow().getDecorView(), "Pay your BudgetPay installment for " + amount + "?") != null).findFirst().orElse(null));
        assertNotNull(confirm);
        View pay = shown(confirm.getWindow().getDecorView(), "Pay Now");
        // its buttons read on the white dialog (their words were white)
        assertNotEquals(Color.WHITE, ((TextView) pay).getCurrentTextColor());
        while (!pay.isClickable()) {
            pay = (View) pay.getParent();
        }
        pay.performClick();
        assertNotNull(await(() -> showsText(screen(main), "EMI No :2")));
        assertTrue(showsText(screen(main), amount));
        // and what the order has had paid so far: the first two payments
        assertTrue(showsText(screen(main), ShopState.money(order.instalments.get(0).amount + order.instalments.get(1).amount)));
        assertTrue(showsText(screen(main), "Thank you for your order! Your order reference number is " + order.number + "."));
        assertTrue(order.instalments.get(1).paid != 0);

        main.clickBackButton();
        assertNotNull(await(() -> instalmentShowsPaid(main, 1) ? true : null));
    }

    /** The budget pay list, its instalment at the position scrolled into view, shows it paid. */
    static boolean instalmentShowsPaid(MainActivity main, int position) {
        RecyclerView list = (RecyclerView) views(screen(main), R.id.previous_payment_list).stream().findFirst().orElse(null);
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            return false;
        }
        list.scrollToPosition(position);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row != null && row.itemView.isShown()
                && "Paid".contentEquals(((TextView) row.itemView.findViewById(R.id.previous_payment_price)).getText());
    }

    /**
     * A11: the account menu's fast buy page shows the saved addressee and card; the drop-downs'
     * "Select different" entry is not sent as the new default.
     */
    @Test
    public void a11FastBuySettings() throws Exception {
        MainActivity main = openTab(PROFILE_TAB);
        clickText(main, "Fast buy");
        assertNotNull(await(() -> showsText(screen(main), "XXXX XXXX XXXX 1111")));
        assertTrue(showsText(screen(main), "Dana Lee"));
        assertNoErrorDialog();
    }

    /** A11: turning fast buy off asks first; a turn of the phone while it asks closes the question. */
    @Test
    public void a11FastBuyOffQuestionClosesWhenThePhoneTurns() throws Exception {
        SharedPrefUtils.getSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean(SharedPrefUtils.FIRST_INIT, true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, splashNext()).setup();
        MainActivity main = controller.get();
        signIn();
        main.processTabClicked(PROFILE_TAB);
        clickText(main, "Fast buy");
        assertNotNull(await(() -> showsText(screen(main), "XXXX XXXX XXXX 1111")));
        String tag = main.getString(R.string.dialog);
        // the switch asks once the page has the saved addresses, card and shipping method
        assertNotNull(await(() -> {
            if (main.getSupportFragmentManager().findFragmentByTag(tag) == null) {
                views(screen(main), R.id.switch_button).forEach(View::performClick);
            }
            return main.getSupportFragmentManager().findFragmentByTag(tag);
        }));

        MainActivity turned = controller.recreate().get();
        assertNotNull(await(() -> turned.getSupportFragmentManager().findFragmentByTag(tag) == null ? true : null));
    }

    /**
     * A bid below the price: the stand-in refuses it and keeps the price; the list shows the
     * smallest bids it would take, and one tap bids the first.
     */
    @Test
    public void bidBelowThePriceIsRefusedWithTheNextSteps() throws Exception {
        MainActivity main = openTab(AUCTIONS_TAB);
        TextView amount = rowShowing(main, R.id.product_list, "Crystal Vase").findViewById(R.id.auction_product_ammount_field);
        amount.setText("$3");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNotNull(await(() -> auction("AUC300").current == 3 ? true : null));

        TextView again = rowShowing(main, R.id.product_list, "$3").findViewById(R.id.auction_product_ammount_field);
        again.setText("$2");
        again.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The stand-in refuses it; the app offers the next steps the answer names.
        Dialog dialog = await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && shown(d.getWindow().getDecorView(), "Your bid must be at least $4.") != null).findFirst().orElse(null));
        assertNotNull(dialog);
        assertEquals(3, auction("AUC300").current);
        assertEquals(1, auction("AUC300").bids.size());
        View next = shown(dialog.getWindow().getDecorView(), "BID $4");
        while (!next.isClickable()) {
            next = (View) next.getParent();
        }
        next.performClick();
        assertNotNull(await(() -> auction("AUC300").current == 4 ? true : null));
    }

    /**
     * A bid from the auction search's results that another bidder's max bid tops: the shop
     * answers that the bidder was outbid, and the row (the results' only one, after the list's
     * header) is marked outbid.
     */
    @Test
    public void aBidFromTheSearchResultsToppedByAMaxBidMarksTheRowOutbid() throws Exception {
        ShopState.User rival = server.state().register("rival@example.com", "Rival1234", "Ray", "Ivel");
        server.state().bid(rival, "AUC300", auction("AUC300").current + 50, true);
        int bid = auction("AUC300").nextMinimum();
        MainActivity main = openTab(AUCTIONS_TAB);
        assertNotNull(rowShowing(main, R.id.product_list, "Crystal Vase"));
        main.handleSearchFunctionality();
        main.inputSearchTextField.setText("crystal");
        main.inputSearchTextField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(await(() -> !showsText(screen(main), "Ruby Cocktail Ring") && showsText(screen(main), "Crystal Vase")));
        View row = rowShowing(main, R.id.product_list, "Crystal Vase");
        Insideshopallauctions results = FragmentManager.findFragment(row);
        assertNotNull(results);

        TextView amount = row.findViewById(R.id.auction_product_ammount_field);
        amount.setText("$" + bid);
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNotNull(await(() -> auction("AUC300").current > bid ? true : null));
        assertEquals(rival.id, auction("AUC300").winnerId);
        assertNotNull(await(() -> results.products.get(1).isOutbid() ? true : null));
    }

    /**
     * A bid from the auctions tab's last row (the top banner is row 0) that another bidder's max
     * bid tops: the shop answers that the bidder was outbid, and that row is marked outbid.
     */
    @Test
    public void aBidOnTheAuctionsTabsLastRowToppedByAMaxBidMarksItOutbid() throws Exception {
        ShopState.User rival = server.state().register("rival2@example.com", "Rival1234", "Rae", "Ivel");
        MainActivity main = openTab(AUCTIONS_TAB);
        View first = rowShowing(main, R.id.product_list, "Ruby Cocktail Ring");
        assertNotNull(first);
        Insideshopallauctions list = FragmentManager.findFragment(first);
        assertNotNull(list);
        int last = list.products.size() - 2;
        String code = list.products.get(last).getAuctionCode();
        server.state().bid(rival, code, auction(code).current + 50, true);
        int bid = auction(code).nextMinimum();

        View row = rowShowing(main, R.id.product_list, list.products.get(last).getName());
        TextView amount = row.findViewById(R.id.auction_product_ammount_field);
        amount.setText("$" + bid);
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNotNull(await(() -> auction(code).current > bid ? true : null));
        assertEquals(rival.id, auction(code).winnerId);
        assertNotNull(await(() -> list.products.get(last).isOutbid() ? true : null));
    }

    /**
     * Personal favourites with two auctions hidden: showing one again from the hidden items
     * dialog leaves the dialog listing the other one only.
     */
    @Test
    public void showingAHiddenFavouriteAgainLeavesTheOtherListedAsHidden() throws Exception {
        ShopState.User demo = server.state().findByEmail("demo@example.com");
        server.state().addToWishlist(demo, "A200");
        server.state().addToWishlist(demo, "A300");
        demo.hiddenFavourites.add("AUC200");
        demo.hiddenFavourites.add("AUC300");
        MainActivity main = openTab(AUCTIONS_TAB);
        await(() -> views(screen(main), R.id.personal_fav_layout_list_layout).stream().findFirst().orElse(null)).performClick();
        await(() -> views(screen(main), R.id.containerHiddenItemLayout).stream().findFirst().orElse(null)).performClick();
        Dialog hidden = await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && shown(d.getWindow().getDecorView(), "Crystal Vase") != null
                        && shown(d.getWindow().getDecorView(), "Diamond Stud Earrings") != null).findFirst().orElse(null));
        assertNotNull(hidden);

        View show = shown(hidden.getWindow().getDecorView(), "Crystal Vase");
        while (show.findViewById(R.id.hide_item_text_button) == null) {
            show = (View) show.getParent();
        }
        show.findViewById(R.id.hide_item_text_button).performClick();
        assertNotNull(await(() -> !demo.hiddenFavourites.contains("AUC300") ? true : null));
        assertNotNull(await(() -> shown(hidden.getWindow().getDecorView(), "Crystal Vase") == null ? true : null));
        assertNotNull(shown(hidden.getWindow().getDecorView(), "Diamond Stud Earrings"));
    }
}
