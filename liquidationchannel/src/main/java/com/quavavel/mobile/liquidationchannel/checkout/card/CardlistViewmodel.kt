/*
 * Fetches the card list through the WalletAPI call and hands the parsed body to observers via
 * LiveData. startRequestCardList shows the caller's progress dialog and enqueues the call; both
 * success and failure dismiss the dialog, but only success posts a value. The cardlist getter
 * replaces cardlistResponse with a new LiveData on each read, so observers of an older instance
 * get no further values.
 */
package com.quavavel.mobile.liquidationchannel.checkout.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.WalletAPI
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel
import com.quavavel.mobile.liquidationchannel.network.NetworkService

import retrofit2.Call
import retrofit2.Response

/**
 * CardlistViewmodel
 */
class CardlistViewmodel : ViewModel() {
    var cardlistResponse = MutableLiveData<CardListInfoModel?>()
    val cardlist: MutableLiveData<CardListInfoModel?>
        //cardlist call
        get() {
            // Any observer of the previous instance stays attached to the discarded one.
            cardlistResponse = MutableLiveData()
            return cardlistResponse
        }

    /**get card list retrofit call
     * @param context
     */
    fun startRequestCardList(context: BaseActivity_checkout) {
        var walletAPI = NetworkService.getInstance().create(WalletAPI::class.java)
        var call = walletAPI.cardInfo
        context.showProgressDialog()
        if (call != null) {
            call.enqueue(object : CommonCallback<CardListInfoModel?>(null, "getCardList", MainActivity.getInstance()) {
                override fun onSuccess(call: Call<CardListInfoModel?>, response: Response<CardListInfoModel?>?) {
                    context.dismissProgressDialog()
                    // Posts the body even when it is null; postValue delivers it to observers on
                    // the main thread.
                    cardlistResponse.postValue(response?.body())
                }

                // Nothing is posted on failure, so observers keep their last value.
                public override fun onFailure(call: Call<CardListInfoModel?>, t: Throwable) {
                    context.dismissProgressDialog()
                }
            })
        }
    }
}
