/*
 * Dismisses its given Dialog on any click; the clicked view, even null, is not used.
 */
package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.app.Dialog
import android.view.View

internal class Auction_paymentorder_showDialog3(
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
