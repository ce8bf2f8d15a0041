/*
 * Stand-in for the PayPal checkout SDK's (com.paypal.checkout:android-sdk) cancel callback, called
 * when the buyer leaves the PayPal checkout without paying.
 */
package com.paypal.checkout.cancel

fun interface OnCancel {
    fun onCancel()
}
