package com.quavavel.mobile.liquidationchannel.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.checkout.auctioncart.AuctionCartPayPalPageFragment;
import com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder.Auction_paymentorder;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.Paypalfragment;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The PayPal tile of a payment order opens the PayPal page of the web checkout (nothing is loaded
 * here, so nothing is paid). B18: back from it shows the won auction's payment order again, unpaid
 * and still working. B13: back from the cart's one leaves its payment order for the cart, as the
 * payment order's own back does.
 */
public class PayPalBackTest extends SignedInJobsTestBase {

    @Test
    public void b18_backFromThePayPalPageShowsTheWonAuctionsPaymentOrderAgain() throws Exception {
        MainActivity main = AuctionJobsTest.bidTab();
        main.findViewById(R.id.bid_history_button).performClick();
        inRowOf(main, "Silver Charm Bracelet", com.quarinix.mobile.ecommercereferenceapp.R.id.bid_history_list_order_status).performClick();
        FragmentActivity payment = next(main);
        assertNotNull(await(() -> text(payment, "XXXX 1111")));
        int orders = shop().orders.size();

        // PayPal is the first tile of the payment grid
        View tile = find(payment.findViewById(R.id.showcardslist), View.class, v -> v.getId() == R.id.cardViewLogin);
        tile.performClick();
        payment.findViewById(R.id.checkout).performClick();
        assertNotNull(await(() -> fragment(payment.getSupportFragmentManager(), AuctionCartPayPalPageFragment.class)));

        payment.onBackPressed();
        assertNotNull(await(() -> payment.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof Auction_paymentorder
                && text(payment, "XXXX 1111") != null));
        assertFalse(payment.isFinishing());
        assertEquals(orders, shop().orders.size());
        assertFalse(shop().auctions.get("AUC400").paid);

        // the payment order still pays, by the stored card
        AuctionJobsTest.payWithTheStoredCard(payment);
        assertTrue(shop().auctions.get("AUC400").paid);
    }

    @Test
    public void b13_backFromThePayPalPageOfTheCartsPaymentOrderOpensTheCart() throws Exception {
        MainActivity main = launchMain();
        signIn();
        shop().addToCart(demo(), "N100", 1, false, false, null);
        main.startRequestShoppingCart();
        assertTrue(await(() -> Preferences.getPreferences().getInt("CartCount", 0) == 1));
        main.getCartHeaderView().performClick();
        FragmentActivity cart = next(main);
        await(() -> (View) cart.findViewById(R.id.checkout)).performClick();
        assertNotNull(await(() -> text(cart, "XXXX 1111")));
        int orders = shop().orders.size();

        find(cart.findViewById(R.id.showcardslist), View.class, v -> v.getId() == R.id.cardViewLogin).performClick();
        cart.findViewById(R.id.checkout).performClick();
        assertNotNull(await(() -> fragment(cart.getSupportFragmentManager(), Paypalfragment.class)));

        cart.onBackPressed();
        assertTrue(next(cart) instanceof ShoppingCart);
        assertEquals(orders, shop().orders.size());
        assertEquals(1, demo().cart.lines.size());
    }
}
