package com.lansanor.agilepro.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.shop.api.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The parts of app A's payment orders (A14): on a won auction's (Auction_paymentorder) a coupon, store
 * credit and the shipping method, each sent to the stand-in, shown in the order's total and taken
 * into the order placed with the stored card; on the regular cart's (Cart_payment_order) the gift
 * message.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class PaymentOrderPartsJobsTest extends AppTestBase {

    @Before
    public void fromTheSeed() throws Exception {
        PaymentOrderJobsTest.freshServer();
    }

    static String total(ShoppingCart cart) {
        return ((TextView) cart.findViewById(R.id.tv_bottomcheckouttotalamount)).getText().toString();
    }

    /**
     * A14: a coupon on the won auction's order, checked against that order ($30 won, SAVE10 needs
     * $20; the cart is empty): the coupon is shown, the total falls, and the order has the discount.
     */
    @Test
    public void a14CouponOnTheWonAuction() throws Exception {
        server.state().auctions.get("AUC400").current = 30;
        ShoppingCart cart = PaymentOrderJobsTest.openPaymentOrder();
        String before = total(cart);

        ((EditText) cart.findViewById(R.id.img_other_offercode)).setText("SAVE10");
        cart.findViewById(R.id.tv_other_apply).performClick();
        assertNotNull(await(() -> cart.findViewById(R.id.constraincoupenapplied).getVisibility() == View.VISIBLE));
        assertEquals("SAVE10", ((TextView) cart.findViewById(R.id.tv_coupenappliedname)).getText().toString());
        String shown = total(cart);
        assertNotEquals(before, shown);

        ShopState.Order order = PaymentOrderJobsTest.payByStoredCard(cart);
        assertEquals(3.0, order.totals.discount, 0.001);
        assertEquals(ShopState.money(order.totals.total), shown);
        assertNull(PaymentOrderJobsTest.demo().cart.coupon);
    }

    /** A14: $5 of the $10 store credit on the won auction's order: the total falls by $5, the order and the balance take it. */
    @Test
    public void a14StoreCreditOnTheWonAuction() throws Exception {
        ShoppingCart cart = PaymentOrderJobsTest.openPaymentOrder();
        double before = Double.parseDouble(total(cart).replace("$", ""));
        // none used yet: the amount is left to type in, and the order summary has no store credit row
        EditText amount = cart.findViewById(R.id.img_storecredit_offercode);
        assertEquals("", amount.getText().toString());
        View summary = cart.findViewById(R.id.ordersummay_view);
        assertFalse(showsText(summary, cart.getString(R.string.storecredits)));

        amount.setText("5");
        cart.findViewById(R.id.tv_storecredit_apply).performClick();
        assertNotNull(await(() -> !total(cart).equals(ShopState.money(before))));
        assertEquals(ShopState.money(before - 5), total(cart));

        ShopState.Order order = PaymentOrderJobsTest.payByStoredCard(cart);
        assertEquals(5.0, order.totals.credit, 0.001);
        assertEquals(5.0, PaymentOrderJobsTest.demo().storeCredit, 0.001);
    }

    /** A14: Express picked in the shipping method list: the total takes its cost, and so does the order. */
    @Test
    public void a14ShippingMethodOfTheWonAuction() throws Exception {
        ShoppingCart cart = PaymentOrderJobsTest.openPaymentOrder();
        String before = total(cart);
        TextView method = cart.findViewById(R.id.shipping_method_dropdown);
        assertEquals("Standard", method.getText().toString());

        method.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        findList(popup.getContentView()).performItemClick(null, 1, 1);
        assertNotNull(await(() -> !total(cart).equals(before)));
        assertEquals("Express", method.getText().toString());
        String shown = total(cart);

        ShopState.Order order = PaymentOrderJobsTest.payByStoredCard(cart);
        assertEquals("Express", order.shippingName);
        assertEquals(19.95, order.totals.shipping, 0.001);
        assertEquals(ShopState.money(order.totals.total), shown);
    }

    /**
     * A14: the regular cart's payment order (Cart_payment_order), which shows the cart's shipping
     * method, marked a gift with a message: the saved message is shown, and the order placed with the
     * stored card carries it.
     */
    @Test
    public void a14GiftMessageOnTheCartOrder() throws Exception {
        ShoppingCart cart = CartCheckoutJobsTest.openCartPaymentOrder("D100", "Amber glass lamp with linen shade.");
        View screen = cart.getWindow().getDecorView();
        assertTrue(showsText(screen, "Standard"));
        PaymentOrderJobsTest.find(screen, R.id.cb_giftoption).performClick();
        ((EditText) PaymentOrderJobsTest.find(screen, R.id.et_gift_msg)).setText("Happy birthday, Sam!");
        PaymentOrderJobsTest.find(screen, R.id.btn_save_msg).performClick();
        assertNotNull(await(() -> showsText(PaymentOrderJobsTest.find(screen, R.id.tv_giftmsg), "Happy birthday, Sam!")));
        assertEquals("Happy birthday, Sam!", PaymentOrderJobsTest.demo().cart.giftMessage);

        ShopState.Order order = PaymentOrderJobsTest.payByStoredCard(cart);
        assertEquals("Happy birthday, Sam!", order.giftMessage);
    }

    /** A14: a cart that holds a clearance item offers no gift option: the notice shows, and no check box, message or Save. */
    @Test
    public void a14ClearanceCartOffersNoGiftOption() throws Exception {
        ShoppingCart cart = CartCheckoutJobsTest.openCartPaymentOrder();
        View screen = cart.getWindow().getDecorView();
        assertNotNull(await(() -> PaymentOrderJobsTest.find(screen, R.id.tv_nogiftoptiontext)));
        assertNull(PaymentOrderJobsTest.find(screen, R.id.cb_giftoption));
        assertNull(PaymentOrderJobsTest.find(screen, R.id.et_gift_msg));
        assertNull(PaymentOrderJobsTest.find(screen, R.id.btn_save_msg));
    }

    static ListView findList(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
