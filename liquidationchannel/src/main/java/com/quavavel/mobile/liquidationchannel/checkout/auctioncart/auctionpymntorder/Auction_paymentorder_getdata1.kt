/*
 * Supplies a shared Observer for cart response LiveData that accepts every change, including null,
 * and does nothing with it.
 */
package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import androidx.lifecycle.Observer

import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.CartResponseBase

internal object Auction_paymentorder_getdata1 : Observer<CartResponseBase?> {
    override fun onChanged(base: CartResponseBase?) {
        // Changes are ignored here
    }
}
