package com.quavavel.mobile.liquidationchannel.checkout.services;

import com.quavavel.mobile.liquidationchannel.activity.MainActivity;

/**
 * Brings the cart shown in the main screen's header up to date once it may have changed: after a
 * sign-in from checkout, when the home page loads and when the cart screen closes.
 */
public class CartServiceFile {

    /**
     * Fetches the cart again for the main screen, which stores the count and updates its cart
     * button. Nothing happens while no main screen is running.
     */
    public void CartServiceFile(MainActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.startRequestShoppingCart();
        }
    }
}
