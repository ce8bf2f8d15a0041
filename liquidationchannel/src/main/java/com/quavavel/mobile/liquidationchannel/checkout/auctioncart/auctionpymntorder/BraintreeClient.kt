package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.content.Context

/**
 * The auction payment page's payment helper, made for the Braintree authorization the order is paid
 * with: it writes the page's amounts as dollars.
 */
class BraintreeClient private constructor(val context: Context, val authorization: String) {

    companion object {
        fun newInstance(context: Context, authorization: String): BraintreeClient = BraintreeClient(context, authorization)
    }

    /**
     * An amount as the page shows it: "12.5" and "$12.5" both become "$12.50"; a text that is no
     * number is shown as it is.
     */
    fun convertdollerwithamount(amount: String?): String {
        val value = amount?.replace("$", "")?.replace(",", "")?.trim()?.toDoubleOrNull() ?: return amount.orEmpty()
        return "$" + String.format(java.util.Locale.US, "%.2f", value)
    }
}
