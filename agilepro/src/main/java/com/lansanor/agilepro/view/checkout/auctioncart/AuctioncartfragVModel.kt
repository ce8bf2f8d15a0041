/*
 * Fetches the auction cart for Auctioncartfragment: getshoppingcartdata shows the activity's
 * progress dialog, requests the RA shopping cart with the shared header through CartInterface, and
 * on success dismisses the dialog and passes the response on.
 */
package com.lansanor.agilepro.view.checkout.auctioncart

import androidx.lifecycle.ViewModel
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.CartInterface
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.RaShoppingCartResponseBase
import com.lansanor.agilepro.view.common.BaseActivity
import retrofit2.Call
import retrofit2.Response

/** The auction cart's call: the won auctions still to be paid (cart/rashoppingcart). */
class AuctioncartfragVModel : ViewModel() {

    fun getshoppingcartdata(context: BaseActivity_checkout, callback: (Response<RaShoppingCartResponseBase>) -> Unit) {
        // Shown before the request; onSuccess dismisses it before the callback runs, so the page
        // fills in the cart with the dialog gone.
        context.showProgressDialog()
        NetworkService.getInstance().create(CartInterface::class.java).getRaShoppingCart(Utilskotlin.getheader())
            .enqueue(object : CommonCallback<RaShoppingCartResponseBase>(null, "getRaShoppingCart", BaseActivity.instance) {
                override fun onSuccess(call: Call<RaShoppingCartResponseBase>, response: Response<RaShoppingCartResponseBase>) {
                    context.dismissProgressDialog()
                    // The whole Response is handed on unchecked, so the callback must handle a
                    // null body or an error inside it.
                    callback(response)
                }
            })
    }
}
