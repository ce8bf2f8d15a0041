package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

/**
 * The cart part of the answer to saving a gift message.
 */
public class ShoppingCartData {

    private CartData cartData;

    public CartData getCartData() {
        return cartData;
    }
}
