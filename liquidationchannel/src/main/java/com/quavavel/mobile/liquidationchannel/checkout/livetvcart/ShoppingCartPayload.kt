package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

/**
 * The live TV cart entry the payment page keeps while it pays for it (nothing is filled in yet).
 */
class ShoppingCartPayload
