/*
 * Stand-in for the PayPal checkout SDK's (com.paypal.checkout:android-sdk) error callback and the
 * error it is handed.
 */
package com.paypal.checkout.error

fun interface OnError {
    fun onError(errorInfo: ErrorInfo)
}

class ErrorInfo(val reason: String)
