package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

/**
 * A promotion the cart gets, as the text that describes it.
 */
public class Promotionsthere {

    private String builder;

    public String getBuilder() {
        return builder;
    }
}
