/*
 * Turns a PayPal authorize-order result into a backend place-order update. onCaptureResult,
 * reached through invoke, reads the first purchase unit's first authorization id and status, the
 * order id, and the payer email from the approval. It then either records a failure event and
 * shows the shopping cart error dialog, or sends a Placeorderpaypalupdatebackend request through
 * the view model. That request carries the auction screen's billing and shipping address ids.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.util.Log
import com.lansanor.agilepro.utils.UxCamEventPlaceOrderFailed
import com.lansanor.agilepro.view.checkout.model.request.Placeorderpaypalupdatebackend
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.order.AuthorizeOrderResult

class PaypalCaptureHandler(
    private val auction: Auction_paymentorder,
    private val approval: Approval
) : Function1<AuthorizeOrderResult, Unit> {
    override fun invoke(p1: AuthorizeOrderResult) {
        onCaptureResult(p1)
    }

    fun onCaptureResult(captureOrderResult: AuthorizeOrderResult) {
        // The cast to AuthorizeOrderResult.Success also smart-casts captureOrderResult, which is
        // what lets the following lines read orderResponse.
        Log.d(
            auction.tag,
            "Capture order result: ${(captureOrderResult as AuthorizeOrderResult.Success).orderResponse?.purchaseUnits?.get(0)?.payee?.emailAddress}"
        )
        // toString() on a null chain gives the text "null", so a missing authorization yields
        // transactionid "null" rather than null.
        var transactionid: String = captureOrderResult.orderResponse?.purchaseUnits?.get(0)?.payments?.authorizations?.get(0)?.id.toString()
        var ordereid: String = captureOrderResult.orderResponse?.id.toString()
        var state: String = captureOrderResult.orderResponse?.purchaseUnits?.get(0)?.payments?.authorizations?.get(0)?.status.toString()
        val paypalemailrequired: String =
            approval.data.payer?.email?.stringValue.toString()
        var paypalemail: String = ""
        // The same text check keeps a missing payer email from being sent as "null"; it is sent
        // empty instead.
        if (paypalemailrequired != "null") {
            paypalemail = paypalemailrequired
        }
        // Example: a reply with no authorizations makes transactionid "null", so no backend
        // request is sent and the user is asked to try another payment method.
        if (transactionid.isEmpty() || transactionid == "null"){
            UxCamEventPlaceOrderFailed("${captureOrderResult.orderResponse?.status?.name} - PayPal unable to capture transaction")
            ShoppingCart.intanse.showServerErrorDialog(
                null,
                " Our apologize! we are unable to process your payment currently with PayPal due to some technical issue, please try with another payment method.",
                false
            )
        }else{
            val paypalrequest = Placeorderpaypalupdatebackend(
                "paypal",
                transactionid,
                state,
                ordereid,
                paypalemail,
                "OK",
                true,
                auction.billingaddressid,
                auction.shippingaddressid,
                false,
                "",
                "",
                ""
            )
            auction.viewModel.placeorderpaypalbackendudpate(
                ShoppingCart.intanse,
                auction,
                paypalrequest
            )
        }

    }
}
