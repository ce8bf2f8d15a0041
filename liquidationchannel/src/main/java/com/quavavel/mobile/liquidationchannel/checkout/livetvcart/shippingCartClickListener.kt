package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.model.shippingmethod
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart

/**
 * The live TV cart's shipping method choice: the chosen row's method goes to the cart, whose answer
 * the page shows as any other cart refresh.
 */
internal class shippingCartClickListener(
    private val owner: LiveTvcartPO,
    private val arrayList: ArrayList<shippingmethod>
) : (Int) -> Unit {

    override fun invoke(i: Int) {
        if (NetworkManager.isInternetAvailable(owner.activity)) {
            owner.viewModel.updateshippingmethod(ShoppingCart.intanse, arrayList[i].code, owner)
        } else {
            ShoppingCart.intanse.showServerErrorDialog(null, owner.getString(R.string.no_internet_available), false)
        }
    }
}
