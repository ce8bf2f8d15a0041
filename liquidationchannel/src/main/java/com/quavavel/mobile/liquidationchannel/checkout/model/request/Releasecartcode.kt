/*
 * Carries only the cart code that is to be released.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class Releasecartcode(var cart_code: String)
