package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import java.util.List;

/**
 * The answer to saving a gift message: the cart with its gift state, or the errors.
 */
public class SaveGiftMessage_Base {

    private ShoppingCartData shoppingCart;
    private List<GiftMessageError> errors;

    public ShoppingCartData getShoppingCart() {
        return shoppingCart;
    }

    public List<GiftMessageError> getErrors() {
        return errors;
    }
}
