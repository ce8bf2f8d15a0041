package com.lansanor.agilepro.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.shop.api.ShopState;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.DeepLinkingActivity;
import com.lansanor.agilepro.view.adapter.shopbag.ProductListAdapter;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListFragment;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.login.LoginViewModel;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.pushnotification.MyFirebaseService;
import com.lansanor.agilepro.view.receiver.InstallReceiver;
import com.lansanor.agilepro.view.splash.ActSplash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * App A's browsing jobs from the launcher against the shop API stand-in: home (A6), categories and
 * product lists (A7), search (A8), the fixed-price product page (A9), wish lists (A16), deep links
 * (A31), push (A32) and the install receiver (A33). Seed: shop-data.json.
 */
@Config(qualifiers = "w411dp-h1600dp")
public class BrowseJobsTest extends AppTestBase {

    protected Application app;

    /** What FirebaseInitProvider does at a real start (Robolectric starts no content provider). */
    @Before
    public void startFirebase() {
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
    }

    /** The tab host a test opened is not the next test's (its screens read MainActivity.instance). */
    @After
    public void leaveApp() {
        MainActivity.instance = null;
    }

    /** A6: the home page shows the item on air, and its cards open what live TV sold lately. */
    @Test
    public void a6HomeShowsOnAirAndOpensTheLastItemsAndHours() throws Exception {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        assertNotNull(await(() -> showsText(root, "Sapphire Halo Ring")));
        assertTrue(showsText(root, "$129.99"));

        clickText(root, app.getString(R.string.home_shop_last_25));
        // the jewelry hour aired R100 and N100
        assertShows(root, () -> showsText(root, "Pearl Strand Necklace"));
        assertTrue(showsText(root, "Sapphire Halo Ring"));

        main.getOnBackPressedDispatcher().onBackPressed();
        clickText(root, app.getString(R.string.home_shop_last_24));
        assertNotNull(await(() -> textStartingWith(root, "Jewelry Hour, ")));
        assertNotNull(await(() -> showsText(root, "Pearl Strand Necklace")));
    }

    /**
     * A7: the shop tab's categories open a list, which sorts by price and refines to a range; a
     * product opens its page, and back shows the list again.
     */
    @Test
    public void a7CategoryListSortsAndRefines() throws Exception {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        openShopCategory(main, "Jewelry");
        clickText(root, "Rings");
        assertNotNull(await(() -> showsText(root, "Emerald Band") && showsText(root, "Sapphire Halo Ring")));

        main.findViewById(R.id.product_list_sort_by_dropdown).performClick();
        // nothing is chosen yet, so no option is marked chosen
        android.widget.ListView options = dialogRoot().findViewById(R.id.popup_dialog_list);
        assertTrue(options.getChildCount() > 0);
        for (int i = 0; i < options.getChildCount(); i++) {
            assertTrue(!options.getChildAt(i).findViewById(R.id.iv_selected).isShown());
        }
        clickListItem(dialogRoot(), "Price: Low to High");
        assertShows(root, () -> productNames(root).indexOf("Emerald Band") == 0);
        assertEquals(List.of("Emerald Band", "Sapphire Halo Ring"), productNames(root));

        main.findViewById(R.id.product_list_refine).performClick();
        View refine = dialogRoot();
        clickText(refine, "Price");
        ((View) findText(refine, "$100 - $200").getParent()).findViewById(R.id.refine_checkbox).performClick();
        clickText(refine, app.getString(R.string.refine_apply_label));
        assertNotNull(await(() -> productNames(root).size() == 1 ? true : null));
        assertEquals(List.of("Sapphire Halo Ring"), productNames(root));

        tap(itemOf(findText(root, "Sapphire Halo Ring")));
        assertShows(root, () -> showsText(root, app.getString(R.string.pdp_add_to_cart)) && root.findViewById(R.id.product_list) == null);
        main.getOnBackPressedDispatcher().onBackPressed();
        assertShows(root, () -> productNames(root).equals(List.of("Sapphire Halo Ring")));
    }

    /**
     * A7 with no connection: a later start shows the category list kept from the last visit, with
     * one SHOP ALL entry per category, not one more for each time the kept list is shown.
     */
    @Test
    public void a7KeptCategoriesShowOneShopAllEntryOffline() throws Exception {
        MainActivity main = launchMain();
        openShopCategory(main, "Jewelry");
        assertNotNull(await(() -> findText(main.getWindow().getDecorView(), "SHOP ALL Jewelry")));

        Intent next = splashNext();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity later = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = later.getWindow().getDecorView();
        clickText(root, "shop");
        clickText(root, "Jewelry");
        assertNotNull(await(() -> findText(root, "Rings")));
        assertEquals(1, countShown(root, "SHOP ALL Jewelry"));
    }

    static int countShown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int count = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += countShown(((ViewGroup) view).getChildAt(i), text);
        }
        return count;
    }

    /**
     * A8: typing in the search field asks for suggestions; searching lists the matching products,
     * and on the auctions tab the matching auctions.
     */
    @Test
    public void a8SearchSuggestsAndListsResults() throws Exception {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        clickText(root, "shop");
        await(() -> showsText(root, "Jewelry"));
        main.handleSearchFunctionality();
        main.inputSearchTextField.setText("pearl");
        assertNotNull(await(() -> main.inputSearchTextField.getAdapter().getCount() > 0 ? true : null));

        main.inputSearchTextField.setText("ring");
        main.inputSearchTextField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShows(root, () -> productNames(root).contains("Sapphire Halo Ring"));
        assertTrue(productNames(root).contains("Emerald Band"));
        assertTrue(!productNames(root).contains("Pearl Strand Necklace"));

        main.processTabClicked(3);
        assertShows(root, () -> showsText(root, "Ruby Cocktail Ring"));
        main.handleSearchFunctionality();
        main.inputSearchTextField.setText("crystal");
        main.inputSearchTextField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShows(root, () -> listedRowShows(root, "Crystal Vase") && !showsText(root, "Ruby Cocktail Ring"));
    }

    /** Launches the app and searches for the words from the shop tab. */
    private static MainActivity searchFromTheShopTab(String words) throws InterruptedException {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        clickText(root, "shop");
        await(() -> showsText(root, "Jewelry"));
        main.handleSearchFunctionality();
        main.inputSearchTextField.setText(words);
        main.inputSearchTextField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return main;
    }

    /** Whether a shown list (R.id.product_list) has a laid-out row that shows the text. */
    protected static boolean listedRowShows(View view, String text) {
        if (view.getId() == R.id.product_list && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (listedRowShows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A9: a product from a category list opens its page, and its add-to-cart button fills the cart. */
    @Test
    public void a9ProductPageAddsToCart() throws Exception {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        openShopCategory(main, "Jewelry");
        clickText(root, "Necklaces");
        clickText(root, "Pearl Strand Necklace");
        assertShows(root, () -> showsText(root, "$59.95"));
        assertTrue(showsText(root, "In stock"));

        clickText(root, app.getString(R.string.pdp_add_to_cart));
        assertNotNull(await(() -> Preferences.getPreferences().getInt("CartCount", 0) == 1 ? true : null));
    }

    /** A16: the heart on a listed product puts it on the wish list, which the account menu counts. */
    @Test
    public void a16HeartAddsToTheWishList() throws Exception {
        MainActivity main = signInAndLaunch();
        View root = main.getWindow().getDecorView();
        openShopCategory(main, "Jewelry");
        clickText(root, "Necklaces");
        assertShows(root, () -> showsText(root, "Gold Heart Pendant"));
        tap(itemOf(findText(root, "Gold Heart Pendant")).findViewById(R.id.product_list_image_wishList));
        clickText(shownDialog(), app.getString(R.string.wishlist_popup_add));
        assertNotNull(await(() -> server.state().findByEmail("demo@example.com").wishlist.stream().anyMatch(w -> w.sku.equals("N200")) ? true : null));

        // the account menu's wish list page counts it
        clickText(root, "Profile");
        clickText(root, app.getString(R.string.menu_wish_list));
        assertShows(root, () -> showsText(root, "(1)"));
    }

    /** A31: a storeapp:// link to a product opens the launcher, the tab host and the product's page. */
    @Test
    public void a31DeepLinkOpensTheProductPage() throws Exception {
        SharedPrefUtils.getSharedPreferences(app).edit().putBoolean(SharedPrefUtils.FIRST_INIT, true).commit();
        DeepLinkingActivity link = Robolectric.buildActivity(DeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("storeapp://details?product=N100"))).setup().get();
        Intent toSplash = shadowOf(link).getNextStartedActivity();
        assertEquals(ActSplash.class.getName(), toSplash.getComponent().getClassName());
        ActSplash splash = Robolectric.buildActivity(ActSplash.class, toSplash).setup().get();
        Intent toMain = await(() -> shadowOf(splash).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        View root = main.getWindow().getDecorView();

        assertShows(root, () -> showsText(root, "$59.95"));
        assertEquals("shop", main.mTabHost.getCurrentTabTag());
        assertTrue(showsText(root, "Pearl Strand Necklace"));
    }

    /** A31: a link to a search opens the shop tab; leaving the app before the search page opens stops it cleanly. */
    @Test
    public void a31SearchLinkLeftAtOnceStopsCleanly() throws Exception {
        SharedPrefUtils.getSharedPreferences(app).edit().putBoolean(SharedPrefUtils.FIRST_INIT, true).commit();
        Intent toMain = splashNext().putExtra("extraDeepLinkingPageType", 4).putExtra("extraDeepLinkingPageParams", "crystal");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        assertEquals("shop", main.get().mTabHost.getCurrentTabTag());
        main.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A7: a listed product's colours open in a sheet; a turn of the phone while it shows closes it. */
    @Test
    public void a7ColourSheetClosesWhenThePhoneTurns() throws Exception {
        SharedPrefUtils.getSharedPreferences(app).edit().putBoolean(SharedPrefUtils.FIRST_INIT, true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, splashNext()).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        openShopCategory(main, "Home");
        clickText(root, "Kitchen");
        assertShows(root, () -> showsText(root, "Stand Mixer"));
        // the mixer's colours as the shop sends them with a listed product
        RecyclerView list = root.findViewById(R.id.product_list);
        for (ProductModel product : ((ProductListAdapter) list.getAdapter()).getmData()) {
            if ("Stand Mixer".equals(product.getName())) {
                product.setBaseOptions(new Gson().fromJson("[{id:'color',name:'Color',options:["
                        + "{productId:'K200-RED',value:'Red',name:'Stand Mixer',image:'red.png',price:'249.00'},"
                        + "{productId:'K200-BLK',value:'Black',name:'Stand Mixer',image:'black.png',price:'249.00'}]}]",
                        new TypeToken<List<BaseOptionsModelNew>>() {}.getType()));
            }
        }
        list.getAdapter().notifyDataSetChanged();
        View colour = await(() -> itemOf(findText(root, "Stand Mixer")).findViewById(R.id.multilevel_img));
        assertNotNull(colour);
        tap(colour);
        assertNotNull(await(() -> main.getSupportFragmentManager().findFragmentByTag("bottomSheet")));

        MainActivity turned = controller.recreate().get();
        assertNotNull(await(() -> turned.getSupportFragmentManager().findFragmentByTag("bottomSheet") == null ? true : null));
    }

    /** A7: a sold-out product without options shows in its list with its buy buttons off. */
    @Test
    public void a7SoldOutProductWithoutOptionsCannotBeBought() throws Exception {
        ShopState.Product skillet = server.state().products.get("K100");
        synchronized (server.state()) {
            skillet.stock = 0;
        }
        try {
            MainActivity main = launchMain();
            View root = main.getWindow().getDecorView();
            openShopCategory(main, "Home");
            clickText(root, "Kitchen");
            assertShows(root, () -> showsText(root, "Copper Skillet Set"));
            View row = itemOf(findText(root, "Copper Skillet Set"));
            assertTrue(!row.findViewById(R.id.product_list_left_button).isEnabled());
            assertTrue(!row.findViewById(R.id.product_list_right_button).isEnabled());
            RecyclerView list = root.findViewById(R.id.product_list);
            assertTrue(List.of(((ProductListAdapter) list.getAdapter()).getSoldSku().split(",")).contains("K100"));
        } finally {
            synchronized (server.state()) {
                skillet.stock = 12;
            }
        }
    }

    /** A7: the list's rows take the layout the list is switched to. */
    @Test
    public void a7ListRowsTakeTheNewLayout() throws Exception {
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        openShopCategory(main, "Home");
        clickText(root, "Kitchen");
        assertShows(root, () -> showsText(root, "Stand Mixer"));
        RecyclerView list = root.findViewById(R.id.product_list);
        ((ProductListFragment) FragmentManager.findFragment(list)).setCustomLayout(R.layout.shopbag_gridviewitem);
        assertShows(root, () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.auction_product_name_text) != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNotNull(list.getChildAt(i).findViewById(R.id.auction_product_name_text));
        }
    }

    /** Play services are present on the phones the app runs on (Evnolia checks for them). */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** A32: an Evnolia push is shown as a notification; other pushes are not the SDK's to show. */
    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = "com.google.android.gms.common")
    public void a32EvnoliaPushIsShown() throws Exception {
        MyFirebaseService service = Robolectric.buildService(MyFirebaseService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("push_from", "Evnolia");
        data.put("viz_push_type", "normal");
        data.put("gcm_title", "Deals");
        data.put("message", "Rings of the day");
        data.put("notificationid", "77");
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(77);
        assertNotNull(shown);
        assertEquals("Deals", shown.extras.getString(Notification.EXTRA_TITLE));

        data.put("push_from", "marketing");
        data.put("notificationid", "78");
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build());
        assertEquals(1, shadowOf(notifications).size());
    }

    /** A33: the install referrer's link opens the app at the page it names (here a product). */
    @Test
    public void a33InstallReferrerStartsTheAppAtItsPage() throws Exception {
        new InstallReceiver().onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "details%3Fproduct%3DN100"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActSplash.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("extraDeepLinkingPageType", 0));
        assertEquals("N100", started.getStringExtra("extraDeepLinkingPageParams"));
    }

    /** A search that matches nothing says so instead of listing products. */
    @Test
    public void searchWithoutMatchSaysSo() throws Exception {
        MainActivity main = searchFromTheShopTab("zzzz");
        View root = main.getWindow().getDecorView();
        assertShows(root, () -> showsText(root, app.getString(R.string.search_no_result_message)));
        assertTrue(productNames(root).isEmpty());
    }

    /** A8 over two pages: a page tap without a connection says so, and once it is back the page taps load pages again. */
    @Test
    public void searchPagesAgainAfterAnOfflineTap() throws Exception {
        List<String> added = new ArrayList<>();
        synchronized (server.state()) {
            ShopState.Product lamp = server.state().products.get("D100");
            for (int i = 1; i <= 25; i++) {
                ShopState.Product lantern = new ShopState.Product();
                lantern.sku = "Z" + (100 + i);
                lantern.name = "Zinc Lantern " + i;
                lantern.brand = lamp.brand;
                lantern.category = lamp.category;
                lantern.description = "";
                lantern.price = lamp.price;
                lantern.original = lamp.original;
                lantern.stock = 5;
                server.state().products.put(lantern.sku, lantern);
                added.add(lantern.sku);
            }
        }
        try {
            MainActivity main = searchFromTheShopTab("lantern");
            View root = main.getWindow().getDecorView();
            assertShows(root, () -> productNames(root).contains("Zinc Lantern 1"));

            ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
            android.net.NetworkInfo online = network.getActiveNetworkInfo();
            shadowOf(network).setActiveNetworkInfo(null);
            root.findViewById(R.id.pagination_next).performClick();
            clickText(shownDialog(), app.getString(R.string.ok_button_text));
            shadowOf(network).setActiveNetworkInfo(online);

            // back to the first page, then on to the second
            root.findViewById(R.id.pagination_previous).performClick();
            assertShows(root, () -> productNames(root).contains("Zinc Lantern 1") && ShadowDialog.getShownDialogs().stream()
                    .noneMatch(dialog -> dialog instanceof android.app.ProgressDialog && dialog.isShowing()));
            root.findViewById(R.id.pagination_next).performClick();
            assertShows(root, () -> productNames(root).contains("Zinc Lantern 21"));
        } finally {
            synchronized (server.state()) {
                for (String sku : added) {
                    server.state().products.remove(sku);
                }
            }
        }
    }

    // ---- helpers: the screen as a user sees and taps it

    /** The app from its launcher, signed in as the demo account the way the sign-in screen leaves it. */
    protected MainActivity signInAndLaunch() throws InterruptedException {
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
                .putString("Email", answer.getLoginInformation().getEmail()).apply();
        return launchMain();
    }

    /** The list row a view stands in. */
    protected static View itemOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Opens a category of the shop tab. The tab shows the categories home kept, then the shop's answer
     * redraws them folded, so the category is tapped once that answer is in.
     */
    protected static void openShopCategory(MainActivity main, String category) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        clickText(root, "shop");
        assertNotNull(await(() -> showsText(root, category) && !main.getCurrentRunningRequest().containsKey("getCategories")));
        clickText(root, category);
    }

    /** Taps the view that shows the text (or the nearest one around it that reacts to taps). */
    protected static void clickText(View root, String text) throws InterruptedException {
        View view = await(() -> findText(root, text));
        assertNotNull("no " + text + " on the screen", view);
        tap(view);
    }

    /** Taps the view, or the nearest one around it that reacts to taps. */
    protected static void tap(View view) throws InterruptedException {
        while (view != null && !view.hasOnClickListeners()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                await(() -> true);
                return;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap", view);
        view.performClick();
        await(() -> true);
    }

    protected static void clickListItem(View root, String text) throws InterruptedException {
        clickText(root, text);
    }

    /** Waits until the screen shows what the condition looks for; a failure lists what it shows. */
    protected static void assertShows(View root, Supplier<Boolean> condition) throws InterruptedException {
        Object shown = await(() -> condition.get() ? true : null);
        assertNotNull(screen(root), shown);
    }

    /** Every text the screen shows, for a failure's message. */
    protected static String screen(View view) {
        StringBuilder texts = new StringBuilder();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.append(((TextView) view).getText()).append(" | ");
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(screen(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    protected static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String textStartingWith(View view, String start) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = textStartingWith(((ViewGroup) view).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The names the product list shows, top down. */
    protected static List<String> productNames(View root) {
        List<String> names = new ArrayList<>();
        RecyclerView list = root.findViewById(R.id.product_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.product_list_title);
            if (name != null && name.getText().length() > 0) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The dialog on the screen once the progress dialog is gone. */
    protected static View shownDialog() throws InterruptedException {
        Dialog shown = await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && !(dialog instanceof android.app.ProgressDialog)) {
                    return dialog;
                }
            }
            return null;
        });
        assertNotNull(shown);
        return shown.getWindow().getDecorView();
    }

    protected static View dialogRoot() throws InterruptedException {
        await(() -> true);
        assertNotNull(ShadowDialog.getLatestDialog());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
