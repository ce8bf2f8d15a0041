package com.lansanor.agilepro.checkout;

import static com.lansanor.agilepro.checkout.CheckoutJobsTest.clickText;
import static com.lansanor.agilepro.checkout.CheckoutJobsTest.dialogSays;
import static com.lansanor.agilepro.checkout.CheckoutJobsTest.findText;
import static com.lansanor.agilepro.checkout.CheckoutJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnolia.mobile.ConfigManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.DemoActivity;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.agilepro.view.loginSignUp.login.LoginViewModel;
import com.lansanor.agilepro.view.pushnotification.MyFirebaseService;
import com.lansanor.shop.api.ShopApiServer;
import com.lansanor.shop.api.ShopState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * App A's home sections (A6), fast buy from a list and a product page (A10), an order's page,
 * tracking, cancel and review (A15) and the push token's registration (A32), from the launcher
 * against the shop API stand-in (seed: shop-data.json; the demo account has a shipped and a
 * processing order).
 */
@Config(qualifiers = "w411dp-h1600dp")
public class OrdersAndHomeJobsTest extends AppTestBase {

    /**
     * Each test starts from the seed and signed out (the app keeps its preferences in static
     * fields); the Evnolia SDK reports to this test's stand-in.
     */
    @Before
    public void freshServer() throws Exception {
        for (String name : new String[]{"sharedPreferences", "sharedPreferencesnew"}) {
            Field field = Preferences.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        server.stop();
        server = ShopApiServer.start(0, "A");
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
        System.setProperty(ConfigManager.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/evnolia/analyze");
    }

    @After
    public void leaveApp() {
        MainActivity.instance = null;
    }

    /** Signed in as the demo account, keeping what the sign-in screen keeps, then the tab host. */
    static MainActivity signInAndLaunch() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Preferences.initPreferences(activity);
        LoginViewModel login = new LoginViewModel(activity.getApplication());
        login.checkUserLogin(activity, "demo@example.com", "Demo1234", "", false);
        NewLoginResponse answer = await(() -> login.liveLoginResp().getValue());
        assertNotNull(answer);
        SharedPrefUtils.setAuthToken(activity, answer.getLoginInformation().getAuthToken());
        SharedPrefUtils.setIsguestlogin(activity, true);
        LocalStorage.setUserId(answer.getLoginInformation().getUserId());
        LocalStorage.setAuthToken(answer.getLoginInformation().getAuthToken());
        Preferences.getPreferenceEditor().putString("userid", answer.getLoginInformation().getUserId())
                .putString("Email", answer.getLoginInformation().getEmail())
                .putString("customerNo", answer.getLoginInformation().getCustomerNo())
                .putString("LoggedInUserNameData", answer.getLoginInformation().getFirstName())
                .putString("LastName", answer.getLoginInformation().getLastName()).apply();
        return launchMain();
    }

    static View root(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    /** The shop tab's Necklaces list. */
    static void openNecklaces(MainActivity main) throws InterruptedException {
        main.mTabHost.setCurrentTabByTag("shop");
        clickText(main, "Jewelry");
        clickText(main, "Necklaces");
        assertNotNull(shows(main, "Pearl Strand Necklace"));
    }

    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** An order's page, opened from the order history by its tracking number. */
    static void openOrder(MainActivity main, ShopState.Order order) throws InterruptedException {
        orderRow(main, order).findViewById(R.id.orderTxtLbl).performClick();
        assertNotNull(shows(main, "The order is"));
    }

    /** The order's row in the order history (opened from the account menu). */
    static View orderRow(MainActivity main, ShopState.Order order) throws InterruptedException {
        main.mTabHost.setCurrentTabByTag("Profile");
        clickText(main, "Order history");
        return rowOf(shows(main, order.trackNumber));
    }

    /** The newest order (the order history's first row), shipped meanwhile. */
    ShopState.Order shippedOrder() {
        ShopState.Order newest = server.state().orders.get(0);
        newest.status = "Shipped";
        return newest;
    }

    ShopState.Order order(String status) {
        for (ShopState.Order o : server.state().orders) {
            if (status.equals(o.status)) {
                return o;
            }
        }
        throw new AssertionError("no " + status + " order");
    }

    /** A6: the home page shows the daily deals stack, the offers and the best selling tiles; the deals' banner card opens their list. */
    @Test
    public void a6HomeShowsDailyDealsOffersAndBestSelling() throws Exception {
        MainActivity main = launchMain();
        TextView dealsTitle = await(() -> {
            TextView title = main.findViewById(R.id.dailyDealsOfferTxt);
            return title != null && title.isShown() && title.length() > 0 ? title : null;
        });
        assertNotNull(dealsTitle);
        assertEquals("Daily deals", dealsTitle.getText().toString());
        RecyclerView stack = main.findViewById(R.id.card_stack_view);
        assertNotNull(await(() -> stack.getChildCount() == 3 ? true : null));
        assertNotNull(findText(stack, "$"));
        assertNotNull(shows(main, "BEST SELLING JEWELRY"));
        RecyclerView offers = main.findViewById(R.id.recyclerBanners);
        assertTrue(offers.isShown() && offers.getAdapter().getItemCount() == server.state().seed.getAsJsonArray("homeOffers").size());
        // the top picks come from Dynamic Yield, whose stand-in recommends nothing: the row stays hidden
        assertTrue(!main.findViewById(R.id.recyclerTopPicksItems).isShown());

        stack.getChildAt(stack.getChildCount() - 1).findViewById(R.id.layoutMain).performClick();
        assertNotNull(shows(main, "4 products found"));
        assertNotNull(shows(main, "Sapphire Halo Ring"));
    }

    /** A6: an offer of the home page's carousel opens what it offers (today's big deal: the item on air). */
    @Test
    public void a6HomeOfferOpensItsProducts() throws Exception {
        MainActivity main = launchMain();
        RecyclerView offers = await(() -> {
            RecyclerView list = main.findViewById(R.id.recyclerBanners);
            return list != null && list.isShown() && list.getChildCount() > 0 ? list : null;
        });
        assertNotNull(offers);
        assertEquals("TODAY'S BIG DEAL", ((TextView) offers.getChildAt(0).findViewById(R.id.txtProductName)).getText().toString());
        offers.getChildAt(0).findViewById(R.id.layoutTopPicks).performClick();
        assertNotNull(shows(main, "Chronograph Watch"));
        assertNotNull(shows(main, "1 products found"));
    }

    /** A10: fast buy on a category list orders the product at once and confirms it with its number. */
    @Test
    public void a10FastBuyFromACategoryListConfirmsTheOrder() throws Exception {
        MainActivity main = signInAndLaunch();
        openNecklaces(main);
        int before = server.state().orders.size();
        rowOf(findText(root(main), "Pearl Strand Necklace")).findViewById(R.id.product_list_right_button).performClick();
        assertNotNull(await(() -> dialogSays("Order number: SO")));
        assertEquals(before + 1, server.state().orders.size());
    }

    /** A10: fast buy on a product's page orders it and confirms it with its number. */
    @Test
    public void a10FastBuyFromTheProductPageConfirmsTheOrder() throws Exception {
        MainActivity main = signInAndLaunch();
        openNecklaces(main);
        clickText(main, "Pearl Strand Necklace");
        assertNotNull(shows(main, "$59.95"));
        main.findViewById(R.id.sticky_right_button).performClick();
        assertNotNull(await(() -> dialogSays("The order details have been sent to demo@example.com.")));
        assertNotNull(await(() -> dialogSays("Order number: SO")));
    }

    /** A15: a shipped order's page shows its item, address and status; its tracking row lists the carrier's events. */
    @Test
    public void a15OrderPageShowsTheOrderAndItsTracking() throws Exception {
        MainActivity main = signInAndLaunch();
        openOrder(main, shippedOrder());
        assertNotNull(shows(main, "The order is Shipped"));
        assertNotNull(shows(main, "Copper Skillet Set"));
        assertNotNull(shows(main, "1 Main St"));
        View events = main.findViewById(R.id.trackingDetailRv);
        assertTrue(!events.isShown());
        main.findViewById(R.id.orderTracking).performClick();
        assertNotNull(await(() -> events.isShown() ? true : null));
        assertNotNull(shows(main, "Order received"));
    }

    /** A15: a shipped item's tracking number in the order history opens the carrier's tracking page. */
    @Test
    public void a15TrackingNumberOpensTheTrackingPage() throws Exception {
        MainActivity main = signInAndLaunch();
        ShopState.Order shipped = shippedOrder();
        View row = orderRow(main, shipped);
        row.findViewById(R.id.imgCollapse).performClick();
        View link = await(() -> {
            View number = row.findViewById(R.id.txtTrackingNumber);
            return number != null && number.isShown() ? number : null;
        });
        link.performClick();
        Intent next = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(DemoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.store.example/track/" + shipped.trackNumber, next.getStringExtra("trackURL"));
    }

    /** A15: an order not yet shipped is cancelled from its page, with a reason; the page and the server say so. */
    @Test
    public void a15CancelOrderFromItsPage() throws Exception {
        MainActivity main = signInAndLaunch();
        ShopState.Order open = order("Processing");
        openOrder(main, open);
        main.findViewById(R.id.cancelOderLy).performClick();
        // the pop-up shows the order's total with one "$"
        assertNotNull(await(() -> dialogSays("Order Price: " + ShopState.money(open.totals.total))));
        chooseReason(main, "Change my mind");
        clickDialog(R.id.btn_cancelOrder);
        assertNotNull(await(() -> dialogSays("Your order has been cancelled.")));
        assertEquals("Cancelled", open.status);
        assertEquals("Change my mind", open.cancelReason);
        assertNotNull(shows(main, "The order is Cancelled"));
    }

    /** A15: a shipped item is reviewed from the order history; the review reaches the reviews service. */
    @Test
    public void a15ReviewAnOrderedItem() throws Exception {
        MainActivity main = signInAndLaunch();
        View row = orderRow(main, shippedOrder());
        // the row's expand control says what it does: More, then Less once the items show
        View expand = row.findViewById(R.id.imgCollapse);
        assertEquals(R.drawable.plus_black, shadowOf(expand.getBackground()).getCreatedFromResId());
        expand.performClick();
        View review = await(() -> {
            View link = row.findViewById(R.id.productReview);
            return link != null && link.isShown() ? link : null;
        });
        assertNotNull(await(() -> shadowOf(expand.getBackground()).getCreatedFromResId() == R.drawable.minus_black ? true : null));
        int before = server.state().reviews.size();
        review.performClick();
        View form = await(() -> dialogView());
        ((RatingBar) form.findViewById(R.id.rb_writeReview_rating)).setRating(5);
        ((EditText) form.findViewById(R.id.et_writeReview_title)).setText("Lovely skillet");
        ((EditText) form.findViewById(R.id.et_writeReview_review)).setText("Heats evenly and cleans up easily.");
        form.findViewById(R.id.btn_writeReview_submit).performClick();
        assertNotNull(await(() -> dialogSays(main.getString(R.string.str_writeReviewSuccess))));
        assertEquals(before + 1, server.state().reviews.size());
        assertTrue(server.state().reviews.stream().anyMatch(r -> "Lovely skillet".equals(r.title) && r.score == 5));
    }

    /** Play services are present on the phones the app runs on (Evnolia checks for them). */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** A32: a new push token is handed to the Evnolia SDK, which registers it with the next event it reports. */
    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = "com.google.android.gms.common")
    public void a32NewPushTokenIsRegisteredWithTheEvnoliaServer() throws Exception {
        MainActivity main = launchMain();
        Robolectric.buildService(MyFirebaseService.class).create().get().onNewToken("token-42");
        main.mTabHost.setCurrentTabByTag("shop");
        clickText(main, "Jewelry");
        clickText(main, "Necklaces");
        Map<String, String> event = await(() -> {
            for (Map<String, String> e : server.state().events) {
                if ("token-42".equals(e.get("gcmid"))) {
                    return e;
                }
            }
            return null;
        });
        assertNotNull(String.valueOf(server.state().events), event);
        assertEquals("categorylist page", event.get("vizard_event_name"));
    }

    // ---- the rules the jobs rest on

    /** Fast buy needs a signed-in user: on a list it opens the sign-in screen and orders nothing. */
    @Test
    public void fastBuyAsksToSignInFirst() throws Exception {
        MainActivity main = launchMain();
        openNecklaces(main);
        int before = server.state().orders.size();
        rowOf(findText(root(main), "Pearl Strand Necklace")).findViewById(R.id.product_list_right_button).performClick();
        Intent next = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before, server.state().orders.size());
    }

    /** Cancelling needs a reason; an order the server can no longer cancel gets the error popup and stays as it was. */
    @Test
    public void cancelNeedsAReasonAndAnOrderStillOpen() throws Exception {
        MainActivity main = signInAndLaunch();
        ShopState.Order open = order("Processing");
        openOrder(main, open);
        main.findViewById(R.id.cancelOderLy).performClick();
        clickDialog(R.id.btn_cancelOrder);
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        assertEquals("Processing", open.status);

        open.status = "Shipped"; // it left the warehouse meanwhile
        main.findViewById(R.id.cancelOderLy).performClick();
        chooseReason(main, "Found a better deal");
        clickDialog(R.id.btn_cancelOrder);
        assertNotNull(await(() -> dialogSays("order cancellation via Application")));
        assertNull(findText(root(main), "The order is Cancelled"));
    }

    /** The reason list's first row is only its prompt: picking it and cancelling asks for a reason and cancels nothing. */
    @Test
    public void cancelWithThePromptRowAsksForAReason() throws Exception {
        MainActivity main = signInAndLaunch();
        ShopState.Order open = order("Processing");
        openOrder(main, open);
        main.findViewById(R.id.cancelOderLy).performClick();
        chooseReason(main, "Please select a reason");
        clickDialog(R.id.btn_cancelOrder);
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        assertEquals("Processing", open.status);
        assertNull(open.cancelReason);
    }

    /** A video link whose id holds a space is refused with a message; the review form stays open. */
    @Test
    public void reviewRefusesAVideoLinkWithASpace() throws Exception {
        MainActivity main = signInAndLaunch();
        View form = openReviewForm(main);
        form.findViewById(R.id.card_addvideo).performClick();
        View videoDialog = await(() -> dialogView() != null && dialogView().findViewById(R.id.et_url) != null ? dialogView() : null);
        ((EditText) videoDialog.findViewById(R.id.et_url)).setText("https://youtu.be/abc def");
        videoDialog.findViewById(R.id.card_add_video).performClick();
        await(() -> true);
        assertEquals("Enter the Valid Youtube Link", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShown());
    }

    /** Opens the review form of a shipped order's item from its order history row. */
    private View openReviewForm(MainActivity main) throws Exception {
        View row = orderRow(main, shippedOrder());
        row.findViewById(R.id.imgCollapse).performClick();
        View review = await(() -> {
            View link = row.findViewById(R.id.productReview);
            return link != null && link.isShown() ? link : null;
        });
        review.performClick();
        return await(() -> dialogView());
    }

    /** The order search asks for a number and says when no order has it; a known number opens its order. */
    @Test
    public void orderSearchNeedsAKnownNumber() throws Exception {
        MainActivity main = signInAndLaunch();
        ShopState.Order open = order("Processing");
        orderRow(main, open);
        ((ViewPager) main.findViewById(R.id.order_history_pager_view)).setCurrentItem(1);
        View search = await(() -> {
            View button = main.findViewById(R.id.search_order_button);
            return button != null && button.isShown() ? button : null;
        });
        TextView error = main.findViewById(R.id.search_order_numer_error_msg);
        search.performClick();
        assertEquals(main.getString(R.string.search_order_number_empty_error_msg), error.getText().toString());

        ((EditText) main.findViewById(R.id.search_order_number_field)).setText("TRK9999");
        search.performClick();
        assertNotNull(await(() -> main.getString(R.string.search_order_not_found_text).contentEquals(error.getText()) && error.isShown() ? true : null));

        ((EditText) main.findViewById(R.id.search_order_number_field)).setText(open.trackNumber);
        search.performClick();
        assertNotNull(shows(main, "The order is Authorization Success"));
    }

    /** With no order in the last year the history still offers the order search, which opens an older order by its number. */
    @Test
    public void orderSearchWorksWithoutOrdersInTheLastYear() throws Exception {
        for (ShopState.Order o : server.state().orders) {
            o.date -= 400L * 86_400_000L;
        }
        ShopState.Order open = order("Processing");
        MainActivity main = signInAndLaunch();
        main.mTabHost.setCurrentTabByTag("Profile");
        clickText(main, "Order history");
        ViewPager pager = await(() -> {
            ViewPager tabs = main.findViewById(R.id.order_history_pager_view);
            return tabs != null && tabs.getAdapter() != null ? tabs : null;
        });
        assertNotNull(pager);
        pager.setCurrentItem(1);
        View search = await(() -> {
            View button = main.findViewById(R.id.search_order_button);
            return button != null && button.isShown() ? button : null;
        });
        ((EditText) main.findViewById(R.id.search_order_number_field)).setText(open.number);
        search.performClick();
        assertNotNull(shows(main, "The order is Authorization Success"));
    }

    /** The review form refuses a review without rating and with a text under ten letters, and sends nothing. */
    @Test
    public void reviewNeedsARatingAndTenLetters() throws Exception {
        MainActivity main = signInAndLaunch();
        View form = openReviewForm(main);
        ((EditText) form.findViewById(R.id.et_writeReview_title)).setText("Nice");
        ((EditText) form.findViewById(R.id.et_writeReview_review)).setText("Short");
        form.findViewById(R.id.btn_writeReview_submit).performClick();
        assertTrue(form.findViewById(R.id.tv_writeReview_ratingError).isShown());
        assertEquals(main.getString(R.string.str_Review), ((TextView) form.findViewById(R.id.tv_writeReview_reviewError)).getText().toString());
        int before = server.state().reviews.size();
        await(() -> true);
        assertEquals(before, server.state().reviews.size());
    }

    // ---- helpers

    /** The dialog on top (a dialog fragment or a plain dialog). */
    static View dialogView() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    static void clickDialog(int id) throws InterruptedException {
        View view = await(() -> dialogView() == null ? null : dialogView().findViewById(id));
        assertNotNull(view);
        view.performClick();
        await(() -> true);
    }

    /** Opens the cancel pop-up's reason list and picks the reason. */
    static void chooseReason(Activity activity, String reason) throws InterruptedException {
        clickDialog(R.id.tv_reason_dropdown);
        ListView list = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            list = list != null ? list : findList(view);
        }
        assertNotNull("no reason list", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (reason.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        await(() -> true);
    }

    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
