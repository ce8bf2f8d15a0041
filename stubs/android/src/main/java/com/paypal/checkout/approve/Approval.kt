/*
 * Stand-in for the PayPal checkout SDK's (com.paypal.checkout:android-sdk) approval: the app's
 * OnApprove callback and what it is handed. The stand-in button never approves (see PayPalButton).
 */
package com.paypal.checkout.approve

import com.paypal.checkout.order.OrderActions
import com.paypal.pyplcheckout.pojo.Buyer

fun interface OnApprove {
    fun onApprove(approval: Approval)
}

class Approval(val orderActions: OrderActions, val data: ApprovalData)

class ApprovalData(val payer: Buyer?)
