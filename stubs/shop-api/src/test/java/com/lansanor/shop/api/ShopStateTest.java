package com.lansanor.shop.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lansanor.shop.api.ShopState.Auction;
import com.lansanor.shop.api.ShopState.Order;
import com.lansanor.shop.api.ShopState.ShopError;
import com.lansanor.shop.api.ShopState.Totals;
import com.lansanor.shop.api.ShopState.User;

import org.junit.Test;

/** The rules of the shop API stand-in that the checkout and auction jobs rest on. */
public class ShopStateTest {

    private final long[] now = {1_000_000L};
    private final ShopState shop = new ShopState(() -> now[0]);
    private final User demo = shop.login("demo@example.com", "Demo1234", null);

    @Test
    public void totalsTakeCouponShippingTaxAndStoreCredit() {
        shop.addToCart(demo, "N100", 1, false, false, null);                   // 59.95
        Totals t = shop.totals(demo);
        assertEquals(7.95, t.shipping, 0.001);                                   // under the free shipping threshold
        assertEquals(4.20, t.tax, 0.001);                                        // 7% of 59.95
        assertEquals(72.10, t.total, 0.001);

        shop.applyCoupon(demo, "save10");
        shop.applyStoreCredit(demo, 10);
        t = shop.totals(demo);
        assertEquals(6.00, t.discount, 0.001);                                   // 10% of 59.95
        assertEquals(3.78, t.tax, 0.001);                                        // 7% of the discounted 53.95
        assertEquals(10.00, t.credit, 0.001);
        assertEquals(55.68, t.total, 0.001);                                     // 53.95 + 7.95 + 3.78 - 10

        assertThrows(ShopError.class, () -> shop.applyStoreCredit(demo, 10.01)); // more than the user has
        assertThrows(ShopError.class, () -> shop.applyCoupon(demo, "NOPE"));
        shop.addToCart(demo, "W100", 1, false, false, null);
        assertEquals(0, shop.totals(demo).shipping, 0.001);                      // free over $100
    }

    @Test
    public void bidsFollowIncrementsAndMaxBidsAnswerForTheirOwner() {
        User rival = shop.register("rival@example.com", "secret1", "Rae", "Vale");
        Auction a = shop.auctions.get("AUC200");                                 // start 1, increment 5
        ShopError low = assertThrows(ShopError.class, () -> shop.bid(demo, "AUC200", 0, false));
        assertEquals("3", low.code);

        shop.bid(demo, "AUC200", 30, true);                                      // max bid: price stays at the start
        assertEquals(1, a.current);
        assertEquals(demo.id, a.winnerId);

        ShopError outbid = assertThrows(ShopError.class, () -> shop.bid(rival, "AUC200", 6, false));
        assertEquals("M3013", outbid.code);                                      // the max bid answers one increment higher
        assertEquals(11, a.current);
        assertEquals(demo.id, a.winnerId);

        assertThrows(ShopError.class, () -> shop.bid(rival, "AUC200", 15, false)); // below 11 + 5
        shop.bid(rival, "AUC200", 40, true);                                     // beats the max of 30 by one increment
        assertEquals(35, a.current);
        assertEquals(rival.id, a.winnerId);

        now[0] = a.endTime;
        assertThrows(ShopError.class, () -> shop.bid(demo, "AUC200", 100, false));
        assertEquals(1, shop.wonUnpaid(rival).size());
    }

    @Test
    public void orderFromCartEmptiesCartAndIsListed() {
        ShopError empty = assertThrows(ShopError.class, () -> shop.placeOrder(demo, demo.cart.lines, null, null, null, null));
        assertEquals("M4004", empty.code);
        shop.addToCart(demo, "R100-7", 2, false, false, null);
        shop.applyStoreCredit(demo, 10);
        double total = shop.totals(demo).total;

        Order o = shop.placeOrder(demo, demo.cart.lines, null, null, null, null);
        assertTrue(demo.cart.lines.isEmpty());
        assertEquals(0, demo.cart.creditRequested, 0.001);
        assertEquals(0, demo.storeCredit, 0.001);
        assertEquals(4, shop.variants.get("R100-7").stock);
        assertEquals(total, o.totals.total, 0.001);
        assertEquals(o, shop.ordersOf(demo).get(0));
        assertEquals("1111", o.cardLast4);

        shop.cancelOrder(demo, o.number, "changed my mind");
        assertEquals(6, shop.variants.get("R100-7").stock);
        assertEquals(10, demo.storeCredit, 0.001);
    }
}
