/*
 * Drives the app's cart and checkout screens against the test shop server and checks what the
 * server records. Each test seeds the shopper's cart, addresses, cards or store credit straight
 * into the server state, then opens the cart through `openCart`, which makes the app fetch the
 * cart before tapping the header. From there it fills fields, taps buttons and waits on the
 * screen, the shared preferences or the server state. Cases cover coupons, store credit, emptying
 * the cart, picking or adding an address, adding a card, placing the order and the guest cart.
 */
package com.quavavel.mobile.liquidationchannel.checkout;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.shop.api.ShopState;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quavavel.mobile.liquidationchannel.api.CartAPI;
import com.quavavel.mobile.liquidationchannel.checkout.address.Addresslist;
import com.quavavel.mobile.liquidationchannel.checkout.address.ShippingAddress;
import com.quavavel.mobile.liquidationchannel.checkout.card.Cardpage;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.model.request.AddToCartRequestModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * B13: the cart, checkout and placing the order; the cart's rules (coupon, store credit, an empty
 * cart).
 */
public class CheckoutJobsTest extends CheckoutTestBase {

    /** Signed in with the given lines in the cart, the cart opened from the header's cart button. */
    private ShoppingCart openCart(String... skus) throws Exception {
        // A signed-in `main` is required: the header button and the cart request below both go
        // through it.
        launchSignedIn();
        for (String sku : skus) {
            // Lines are added on the server, not through the app, so the app knows nothing of them
            // until it fetches the cart on the next step.
            server.state().addToCart(shopper(), sku, 1, false, false, null);
        }
        main.startRequestShoppingCart();
        // Each SKU is added once at quantity 1, so the fetched count equals the number of SKUs;
        // `openCart("N100")` waits for 1 here and for "1 Items" below.
        assertTrue(await(() -> Preferences.getPreferences().getInt("CartCount", 0) == skus.length));
        main.getCartHeaderView().performClick();
        // The header tap starts the cart activity; `next` checks that it is `ShoppingCart` and
        // builds it so its views can be found.
        ShoppingCart cart = next(main, ShoppingCart.class);
        assertTrue(await(() -> showsText(screen(cart), skus.length + " Items")));
        return cart;
    }

    /**
     * Looks only at the list's laid-out children and returns the first whose subtree shows the
     * text, or null when none does yet.
     */
    private static View childShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Unlike `childShowing`, this matches a substring of one chosen `TextView` in each row, so a
     * row is found by part of a multi-line address; rows without that view are skipped.
     */
    private static View childContaining(RecyclerView list, int textId, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null && text.getText().toString().contains(part)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void b13_cartWithCouponIsPaidWithTheStoredCardAndTheOrderIsPlaced() throws Exception {
        // Worked totals for one N100: $59.95 + $6.00 off, $7.95 S&H and 7 % tax on $53.95 ($3.78)
        // give $65.68.
        ShoppingCart cart = openCart("N100");
        ((EditText) cart.findViewById(R.id.img_other_offercode)).setText("SAVE10");
        cart.findViewById(R.id.tv_other_apply).performClick();
        // 10 % of $59.95
        assertTrue(await(() -> showsText(screen(cart), "Congrats! You saved $6.00")));

        // The first checkout tap only brings up the payment part of the same activity, with stored
        // cards and the shipping address.
        cart.findViewById(R.id.checkout).performClick();
        RecyclerView cards = await(() -> (RecyclerView) cart.findViewById(R.id.showcardslist));
        View storedCard = await(() -> childShowing(cards, "XXXX 1111"));
        assertTrue(((TextView) cart.findViewById(R.id.shippingaddressshow)).getText().toString().contains("1 Main St"));
        // A stored card must be chosen before the second checkout tap, which is the one that
        // places the order.
        storedCard.performClick();
        cart.findViewById(R.id.checkout).performClick();

        assertTrue(await(() -> cart.getSupportFragmentManager().findFragmentByTag("ordersuccess") != null));
        // The shopper has exactly one order here, so the first is the one just placed.
        ShopState.Order order = server.state().ordersOf(shopper()).get(0);
        assertTrue(await(() -> showsText(screen(cart), order.number)));
        // the thank-you page asks for the shopper's refer link and shows it
        String link = "https://www.store.example/refer/" + shopper().referCode;
        assertTrue(await(() -> link.contentEquals(((TextView) cart.findViewById(R.id.tv_refer_code)).getText())));
        // $59.95 - $6.00 + $7.95 S&H + 7 % tax on $53.95
        assertEquals(65.68, order.totals.total, 0.001);
        assertEquals("1111", order.cardLast4);
        // Placing the order empties the shopper's cart on the server as well.
        assertTrue(shopper().cart.lines.isEmpty());
    }

    @Test
    public void aWrongCouponIsRefusedInline() throws Exception {
        ShoppingCart cart = openCart("N100");
        ((EditText) cart.findViewById(R.id.img_other_offercode)).setText("SAVE99");
        cart.findViewById(R.id.tv_other_apply).performClick();
        assertTrue(await(() -> showsText(screen(cart), "Invalid code")));
        // The refused code is never stored on the server's cart.
        assertEquals(null, shopper().cart.coupon);
    }

    @Test
    public void aWrongCouponLeavesTheCartThatCheckoutHandsOn() throws Exception {
        ShoppingCart cart = openCart("N100");
        ((EditText) cart.findViewById(R.id.img_other_offercode)).setText("SAVE99");
        cart.findViewById(R.id.tv_other_apply).performClick();
        assertTrue(await(() -> showsText(screen(cart), "Invalid code")));
        cart.findViewById(R.id.checkout).performClick();
        // The cart response the app keeps for checkout must still be the last good cart, with its
        // order summary, and not the error answer from the refused coupon.
        String handedOn = Preferences.getPreferences().getString("cartresponse", null);
        assertNotNull(handedOn);
        assertTrue(handedOn, handedOn.contains("orderSummaryFormatted") && !handedOn.contains("\"error\""));
    }

    @Test
    public void storeCreditAboveTheTotalPaysTheWholeTotalAndNoMore() throws Exception {
        // Set on the server before the cart opens, so the cart shows this balance from its first
        // load.
        shopper().storeCredit = 100.25;
        ShoppingCart cart = openCart("N100");
        ((EditText) cart.findViewById(R.id.img_storecredit_offercode)).setText("100.25");
        cart.findViewById(R.id.tv_storecredit_apply).performClick();
        // Asking for $100.25 still brings the amount due to exactly $0.00: the credit used is
        // capped at the total.
        assertTrue(await(() -> "$0.00".contentEquals(((TextView) cart.findViewById(R.id.tv_bottomcheckouttotalamount)).getText())));
        // the credit covers the $72.10 due: $59.95 + $7.95 S&H + $4.20 tax
        assertEquals(72.10, server.state().totals(shopper()).credit, 0.001);
        // The applied credit is shown as a line in the cart, with or without a minus sign.
        assertTrue(showsText(screen(cart), "-$72.10") || showsText(screen(cart), "$72.10"));
    }

    @Test
    public void aStoreCreditBalanceOfTenDollarsCanBeApplied() throws Exception {
        shopper().storeCredit = 10.00;
        ShoppingCart cart = openCart("N100");
        // The balance label is followed by one space and the amount with two decimals.
        assertTrue(showsText(screen(cart), cart.getString(R.string.storecredit_balance_amount) + " $10.00"));
        ((EditText) cart.findViewById(R.id.img_storecredit_offercode)).setText("10");
        cart.findViewById(R.id.tv_storecredit_apply).performClick();
        // $72.10 due less the $10.00 credit
        assertTrue(await(() -> "$62.10".contentEquals(((TextView) cart.findViewById(R.id.tv_bottomcheckouttotalamount)).getText())));
        assertEquals(10.00, server.state().totals(shopper()).credit, 0.001);
    }

    @Test
    public void anEmptyCartDoesNotOpenAndTheLastLineRemovedLeavesCheckoutOff() throws Exception {
        ShoppingCart cart = openCart("D100");
        RecyclerView lines = cart.findViewById(R.id.cartlist);
        lines.getChildAt(0).findViewById(R.id.removeitem).performClick();
        // The remove tap only opens a confirmation dialog; the line goes only when its delete
        // button is tapped.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertTrue(await(() -> cart.findViewById(R.id.emptycart).getVisibility() == View.VISIBLE));
        // With no lines left the checkout button stops taking taps.
        assertFalse(cart.findViewById(R.id.checkout).isClickable());
        assertTrue(shopper().cart.lines.isEmpty());

        main.startRequestShoppingCart();
        // The default of -1 keeps a not-yet-stored count apart from a real count of zero.
        assertTrue(await(() -> Preferences.getPreferences().getInt("CartCount", -1) == 0));
        main.getCartHeaderView().performClick();
        // With a count of zero the header tap shows a prompt to add items instead of opening the
        // cart.
        assertTrue(dialogShows(main.getString(R.string.pleaseadditemcart)));
    }

    @Test
    public void theLastLineRemovedEmptiesTheLocalCart() throws Exception {
        ShoppingCart cart = openCart("D100");
        // With the line in the cart, the app's local copy reports D100 as at the maximum quantity.
        assertTrue(LocalStorage.isMaxQuantityInCart("D100", LocalStorage.MAX_QUANTITY_IN_CART));
        RecyclerView lines = cart.findViewById(R.id.cartlist);
        lines.getChildAt(0).findViewById(R.id.removeitem).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertTrue(await(() -> cart.findViewById(R.id.emptycart).getVisibility() == View.VISIBLE));
        // all ten may be added again: the local copy no longer holds the removed line
        assertFalse(LocalStorage.isMaxQuantityInCart("D100", LocalStorage.MAX_QUANTITY_IN_CART));
    }

    /** Checkout's payment page, reached from the cart. */
    private ShoppingCart openCheckout(ShoppingCart cart) throws InterruptedException {
        // The first tap shows the payment section; stored card "1111" appearing means cards and
        // address have loaded.
        cart.findViewById(R.id.checkout).performClick();
        RecyclerView cards = await(() -> (RecyclerView) cart.findViewById(R.id.showcardslist));
        assertTrue(await(() -> childShowing(cards, "XXXX 1111") != null));
        return cart;
    }

    @Test
    public void checkoutShipsToAnotherAddressFromTheAddressList() throws Exception {
        // A second shipping address is put straight on the shopper on the server before the cart
        // opens, so the address list fetched later contains it.
        ShopState.Address other = new ShopState.Address();
        other.id = "A9";
        other.titleId = "ms";
        other.firstName = "Dana";
        other.lastName = "Lee";
        other.line1 = "9 Bay Rd";
        other.city = "Tampa";
        other.countryId = "US";
        other.regionId = "FL";
        other.zip = "33602";
        other.shipping = true;
        shopper().addresses.add(other);
        ShoppingCart cart = openCheckout(openCart("N100"));

        cart.findViewById(R.id.tv_shippingaddress_edit).performClick();
        Addresslist list = next(cart, Addresslist.class);
        RecyclerView addresses = list.findViewById(R.id.addresslist);
        View bayRoad = await(() -> childContaining(addresses, R.id.shippingaddressshow, "9 Bay Rd"));
        // Ticking a row's checkbox picks that address and sends the app back to the cart.
        bayRoad.findViewById(R.id.checkbox).performClick();

        ShoppingCart back = next(list, ShoppingCart.class);
        // The cart activity is rebuilt, so its shipping address view may not exist until the
        // screen has loaded again.
        assertTrue(await(() -> back.findViewById(R.id.shippingaddressshow) != null
                && ((TextView) back.findViewById(R.id.shippingaddressshow)).getText().toString().contains("9 Bay Rd")));
        RecyclerView cards = back.findViewById(R.id.showcardslist);
        await(() -> childShowing(cards, "XXXX 1111")).performClick();
        back.findViewById(R.id.checkout).performClick();
        assertTrue(await(() -> back.getSupportFragmentManager().findFragmentByTag("ordersuccess") != null));
        // The order's ship-to comes from the address picked, not from the first stored one.
        assertEquals("9 Bay Rd", server.state().ordersOf(shopper()).get(0).shipTo.line1);
    }

    /** The address list ticks the address in use alone, not one whose id begins with its id. */
    @Test
    public void theAddressListTicksOnlyTheAddressInUse() throws Exception {
        ShopState.Address other = new ShopState.Address();
        // The new id is the address in use's id with a "0" appended, so it begins with that id: an
        // id of 7 would give 70. A prefix match would tick both rows.
        other.id = shopper().addresses.get(0).id + "0";
        other.titleId = "ms";
        other.firstName = "Dana";
        other.lastName = "Lee";
        other.line1 = "9 Bay Rd";
        other.city = "Tampa";
        other.countryId = "US";
        other.regionId = "FL";
        other.zip = "33602";
        other.shipping = true;
        shopper().addresses.add(other);
        ShoppingCart cart = openCheckout(openCart("N100"));

        cart.findViewById(R.id.tv_shippingaddress_edit).performClick();
        RecyclerView addresses = next(cart, Addresslist.class).findViewById(R.id.addresslist);
        View bayRoad = await(() -> childContaining(addresses, R.id.shippingaddressshow, "9 Bay Rd"));
        // No wait is needed here: the rows are already laid out once "9 Bay Rd" has been found.
        View mainStreet = childContaining(addresses, R.id.shippingaddressshow, "1 Main St");
        assertTrue(((CompoundButton) mainStreet.findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CompoundButton) bayRoad.findViewById(R.id.checkbox)).isChecked());
    }

    /**
     * The address list's "Add a new address": the form opens with its country chosen (the United
     * States, with its states) and saves the address typed.
     */
    @Test
    public void b13_aNewAddressIsAddedFromTheAddressList() throws Exception {
        ShoppingCart cart = openCheckout(openCart("N100"));
        cart.findViewById(R.id.tv_shippingaddress_edit).performClick();
        Addresslist list = next(cart, Addresslist.class);
        // This opens the new-address form as a separate activity, which `next` picks up.
        list.findViewById(R.id.cosntrain_billingaddressadd).performClick();
        ShippingAddress form = next(list, ShippingAddress.class);
        Spinner states = form.findViewById(R.id.et_state);
        // All three conditions must hold together: the country code, the country spinner's label
        // and a states list that has loaded.
        assertTrue(await(() -> "us".equals(form.getSelectedcountry())
                && showsText(form.findViewById(R.id.et_country), "United States") && showsText(states, "Florida")));

        ((EditText) form.findViewById(R.id.et_name)).setText("Robin");
        ((EditText) form.findViewById(R.id.et_lastname)).setText("Gray");
        ((EditText) form.findViewById(R.id.et_street)).setText("22 Oak Ave");
        ((EditText) form.findViewById(R.id.et_city)).setText("Austin");
        ((EditText) form.findViewById(R.id.et_zipcode)).setText("78701");
        // Position 2 of the states spinner must be Texas; the next line checks the code the form
        // holds for it.
        states.setSelection(2);
        assertTrue(await(() -> "TX".equals(form.getSelectedstate())));
        form.findViewById(R.id.tv_save).performClick();

        // Found by street on the server, since the server gives the new address its id.
        ShopState.Address added = await(() -> shopper().addresses.stream().filter(a -> "22 Oak Ave".equals(a.line1)).findFirst().orElse(null));
        assertNotNull(added);
        assertEquals("US", added.countryId);
        assertEquals("TX", added.regionId);
        assertTrue(added.shipping);
        // the form finishes once the app has the shop's answer, which comes after the shop holds the address
        assertTrue(await(form::isFinishing));
        // the address list shows it with the title the form sends
        cart.findViewById(R.id.tv_shippingaddress_edit).performClick();
        RecyclerView addresses = next(cart, Addresslist.class).findViewById(R.id.addresslist);
        // Only rows containing both the title and name line and the street on the next line match.
        assertNotNull(await(() -> childContaining(addresses, R.id.shippingaddressshow, "Mr. Robin Gray\n22 Oak Ave")));
    }

    @Test
    public void checkoutPaysWithACardAddedOnTheCardPage() throws Exception {
        // The cart's add-card entry opens the card page as its own activity.
        ShoppingCart cart = openCheckout(openCart("N100"));
        cart.findViewById(R.id.cosntrain_addnewacard).performClick();
        Cardpage page = next(cart, Cardpage.class);
        // the form's card types have come in
        assertTrue(await(() -> page.getCardpageViewModel().getCardlistmutable().getValue() != null));
        ((EditText) page.findViewById(R.id.et_cardnumber)).setText("5555555555554444");
        ((EditText) page.findViewById(R.id.et_cardholdername)).setText("Dana Lee");
        ((EditText) page.findViewById(R.id.et_cardholderexpirymonth)).setText("08");
        ((EditText) page.findViewById(R.id.et_cardholderexpiryyear)).setText("2031");
        ((EditText) page.findViewById(R.id.et_cardholdercvv)).setText("123");
        // Saving sends the card to the shop and returns to the cart, where cards are loaded again.
        page.findViewById(R.id.tv_save).performClick();

        ShoppingCart back = next(page, ShoppingCart.class);
        RecyclerView cards = await(() -> (RecyclerView) back.findViewById(R.id.showcardslist));
        // The new card is listed by its last four digits, masked like the stored one.
        View added = await(() -> childShowing(cards, "XXXX 4444"));
        added.performClick();
        back.findViewById(R.id.checkout).performClick();
        assertTrue(await(() -> back.getSupportFragmentManager().findFragmentByTag("ordersuccess") != null));
        // The order is charged to the card picked, not to the stored "1111".
        assertEquals("4444", server.state().ordersOf(shopper()).get(0).cardLast4);
    }

    @Test
    public void theGuestCartShowsItsLinesAndCheckoutAsksToSignIn() throws Exception {
        // No sign-in, so every request below is made as a guest.
        main = launchMain();
        // a guest's add to cart, as a product page sends it
        AddToCartRequestModel request = new AddToCartRequestModel();
        request.setProductId("N100");
        request.setQuantity(1);
        // Sent through the app's own client and cart API, synchronously, so the guest cart on the
        // server holds the line before the header is tapped.
        RESTClientAPI.getHTTPSClient().create(CartAPI.class).addToCart(request).execute();
        main.getCartHeaderView().performClick();
        View tab = main.findViewById(R.id.fragment_home_container);
        // For a guest the cart opens inside the home tab's fragment container rather than as the
        // `ShoppingCart` activity.
        assertTrue(await(() -> showsText(tab, "Pearl Strand Necklace")));
        main.findViewById(R.id.view_all_items_catalog_text_button).performClick();
        // The sign-in page is a child fragment of the home tab, found through the tab's child
        // fragment manager.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeTab")
                .getChildFragmentManager().findFragmentByTag("AuthenticationPageFragment") != null);
    }
}
