package com.lansanor.agilepro.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.CartAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.view.checkout.card.Cardpage;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.normalproduct.AddToCartRequestModel;
import com.lansanor.shop.api.ShopApiServer;
import com.lansanor.shop.api.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * App A's regular (fixed-price) cart checkout (A14): the cart's Checkout opens the payment order
 * (Cart_payment_order), which pays by the stored card and places the order.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class CartCheckoutJobsTest extends AppTestBase {

    /** Each test starts from the seed: an order placed by one test would empty the cart of the next. */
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

    /**
     * A14: a product put in the cart, the cart opened from the toolbar, Checkout, the stored card,
     * place order: the confirmation shows the order the stand-in placed, and the cart is empty.
     */
    @Test
    public void a14CheckoutCartByStoredCard() throws Exception {
        ShoppingCart cart = openCartPaymentOrder();
        ShopState.Order order = PaymentOrderJobsTest.payByStoredCard(cart);
        assertNotNull(order);
        // the confirmation's order summary counts the one item
        TextView items = cart.findViewById(R.id.tv_ordersummary_items);
        await(() -> items.getText().length() > 0);
        assertEquals("1 Item", items.getText().toString());
        ShopState.User demo = PaymentOrderJobsTest.demo();
        assertEquals(demo.id, order.userId);
        assertTrue(order.lines.get(0).sku.startsWith("N100"));
        assertEquals("1111", order.cardLast4);
        assertTrue(demo.cart.lines.isEmpty());
    }

    /**
     * The card page opened from the live TV cart's payment order comes back with the extra "livetv":
     * the cart's payment order shows its item and the order's address.
     */
    @Test
    public void a14CardPageBackToLiveTvPaymentOrder() throws Exception {
        MainActivity main = launchMain();
        PaymentOrderJobsTest.signIn();
        AddToCartRequestModel item = new AddToCartRequestModel();
        item.setProductId("N100");
        item.setQuantity(1);
        RESTClientAPI.getHTTPClient(main).create(CartAPI.class).addToCart(item).execute();
        Cardpage card = Robolectric.buildActivity(Cardpage.class,
                new Intent(main, Cardpage.class).putExtra("frompage", "livetv")).setup().get();
        card.onBackPressed();
        Intent next = shadowOf(card).getNextStartedActivity();
        assertTrue(next.hasExtra("livetv"));
        ShoppingCart cart = Robolectric.buildActivity(ShoppingCart.class, next).setup().get();
        assertNotNull(await(() -> PaymentOrderJobsTest.find(cart.getWindow().getDecorView(), R.id.showcardslist)));
        assertNotNull(CheckoutJobsTest.shows(cart, "Dana Lee"));
    }

    /** From the launcher: a product put in the cart, the cart from the toolbar, and its Checkout, which opens the payment order. */
    static ShoppingCart openCartPaymentOrder() throws Exception {
        return openCartPaymentOrder("N100", "Freshwater pearl strand, 18 inches.");
    }

    /** The same with the product sku in the cart (its description shows in the cart). */
    static ShoppingCart openCartPaymentOrder(String sku, String description) throws Exception {
        MainActivity main = launchMain();
        PaymentOrderJobsTest.signIn();
        AddToCartRequestModel item = new AddToCartRequestModel();
        item.setProductId(sku);
        item.setQuantity(1);
        RESTClientAPI.getHTTPClient(main).create(CartAPI.class).addToCart(item).execute();
        ShoppingCart cart = CheckoutJobsTest.openCart(main);
        assertNotNull(CheckoutJobsTest.shows(cart, description));
        View screen = cart.getWindow().getDecorView();
        PaymentOrderJobsTest.find(screen, R.id.checkout).performClick();

        assertNotNull(await(() -> PaymentOrderJobsTest.find(screen, R.id.showcardslist)));
        assertNotNull(CheckoutJobsTest.shows(cart, "Dana Lee"));
        return cart;
    }
}
