package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

/**
 * A coupon the cart holds, by its code.
 */
public class Coupenthere {

    private String coupenID;

    public String getCoupenID() {
        return coupenID;
    }
}
