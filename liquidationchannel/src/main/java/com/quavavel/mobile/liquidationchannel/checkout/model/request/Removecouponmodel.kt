/*
 * Carries only the cart code whose coupon is to be removed.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class Removecouponmodel(var cart_code: String)
