/*
 * Applies the shipping method the user picks, given by its index in arrarlist. When online, it
 * asks the view model to set that method's code on the current cart, then observes
 * cartResponseModel for the new cart. Offline, it only shows the no-internet dialog.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import android.content.Context
import androidx.lifecycle.Observer
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.model.shippingmethod

public class ShippingMethodListener : (Int) -> Unit {

    private var fragment: Shoppingcartfragment
    private var arrarlist = ArrayList<shippingmethod>()

    constructor(fragment: Shoppingcartfragment, arrarlist: ArrayList<shippingmethod>) {
        this.fragment = fragment
        this.arrarlist = arrarlist
    }

    /**
     * index must lie within arrarlist, or the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) {


        // The cast throws if the fragment has no activity at that moment.
        if (NetworkManager.isInternetAvailable(fragment.activity as Context)) {
            fragment.viewModel.updateshippingmethod(
                ShoppingCart.intanse,
                fragment.cartResponseModelglobal.cartCode.toString(),
                arrarlist[index].code,
                fragment
            )
            // The observer skips null values; on the first non-null cart it calls unsubscribe,
            // replaces the fragment's global cart, and sends any error to handleError.
            fragment.viewModel.cartResponseModel.observe(
                ShoppingCart.intanse, Observer
                {
                    if (!(it == null)) {
                        ShoppingCart.intanse.unsubscribe(fragment.viewModel.cartResponseModel)
                        fragment.cartResponseModelglobal = it
                        if (!(fragment.cartResponseModelglobal.error == null)) {
                            fragment.handleError(fragment.cartResponseModelglobal.error)
                        }
                    }
                })

        } else {
            (ShoppingCart.intanse).showServerErrorDialog(
                null,
                fragment.getString(R.string.no_internet_available),
                false
            );
        }


    }
}
