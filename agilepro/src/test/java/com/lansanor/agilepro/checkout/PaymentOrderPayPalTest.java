package com.lansanor.agilepro.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.checkout.adapter.CustompaymentItemadapter;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A14: the won auction's payment order paid with PayPal. The PayPal button is a stand-in that
 * reaches no PayPal account, so the choice ends as the buyer's cancel: the page's own message, no
 * order placed, the payment order still open.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class PaymentOrderPayPalTest extends AppTestBase {

    @Test
    public void a14PayPalEndsAsCancelled() throws Exception {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        ShoppingCart cart = PaymentOrderJobsTest.openPaymentOrder();
        int orders = server.state().orders.size();
        // PayPal is listed from the app config, which may answer after the cart: once it is in,
        // a pull to refresh (the page's own listener) lists the cart's payments again.
        assertNotNull(await(() -> Preferences.getPreferences().getBoolean("showPaypalinRA", false)));
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(cart.findViewById(R.id.swiperefresh))).onRefresh();
        RecyclerView payments = cart.findViewById(R.id.showcardslist);
        // The stored card, Google Pay, then PayPal.
        assertNotNull(await(() -> {
            CustompaymentItemadapter adapter = (CustompaymentItemadapter) payments.getAdapter();
            return adapter.getUserList().size() > 2 && "paypal".equals(adapter.getUserList().get(2).getCardTypeCode());
        }));
        await(() -> payments.findViewHolderForAdapterPosition(2)).itemView.performClick();
        cart.findViewById(R.id.checkout).performClick();

        assertNotNull(PaymentOrderJobsTest.dialogShowing("Buyer canceled the PayPal experience."));
        assertEquals(orders, server.state().orders.size());
        assertFalse(server.state().auctions.get("AUC400").paid);
        assertFalse(cart.isFinishing());
        assertTrue(cart.findViewById(R.id.checkout).isShown());
    }
}
