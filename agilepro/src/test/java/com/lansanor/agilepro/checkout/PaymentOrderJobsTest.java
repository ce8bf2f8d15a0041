package com.lansanor.agilepro.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.AuthenticationAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.checkout.LoginRequestModel;
import com.lansanor.agilepro.view.models.response.loginResp.LoginInformation;
import com.lansanor.shop.api.ShopApiServer;
import com.lansanor.shop.api.ShopState;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * App A's payment order (A14, Auction_paymentorder): the demo customer's won auction (Silver Charm
 * Bracelet, AUC400 in the stand-in's seed) paid from the bid history's pay now, by the stored card,
 * up to the order confirmation; then what the payment order refuses.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class PaymentOrderJobsTest extends AppTestBase {

    static final int AUCTIONS_TAB = 3;

    /** Each test starts from the seed: an order placed by one test would pay the won auction for the next. */
    @Before
    public void fromTheSeed() throws Exception {
        freshServer();
    }

    static void freshServer() throws Exception {
        // What FirebaseInitProvider does at a real start (Robolectric starts no content provider).
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        server.stop();
        server = ShopApiServer.start(0, "A");
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
    }

    /** Signs in as the demo customer and keeps what the sign-in screen keeps after a sign-in. */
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
                .putString("LoggedInUserNameData", info.getFirstName()).putString("userid", info.getUserId())
                .putString("Email", info.getEmail()).apply();
    }

    static ShopState.User demo() {
        return server.state().findByEmail("demo@example.com");
    }

    static View find(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * From the launcher: the auctions tab, its bid history, the won auction's pay now, and the
     * payment order it opens, filled from the checkout cart (the order total is shown).
     */
    static ShoppingCart openPaymentOrder() throws Exception {
        MainActivity main = launchMain();
        signIn();
        main.processTabClicked(AUCTIONS_TAB);
        View screen = main.getWindow().getDecorView();
        await(() -> find(screen, R.id.bidhistory_list_layout)).performClick();
        View row = await(() -> {
            View list = find(screen, R.id.bid_history_list);
            if (list == null) {
                return null;
            }
            for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
                if (showsText(((RecyclerView) list).getChildAt(i), "Silver Charm Bracelet")) {
                    return ((RecyclerView) list).getChildAt(i);
                }
            }
            return null;
        });
        assertNotNull(row);
        row.findViewById(R.id.bid_history_list_order_status).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(next.hasExtra("racartpo"));
        ShoppingCart cart = Robolectric.buildActivity(ShoppingCart.class, next).setup().get();
        assertNotNull(await(() -> ((TextView) cart.findViewById(R.id.tv_bottomcheckouttotalamount)).getText().toString().startsWith("$")));
        return cart;
    }

    static Dialog dialogShowing(String text) throws InterruptedException {
        return await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text) ? dialog : null;
        });
    }

    /**
     * Pays by the stored card, first in the list of payments, which then shows as chosen with its
     * name, number and Edit still readable; answers the order the confirmation shows.
     */
    static ShopState.Order payByStoredCard(ShoppingCart cart) throws InterruptedException {
        View screen = cart.getWindow().getDecorView();
        RecyclerView payments = (RecyclerView) find(screen, R.id.showcardslist);
        await(() -> payments.findViewHolderForAdapterPosition(0)).itemView.performClick();
        CardView chosen = await(() -> {
            CardView card = (CardView) payments.findViewHolderForAdapterPosition(0).itemView;
            return card.getCardBackgroundColor().getDefaultColor() != Color.WHITE ? card : null;
        });
        assertNotNull("the chosen card is not highlighted", chosen);
        int background = chosen.getCardBackgroundColor().getDefaultColor();
        for (int id : new int[] {R.id.tv_cardName, R.id.tv_carnumber, R.id.tv_payment_edit}) {
            TextView text = chosen.findViewById(id);
            assertTrue(text.getText() + " does not read on the chosen card", contrast(text.getCurrentTextColor(), background) >= 4.5);
        }
        find(screen, R.id.checkout).performClick();
        TextView number = await(() -> (TextView) find(screen, R.id.tv_order_num));
        assertNotNull(number);
        return server.state().orders.stream()
                .filter(o -> o.number.equals(number.getText().toString())).findFirst().orElse(null);
    }

    /** The contrast ratio of two opaque colours (1 to 21; 4.5 and more reads as body text). */
    static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    static double luminance(int color) {
        double[] c = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        for (int i = 0; i < 3; i++) {
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    /** A14: the won auction paid by the stored card; the confirmation shows the order the stand-in placed. */
    @Test
    public void a14PayWonAuctionByStoredCard() throws Exception {
        ShoppingCart cart = openPaymentOrder();
        ShopState.Order order = payByStoredCard(cart);
        assertNotNull(order);
        assertEquals(demo().id, order.userId);
        assertEquals("A400", order.lines.get(0).sku);
        assertEquals("1111", order.cardLast4);
        assertTrue(server.state().auctions.get("AUC400").paid);
    }

    /**
     * A14 on a device that writes decimals with a comma: the confirmation of the paid won auction
     * (a total with cents) still shows the order.
     */
    @Test
    public void a14ConfirmationOnACommaDecimalDevice() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ShopState.Order order = payByStoredCard(openPaymentOrder());
            assertNotNull(order);
            assertTrue(order.totals.total != Math.floor(order.totals.total));
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * What the payment order refuses: a coupon the shop does not know (the shop's message), more
     * store credit than the balance, Google Pay (a stand-in that never pays: no order), and placing
     * the order with no payment chosen.
     */
    @Test
    public void paymentOrderRefusals() throws Exception {
        ShoppingCart cart = openPaymentOrder();
        int orders = server.state().orders.size();

        ((EditText) cart.findViewById(R.id.img_other_offercode)).setText("NOPE10");
        cart.findViewById(R.id.tv_other_apply).performClick();
        Dialog refused = dialogShowing("The coupon code NOPE10 is not valid.");
        assertNotNull(refused);
        refused.dismiss();

        ((EditText) cart.findViewById(R.id.img_storecredit_offercode)).setText("500");
        cart.findViewById(R.id.tv_storecredit_apply).performClick();
        assertTrue(showsText(ShadowToast.getLatestToast().getView(), cart.getString(R.string.cannotapplystorecredit)));

        RecyclerView payments = cart.findViewById(R.id.showcardslist);
        // The saved card comes first, then Google Pay.
        await(() -> payments.findViewHolderForAdapterPosition(1)).itemView.performClick();
        cart.findViewById(R.id.checkout).performClick();
        assertNotNull(await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(orders, server.state().orders.size());

        demo().cards.clear();
        ShoppingCart noCard = openPaymentOrder();
        noCard.findViewById(R.id.checkout).performClick();
        assertNotNull(dialogShowing(noCard.getString(R.string.pleaseselectanypayment)));
        assertEquals(orders, server.state().orders.size());
    }
}
