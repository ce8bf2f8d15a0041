package com.quavavel.mobile.liquidationchannel.checkout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.shop.api.ShopState;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * B13: the cart, checkout and placing the order; the cart's rules (coupon, store credit, an empty
 * cart).
 */
public class CheckoutJobsTest extends CheckoutTestBase {

    /** Signed in with the given lines in the cart, the cart opened from the header's cart button. */
    private ShoppingCart openCart(String... skus) throws Exception {
        launchSignedIn();
        for (String sku : skus) {
            server.state().addToCart(shopper(), sku, 1, false, false, null);
        }
        main.startRequestShoppingCart();
        assertTrue(await(() -> Preferences.getPreferences().getInt("CartCount", 0) == skus.length));
        main.getCartHeaderView().performClick();
        ShoppingCart cart = next(main, ShoppingCart.class);
        assertTrue(await(() -> showsText(screen(cart), skus.length + " Items")));
        return cart;
    }

    private static View childShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void b13_cartWithCouponIsPaidWithTheStoredCardAndTheOrderIsPlaced() throws Exception {
        ShoppingCart cart = openCart("N100");
        ((EditText) cart.findViewById(R.id.img_other_offercode)).setText("SAVE10");
        cart.findViewById(R.id.tv_other_apply).performClick();
        // 10 % of $59.95
        assertTrue(await(() -> showsText(screen(cart), "Congrats! You saved $6.00")));

        cart.findViewById(R.id.checkout).performClick();
        RecyclerView cards = await(() -> (RecyclerView) cart.findViewById(R.id.showcardslist));
        View storedCard = await(() -> childShowing(cards, "XXXX 1111"));
        assertTrue(((TextView) cart.findViewById(R.id.shippingaddressshow)).getText().toString().contains("1 Main St"));
        storedCard.performClick();
        cart.findViewById(R.id.checkout).performClick();

        assertTrue(await(() -> cart.getSupportFragmentManager().findFragmentByTag("ordersuccess") != null));
        ShopState.Order order = server.state().ordersOf(shopper()).get(0);
        assertTrue(await(() -> showsText(screen(cart), order.number)));
        // $59.95 - $6.00 + $7.95 S&H + 7 % tax on $53.95
        assertEquals(65.68, order.totals.total, 0.001);
        assertEquals("1111", order.cardLast4);
        assertTrue(shopper().cart.lines.isEmpty());
    }

    @Test
    public void aWrongCouponIsRefusedInline() throws Exception {
        ShoppingCart cart = openCart("N100");
        ((EditText) cart.findViewById(R.id.img_other_offercode)).setText("SAVE99");
        cart.findViewById(R.id.tv_other_apply).performClick();
        assertTrue(await(() -> showsText(screen(cart), "Invalid code")));
        assertEquals(null, shopper().cart.coupon);
    }

    @Test
    public void storeCreditAboveTheTotalPaysTheWholeTotalAndNoMore() throws Exception {
        shopper().storeCredit = 100.25;
        ShoppingCart cart = openCart("N100");
        ((EditText) cart.findViewById(R.id.img_storecredit_offercode)).setText("100.25");
        cart.findViewById(R.id.tv_storecredit_apply).performClick();
        assertTrue(await(() -> "$0.00".contentEquals(((TextView) cart.findViewById(R.id.tv_bottomcheckouttotalamount)).getText())));
        // the credit covers the $72.10 due: $59.95 + $7.95 S&H + $4.20 tax
        assertEquals(72.10, server.state().totals(shopper()).credit, 0.001);
        assertTrue(showsText(screen(cart), "-$72.10") || showsText(screen(cart), "$72.10"));
    }

    @Test
    public void anEmptyCartDoesNotOpenAndTheLastLineRemovedLeavesCheckoutOff() throws Exception {
        ShoppingCart cart = openCart("D100");
        RecyclerView lines = cart.findViewById(R.id.cartlist);
        lines.getChildAt(0).findViewById(R.id.removeitem).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertTrue(await(() -> cart.findViewById(R.id.emptycart).getVisibility() == View.VISIBLE));
        assertFalse(cart.findViewById(R.id.checkout).isClickable());
        assertTrue(shopper().cart.lines.isEmpty());

        main.startRequestShoppingCart();
        assertTrue(await(() -> Preferences.getPreferences().getInt("CartCount", -1) == 0));
        main.getCartHeaderView().performClick();
        assertTrue(dialogShows(main.getString(R.string.pleaseadditemcart)));
    }
}
