package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

/**
 * The checkout of the auction cart.
 */
public class Checkout_Base {


}
