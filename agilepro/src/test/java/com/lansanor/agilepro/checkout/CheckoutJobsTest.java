package com.lansanor.agilepro.checkout;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.CartAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.CartButtonHeaderView;
import com.lansanor.agilepro.view.models.normalproduct.AddToCartRequestModel;
import com.lansanor.shop.api.ShopApiServer;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.login.LoginViewModel;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * App A's order and account-money jobs against the shop API stand-in (seed: shop-data.json, the demo
 * account with its address, card, store credit and two orders). Each test signs in through the
 * app's sign-in screen, opens the tab host and goes where a user goes.
 */
public class CheckoutJobsTest extends AppTestBase {

    /** Each test starts from the seed: orders, carts and credit changed by one test stay out of the next. */
    @Before
    public void freshServer() throws Exception {
        // What FirebaseInitProvider does at a real start (Robolectric starts no content provider).
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        server.stop();
        server = ShopApiServer.start(0, "A");
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
    }

    static View findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View shows(Activity activity, String text) throws InterruptedException {
        View view = await(() -> findText(activity.getWindow().getDecorView(), text));
        if (view == null) {
            dump(activity.getWindow().getDecorView());
        }
        return view;
    }

    static void dump(View root) {
        if (root instanceof TextView && root.isShown()) {
            System.out.println("TEXT: " + ((TextView) root).getText());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                dump(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Clicks the view that shows the text, or the nearest clickable view around it. */
    static void clickText(Activity activity, String text) throws InterruptedException {
        View view = shows(activity, text);
        assertNotNull("no '" + text + "' shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        await(() -> true);
    }

    /**
     * Signs in as the demo account through the app's LoginViewModel and keeps what the sign-in
     * screen keeps after a sign-in (token, user id, name), then opens the tab host.
     */
    MainActivity signInAndLaunch(String... cartSkus) throws Exception {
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
                .putString("LoggedInUserNameData", answer.getLoginInformation().getFirstName()).apply();
        for (String sku : cartSkus) {
            AddToCartRequestModel item = new AddToCartRequestModel();
            item.setProductId(sku);
            item.setQuantity(1);
            RESTClientAPI.getHTTPClient(activity).create(CartAPI.class).addToCart(item).execute();
        }
        return launchMain();
    }

    /** Opens the profile tab and the account menu row. */
    void openAccountPage(MainActivity main, String row) throws InterruptedException {
        main.mTabHost.setCurrentTabByTag("Profile");
        clickText(main, row);
    }

    /** The cart screen, opened with the toolbar's cart button. */
    public static ShoppingCart openCart(MainActivity main) throws InterruptedException {
        CartButtonHeaderView cartButton = await(() -> main.getCartHeaderView());
        cartButton.performClick();
        // With the count not yet known the mini cart opens first; its checkout opens the cart.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) {
            View checkout = await(() -> main.findViewById(R.id.checkout_button));
            assertNotNull(shows(main, "Subtotal"));
            checkout.performClick();
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(ShoppingCart.class.getName(), next.getComponent().getClassName());

        return Robolectric.buildActivity(ShoppingCart.class, next).setup().get();
    }

    /** A15: the order history lists the demo account's orders from the stand-in. */
    @Test
    public void a15OrderHistoryListsTheOrders() throws Exception {
        MainActivity main = signInAndLaunch();
        openAccountPage(main, "Order history");
        assertNotNull(shows(main, "$182.96"));
        // the order's items, shown by its expand button: an item's price with one dollar sign
        main.findViewById(R.id.imgCollapse).performClick();
        assertNotNull(shows(main, "Price: $79.99"));
        clickText(main, "TRK1012");
        assertNotNull(shows(main, "Copper Skillet Set"));
    }

    /**
     * A14 (the cart): the cart button opens the cart screen with the product put in the cart; a
     * coupon applied there is sent and the cart answered with the saving (SAVE10: 10% of $59.95).
     */
    @Test
    public void a14CartShowsTheItemsAndTakesACoupon() throws Exception {
        MainActivity main = signInAndLaunch("N100");
        ShoppingCart cart = openCart(main);
        assertNotNull(shows(cart, "Freshwater pearl strand, 18 inches."));
        assertNotNull(shows(cart, "$72.10"));
        // the item's row: its price with one dollar sign
        assertEquals("$59.95", ((TextView) cart.findViewById(R.id.amountcehckbox)).getText().toString());
        ((EditText) cart.findViewById(R.id.img_other_offercode)).setText("SAVE10");
        cart.findViewById(R.id.tv_other_apply).performClick();
        assertNotNull(shows(cart, "Congrats! You saved $6.00"));
    }

    /** A10: fast buy from the search results places the order at once and confirms it with its number. */
    @Test
    public void a10FastBuyFromSearchResultsPlacesTheOrder() throws Exception {
        MainActivity main = signInAndLaunch();
        main.mTabHost.setCurrentTab(1);
        assertNotNull(shows(main, "Jewelry"));
        main.handleSearchFunctionality();
        main.inputSearchTextField.setText("pearl");
        main.inputSearchTextField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View fastBuy = await(() -> {
            View button = main.findViewById(R.id.product_list_right_button);
            return button != null && button.isShown() ? button : null;
        });
        fastBuy.performClick();
        assertNotNull(await(() -> dialogSays("The order details have been sent to demo@example.com.")));
        assertNotNull(await(() -> dialogSays("Order number: SO")));
    }

    /** A21: the address book lists the demo account's address. */
    @Test
    public void a21AddressBookListsTheAddresses() throws Exception {
        MainActivity main = signInAndLaunch();
        openAccountPage(main, "Address book");
        assertNotNull(shows(main, "1 Main St"));
    }

    /** A22: the payment methods list the demo account's card; removing it is sent and the list fetched again without it. */
    @Test
    public void a22PaymentMethodsListAndRemoveTheCard() throws Exception {
        MainActivity main = signInAndLaunch();
        openAccountPage(main, "Payment methods");
        assertNotNull(shows(main, "1111"));
        main.findViewById(R.id.deleteaddress).performClick();
        assertNotNull(await(() -> findText(main.getWindow().getDecorView(), "1111") == null));
    }

    /** A24: the store credit page shows the demo account's credit. */
    @Test
    public void a24StoreCreditShowsTheBalance() throws Exception {
        MainActivity main = signInAndLaunch();
        openAccountPage(main, "Store credits");
        assertNotNull(shows(main, "$10.00"));
    }

    /** A23: a gift card redeemed from the gift card page is added to the store credit. */
    @Test
    public void a23GiftCardIsRedeemedToStoreCredit() throws Exception {
        MainActivity main = signInAndLaunch();
        openAccountPage(main, "Gift card");
        View redeem = await(() -> main.findViewById(R.id.card_btn_redeem));
        redeem.performClick();
        EditText number = await(() -> main.findViewById(R.id.edt_gift_number));
        number.setText("GIFT-1234-5678");
        ((EditText) main.findViewById(R.id.edt_gift_pin)).setText("4321");
        main.findViewById(R.id.card_btn_redeem_now).performClick();
        assertNotNull(await(() -> dialogSays("$25.00 has been added to your store credit.")));
    }

    /**
     * A23: the gift card page's Buy, then Buy e-gift card, loads the gift card shop's page, which
     * the API setting points at the stand-in.
     */
    @Test
    public void a23BuyEGiftCardLoadsTheGiftCardPage() throws Exception {
        MainActivity main = signInAndLaunch();
        openAccountPage(main, "Gift card");
        await(() -> (View) main.findViewById(R.id.card_btn_buy_gift)).performClick();
        await(() -> (View) main.findViewById(R.id.card_btn_buy_egift)).performClick();
        android.webkit.WebView web = await(() -> (android.webkit.WebView) main.findViewById(R.id.static_page_webview));
        String page = await(() -> shadowOf(web).getLastLoadedUrl());
        assertEquals("http://127.0.0.1:" + server.port() + "/web/giftcards.example/gift", page);
        try (okhttp3.Response shown = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page).build()).execute()) {
            assertTrue(shown.body().string().contains("<h1>E-gift card</h1>"));
        }
    }

    /** The message of the dialog shown last, if it is the text. */
    static Boolean dialogSays(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    /** The cart's rules: an unknown coupon is refused inline; removing the last item empties the cart. */
    @Test
    public void cartRefusesAnUnknownCouponAndEmptiesWhenTheItemIsRemoved() throws Exception {
        ShoppingCart cart = openCart(signInAndLaunch("D100"));
        assertNotNull(shows(cart, "D100"));
        ((EditText) cart.findViewById(R.id.img_other_offercode)).setText("NOPE");
        cart.findViewById(R.id.tv_other_apply).performClick();
        assertNotNull(shows(cart, "Invalid code"));

        cart.findViewById(R.id.cartlist).findViewById(R.id.removeitem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertNotNull(await(() -> cart.findViewById(R.id.emptycart).isShown()));
    }

    /** The gift card form: an empty number is refused before sending; a wrong PIN gets the server's refusal. */
    @Test
    public void giftCardNeedsANumberAndTheRightPin() throws Exception {
        MainActivity main = signInAndLaunch();
        openAccountPage(main, "Gift card");
        View redeem = await(() -> main.findViewById(R.id.card_btn_redeem));
        redeem.performClick();
        EditText number = await(() -> main.findViewById(R.id.edt_gift_number));
        main.findViewById(R.id.card_btn_redeem_now).performClick();
        assertEquals("Required", String.valueOf(number.getError()));

        number.setText("GIFT-1234-5678");
        ((EditText) main.findViewById(R.id.edt_gift_pin)).setText("0000");
        main.findViewById(R.id.card_btn_redeem_now).performClick();
        assertNotNull(await(() -> dialogSays("This gift card number or PIN is not valid, or the card was used.")));
    }

    /** Track order (A15): an empty number is refused before sending; a known number shows its order's status. */
    @Test
    public void trackOrderNeedsANumberAndShowsTheStatus() throws Exception {
        MainActivity main = signInAndLaunch();
        openAccountPage(main, "Track order");
        View track = await(() -> main.findViewById(R.id.track_order_button));
        track.performClick();
        assertTrue(main.findViewById(R.id.track_order_empty_error_msg).isShown());

        ((EditText) main.findViewById(R.id.track_order_number_field)).setText("TRK1012");
        track.performClick();
        TextView status = main.findViewById(R.id.track_order_status);
        assertNotNull(await(() -> status.isShown() && "Processing".contentEquals(status.getText())));
    }
}
