package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

/**
 * An error of saving a gift message.
 */
public class GiftMessageError {

    private String message;

    public String getMessage() {
        return message;
    }
}
