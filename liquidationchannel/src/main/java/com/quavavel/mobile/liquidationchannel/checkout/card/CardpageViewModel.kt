/*
 * Runs the card page's three network calls and hands each answer to the screen through LiveData.
 * Each method builds its call from a WalletAPI made by NetworkService, shows the progress dialog
 * on the activity it is given, then enqueues the call. On success, the CommonCallback dismisses
 * that dialog and posts the whole Retrofit Response, not just its body, to the matching field.
 * Cardpage observes these fields, unsubscribes once a non-null value arrives and, for add and
 * edit, sets the value back to null, so both classes share this state.
 */
package com.quavavel.mobile.liquidationchannel.checkout.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.WalletAPI
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.ResEditacrd.ResEditCard
import com.quavavel.mobile.liquidationchannel.checkout.model.request.EditCardRequest
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.model.request.AddCardRequestModel
import com.quavavel.mobile.liquidationchannel.model.response.AddCardResponseModel
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel
import com.quavavel.mobile.liquidationchannel.network.NetworkService
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import retrofit2.Call
import retrofit2.Response

/**
 * The card page's calls: the card types and expiry lists for the form, adding a card and editing
 * one. Each answer is posted to its LiveData; a failed call posts nothing and shows the server
 * error dialog.
 */
class CardpageViewModel : ViewModel() {
    /**
     * Holds the card type list that Cardpage keeps as cardlist and later passes to getCardTypeCode
     * when building an add request.
     */
    var cardlistmutable = MutableLiveData<Response<CardListInfoModel>>()
    var addcardresponse = MutableLiveData<Response<AddCardResponseModel>>()
    var editcardresponse = MutableLiveData<Response<ResEditCard>>()

    fun getacardtypelist(context: BaseActivity_checkout) {
        val call = NetworkService.getInstance().create(WalletAPI::class.java).cardInfo
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<CardListInfoModel>(null, "getCardList", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<CardListInfoModel>, response: Response<CardListInfoModel>) {
                context.dismissProgressDialog()
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread.
                cardlistmutable.postValue(response)
            }
        })
    }

    fun addcard(context: BaseActivity_checkout, addCardRequestModel: AddCardRequestModel) {
        val call = NetworkService.getInstance().create(WalletAPI::class.java).addCard(addCardRequestModel)
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<AddCardResponseModel>(null, "addCard", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<AddCardResponseModel>, response: Response<AddCardResponseModel>) {
                context.dismissProgressDialog()
                addcardresponse.postValue(response)
            }
        })
    }

    fun editcard(context: BaseActivity_checkout, editCardRequest: EditCardRequest) {
        // Only this call passes Utilskotlin.getheader() to the API method; the add and list calls
        // pass no header argument.
        val call = NetworkService.getInstance().create(WalletAPI::class.java).editcard(Utilskotlin.getheader(), editCardRequest)
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<ResEditCard>(null, "editCard", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<ResEditCard>, response: Response<ResEditCard>) {
                context.dismissProgressDialog()
                editcardresponse.postValue(response)
            }
        })
    }
}
