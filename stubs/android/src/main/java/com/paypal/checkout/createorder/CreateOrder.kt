/*
 * Stand-in for the PayPal checkout SDK's (com.paypal.checkout:android-sdk) order creation: the
 * app's CreateOrder callback, the actions it creates the order with, and the order's codes. The
 * order is kept here; nothing is sent to PayPal.
 */
package com.paypal.checkout.createorder

import com.paypal.checkout.order.Order

fun interface CreateOrder {
    fun create(createOrderActions: CreateOrderActions)
}

class CreateOrderActions {
    /** The order the app created, once it has. */
    var order: Order? = null
        private set

    fun create(order: Order) {
        this.order = order
    }
}

enum class CurrencyCode { USD }

enum class OrderIntent { CAPTURE, AUTHORIZE }

enum class UserAction { CONTINUE, PAY_NOW }
