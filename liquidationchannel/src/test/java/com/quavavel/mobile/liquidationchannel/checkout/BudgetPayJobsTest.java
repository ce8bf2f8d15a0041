/*
 * Robolectric tests of the budget pay orders page. Each UI test places an order for the ring
 * directly in the server's shop state, opens the page from the side drawer, works its buttons, and
 * then checks both the page text and the order's instalments. The launch, shopper, drawer and
 * dialog helpers come from CheckoutTestBase. The last test round-trips the page's order model
 * through Gson and Java serialization without the UI.
 */
package com.quavavel.mobile.liquidationchannel.checkout;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lansanor.shop.api.ShopState;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayOrderModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** B20: budget pay orders and paying an instalment. */
public class BudgetPayJobsTest extends CheckoutTestBase {

    /**
     * Depth-first search that skips any view not VISIBLE together with its whole subtree, so the
     * view it returns sits under visible ancestors only. It returns the first match in child
     * order, or null when there is none.
     */
    private static View shownWithId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownWithId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void b20_theNextInstalmentOfABudgetPayOrderIsPaidFromItsPage() throws Exception {
        launchSignedIn();
        // the ring's order ($129.99 and $9.10 tax, shipped free) in three payments of $46.36, $46.36 and $46.37,
        // which add up to the order's total; the first is paid with the order
        server.state().addToCart(shopper(), "R100-6", 1, true, false, null);
        // Placed straight through the shop state, without the checkout screens, so the order
        // already exists when the page loads.
        ShopState.Order placed = server.state().placeOrder(shopper(), shopper().cart.lines, null, null, null, "card");
        openDrawerItem(R.id.tv_budgetpay_orders);
        View tab = main.findViewById(R.id.fragment_home_container);
        // The total is $129.99 + $9.10 = $139.09, and three payments split it as 46.36 + 46.36 +
        // 46.37 = 139.09.
        assertTrue(await(() -> showsText(tab, placed.trackNumber) && showsText(tab, "$139.09")));
        assertTrue(showsText(tab, "$46.36"));
        assertTrue(showsText(tab, "$46.37"));

        // await polls until a visible pay-now button exists and returns it for the click.
        await(() -> shownWithId(tab, R.id.budget_pay_paynow_button)).performClick();
        // getLatestDialog returns the most recently shown dialog, which is the pay-now
        // confirmation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The thank-you text carries the order number, not the tracking number the list shows.
        assertTrue(await(() -> showsText(tab, "Thank you for your order! Your order reference number is " + placed.number + ".")));
        assertTrue(showsText(tab, "$46.36"));
        // paid so far: the first two payments
        assertTrue(showsText(tab, "$92.72"));
        // The instalments list is zero-based: index 1, the second payment, is now paid and index 2
        // is still open.
        assertNotEquals(0, placed.instalments.get(1).paid);
        assertEquals(0, placed.instalments.get(2).paid);
    }

    @Test
    public void payAllAsksForTheInstalmentsLeftInDollarsAndCents() throws Exception {
        launchSignedIn();
        // the ring's order: $46.36 paid with it, $46.36 and $46.37 left
        server.state().addToCart(shopper(), "R100-6", 1, true, false, null);
        ShopState.Order placed = server.state().placeOrder(shopper(), shopper().cart.lines, null, null, null, "card");
        openDrawerItem(R.id.tv_budgetpay_orders);
        View tab = main.findViewById(R.id.fragment_home_container);
        assertTrue(await(() -> showsText(tab, placed.trackNumber)));

        await(() -> shownWithId(tab, R.id.budget_pay_payall_button)).performClick();
        // The two payments left: 46.36 + 46.37 = 92.73.
        assertTrue(dialogShows("Pay your BudgetPay installment for $92.73?"));
    }

    @Test
    public void changePaymentMethodShowsTheSavedCardsCount() throws Exception {
        launchSignedIn();
        server.state().addToCart(shopper(), "R100-6", 1, true, false, null);
        ShopState.Order placed = server.state().placeOrder(shopper(), shopper().cart.lines, null, null, null, "card");
        openDrawerItem(R.id.tv_budgetpay_orders);
        View tab = main.findViewById(R.id.fragment_home_container);
        assertTrue(await(() -> showsText(tab, placed.trackNumber)));

        await(() -> shownWithId(tab, R.id.budget_pay_change_payment_method)).performClick();
        // The expected count is taken from the shopper's saved cards in the server state, so it
        // needs no fixed number.
        assertTrue(await(() -> showsText(tab, "Saved cards (" + shopper().cards.size() + ")")));
    }

    /** An order as the budget pay page reads it, with its payments, is written out and read back whole. */
    @Test
    public void anOrderWithItsPaymentsIsWrittenOutAndRead() throws Exception {
        // Built from JSON shaped the way the page reads an order, with one earlier and one
        // upcoming payment.
        BudgetPayOrderModel order = new Gson().fromJson("{\"trackNumber\":\"1Z100\",\"orderTotal\":\"$139.09\","
                + "\"prevPayment\":[{\"name\":\"Payment 1\",\"method\":\"Visa\",\"price\":\"$46.36\"}],"
                + "\"nextPayment\":[{\"name\":\"Payment 2\",\"method\":\"Visa\",\"price\":\"$46.36\"}]}", BudgetPayOrderModel.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(order);
        // Reading back a serialized copy proves the order and its payment lists survive Java
        // serialization.
        BudgetPayOrderModel read = (BudgetPayOrderModel) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Fields of both payment lists are checked, so neither list was lost on the way.
        assertEquals("Payment 2", read.getNextPayment().get(0).getName());
        assertEquals("$46.36", read.getPrevPayment().get(0).getPrice());
    }
}
