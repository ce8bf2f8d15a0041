/*
 * Both requests build a CartInterface call with the shared header, and each goes through the one
 * private enqueue. enqueue shows the progress dialog, sends the call, and on success dismisses the
 * dialog before it publishes the response. A load and a status update both write to the same
 * LiveData, so an observer can't tell which request produced a value.
 */
package com.quavavel.mobile.liquidationchannel.checkout.auctioncart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.CartInterface
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.RaShoppingCartResponseBase
import com.quavavel.mobile.liquidationchannel.checkout.model.request.RacartEntriesmodel
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.network.NetworkService
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import retrofit2.Call
import retrofit2.Response

/**
 * The cart of won auctions: loading it and choosing which auctions go to checkout. Each answer is
 * posted to raCartResponseModel and handed to the screen's callback.
 */
class AuctioncartfragVModel : ViewModel() {
    /**
     * Holds the latest successful response from either request. It starts empty, so observers get
     * nothing until the first success.
     */
    private val raCartResponseModel = MutableLiveData<Response<RaShoppingCartResponseBase>>()

    /**
     * Returns the mutable holder itself, so callers can both observe it and post to it.
     */
    fun getRaCartResponseModel(): MutableLiveData<Response<RaShoppingCartResponseBase>> {
        return raCartResponseModel
    }

    fun getshoppingcartdata(context: BaseActivity_checkout, callback: (Response<RaShoppingCartResponseBase>) -> Unit) {
        val call = NetworkService.getInstance().create(CartInterface::class.java).getRaShoppingCart(Utilskotlin.getheader())
        enqueue(context, call, "getRaShoppingCart", callback)
    }

    /**
     * Sends which won auctions are active (picked for checkout) and answers with the cart.
     */
    fun updateshoppingcartstatus(context: BaseActivity_checkout, entries: RacartEntriesmodel, callback: (Response<RaShoppingCartResponseBase>) -> Unit) {
        val call = NetworkService.getInstance().create(CartInterface::class.java).updateRaAuctionStatus(Utilskotlin.getheader(), entries)
        enqueue(context, call, "updateRaShoppingCart", callback)
    }

    private fun enqueue(context: BaseActivity_checkout, call: Call<RaShoppingCartResponseBase>, key: String,
                        callback: (Response<RaShoppingCartResponseBase>) -> Unit) {
        context.showProgressDialog()
        // The key differs per request. Only onSuccess is overridden here.
        call.enqueue(object : CommonCallback<RaShoppingCartResponseBase>(null, key, MainActivity.getInstance()) {
            override fun onSuccess(call: Call<RaShoppingCartResponseBase>, response: Response<RaShoppingCartResponseBase>) {
                context.dismissProgressDialog()
                // postValue hands the value to observers in a later main-thread task, while the
                // callback below runs right away.
                raCartResponseModel.postValue(response)
                callback(response)
            }
        })
    }
}
