/*
 * Handles a row selection from a shipping-method list. When online, it asks the owner's view model
 * to set the chosen method on the cart. It then watches the cart response LiveData to either store
 * the returned cart or pass its error to the owner.
 */
package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import androidx.lifecycle.Observer

import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.model.shippingmethod
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart

internal class Auction_paymentorder_shippingcartlistener1(
    private val owner: Auction_paymentorder,
    private val arrayList: ArrayList<*>
) : Function1<Int, Unit> {
    /**
     * i is the chosen row; arrayList must hold a shippingmethod at that index.
     */
    override fun invoke(i: Int) {
        if (NetworkManager.isInternetAvailable(owner.activity)) {
            // The cart code is read from the owner's last stored response, so it reflects the most
            // recent successful update.
            owner.viewModel.updateshippingmethod(
                ShoppingCart.intanse,
                owner.cartResponseModelglobal.cartCode.toString(),
                (arrayList[i] as shippingmethod).code,
                owner
            )
            // Each selection attaches another observer, bound to ShoppingCart's lifecycle rather
            // than this owner.
            owner.viewModel.cartResponseModel.observe(
                ShoppingCart.intanse,
                Observer { cartResponseBase ->
                    if (cartResponseBase != null) {
                        // Null emissions skip all of this and the observer keeps waiting; the
                        // first non-null response is passed to unsubscribe before either branch
                        // runs.
                        ShoppingCart.intanse.unsubscribe(owner.viewModel.cartResponseModel)
                        if (cartResponseBase.error != null) {
                            owner.handleError(cartResponseBase.error)
                        } else {
                            // Only an error-free response replaces the stored cart, so after a
                            // failed update the next selection reuses the previous cart code.
                            owner.cartResponseModelglobal = cartResponseBase
                        }
                    }
                })
        } else {
            // Offline: no request is sent, only the error dialog.
            ShoppingCart.intanse.showServerErrorDialog(null, owner.getString(R.string.no_internet_available), false)
        }
    }
}
