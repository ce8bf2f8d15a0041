/*
 * Stand-in for the PayPal checkout SDK's (com.paypal.checkout:android-sdk) order model and order
 * actions. The stand-in never holds an approved order, so authorizing answers an order response
 * with no authorization (unpaid).
 */
package com.paypal.checkout.order

import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.OrderIntent
import com.paypal.checkout.createorder.UserAction

class Order(val intent: OrderIntent?, val appContext: AppContext?, val purchaseUnitList: List<PurchaseUnit>) {
    class Builder {
        private var intent: OrderIntent? = null
        private var appContext: AppContext? = null
        private var purchaseUnitList: List<PurchaseUnit> = emptyList()

        fun intent(intent: OrderIntent) = apply { this.intent = intent }
        fun appContext(appContext: AppContext) = apply { this.appContext = appContext }
        fun purchaseUnitList(purchaseUnitList: List<PurchaseUnit>) = apply { this.purchaseUnitList = purchaseUnitList }
        fun build() = Order(intent, appContext, purchaseUnitList)
    }
}

class AppContext(val userAction: UserAction? = null)

class PurchaseUnit(val amount: Amount?, val payee: Payee? = null, val payments: Payments? = null) {
    class Builder {
        private var amount: Amount? = null

        fun amount(amount: Amount) = apply { this.amount = amount }
        fun build() = PurchaseUnit(amount)
    }
}

class Amount(val currencyCode: CurrencyCode?, val value: String?) {
    class Builder {
        private var currencyCode: CurrencyCode? = null
        private var value: String? = null

        fun currencyCode(currencyCode: CurrencyCode) = apply { this.currencyCode = currencyCode }
        fun value(value: String) = apply { this.value = value }
        fun build() = Amount(currencyCode, value)
    }
}

class Payee(val emailAddress: String?)

class Payments(val authorizations: List<Authorization>?)

class Authorization(val id: String?, val status: String?)

enum class OrderStatus { CREATED, SAVED, APPROVED, VOIDED, COMPLETED, PAYER_ACTION_REQUIRED }

class OrderResponse(val id: String?, val status: OrderStatus?, val purchaseUnits: List<PurchaseUnit>?)

sealed class AuthorizeOrderResult {
    class Success(val orderResponse: OrderResponse?) : AuthorizeOrderResult()
}

class OrderActions(private val order: Order?) {
    /** Answers the order as created, with no authorization: no PayPal account approved it. */
    fun authorize(onComplete: (AuthorizeOrderResult) -> Unit) {
        // The callback runs at once on the calling thread with a null order id, whereas the PayPal
        // SDK's authorize completes only after its request to PayPal returns.
        onComplete(AuthorizeOrderResult.Success(OrderResponse(null, OrderStatus.CREATED, order?.purchaseUnitList)))
    }
}
