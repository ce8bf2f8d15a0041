package com.lansanor.agilepro.checkout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder.Auction_paymentorder;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * App A's auction cart (A14 with A17, Auctioncartfragment): the demo customer's won auction (Silver
 * Charm Bracelet, AUC400 in the stand-in's seed) reached from the auctions tab's pay now, and its
 * checkout, which opens the payment order for it.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class AuctionCartJobsTest extends AppTestBase {

    @Before
    public void startFirebase() {
        // What FirebaseInitProvider does at a real start (Robolectric starts no content provider).
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
    }

    /** A14/A17: the auctions tab's pay now opens the auction cart with the won auction; checkout opens its payment order. */
    @Test
    public void a14a17AuctionCartCheckout() throws Exception {
        MainActivity main = launchMain();
        PaymentOrderJobsTest.signIn();
        main.processTabClicked(PaymentOrderJobsTest.AUCTIONS_TAB);
        View screen = main.getWindow().getDecorView();
        await(() -> PaymentOrderJobsTest.find(screen, R.id.paynow)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(next.hasExtra("auctioncart"));
        ShoppingCart cart = Robolectric.buildActivity(ShoppingCart.class, next).setup().get();

        RecyclerView list = cart.findViewById(R.id.cartlist);
        assertNotNull(await(() -> list.getChildCount() == 1 && showsText(list.getChildAt(0), "Silver Charm Bracelet")));
        String subtotal = ((TextView) cart.findViewById(R.id.tv_bottomcheckouttotalamount)).getText().toString();
        assertTrue(subtotal.startsWith("$"));

        cart.findViewById(R.id.checkout).performClick();
        assertNotNull(await(() -> cart.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof Auction_paymentorder));
        // The payment order checks out the chosen won auction and shows its total.
        View order = cart.getSupportFragmentManager().findFragmentById(R.id.root_container).getView();
        assertNotNull(await(() -> ((TextView) order.findViewById(R.id.tv_bottomcheckouttotalamount)).getText().toString().startsWith("$")));
        assertTrue(PaymentOrderJobsTest.demo().raCheckout);
        assertFalse(PaymentOrderJobsTest.demo().raInactive.contains("AUC400"));
    }
}
