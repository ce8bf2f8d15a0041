/*
 * Each public method opens the activity's progress dialog, builds a WalletAPI from NetworkService
 * and enqueues one asynchronous request. Its onSuccess closes the dialog and then posts the whole
 * Retrofit Response to one LiveData field. Each field is written by exactly one method, so a
 * screen observes the field that matches the call it makes. The methods return at once and answers
 * reach observers later; two requests in flight may answer in either order.
 */
package com.lansanor.agilepro.view.checkout.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.WalletAPI
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.ResEditacrd.ResEditCard
import com.lansanor.agilepro.view.checkout.model.request.EditCardRequest
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.models.checkout.AddCardRequestModel
import com.lansanor.agilepro.view.models.checkout.AddCardResponseModel
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel
import retrofit2.Call
import retrofit2.Response

/**
 * The card page's calls: the saved cards and card types for the form, adding a card, editing one,
 * and a guest's card for the checkout. Each answer is posted to its LiveData; a failed call shows
 * the server error dialog.
 */
class CardpageViewModel : ViewModel() {
    /**
     * This is a public var, so assigning a new MutableLiveData here leaves observers of the old
     * object without later answers, while the getter below returns the new one.
     */
    var cardlistmutable = MutableLiveData<Response<CardListInfoModel>>()
    var addcardResponsetMutableLiveData = MutableLiveData<Response<AddCardResponseModel>>()
    var editcardResponsetMutableLiveData = MutableLiveData<Response<ResEditCard>>()
    /**
     * Carries the answer of addCardplaceorder as an untyped JSON tree, so observers read its keys
     * by hand; no other method posts here.
     */
    var cardList = MutableLiveData<Response<JsonObject>>()

    /**
     * Asks NetworkService for a WalletAPI on every request; this class keeps no instance of its
     * own.
     */
    private fun wallet(): WalletAPI = NetworkService.getInstance().create(WalletAPI::class.java)

    /**
     * Returns the same object as cardlistmutable, so observing either one gets the same values.
     */
    fun getcardlistResponsetMutableLiveData(): MutableLiveData<Response<CardListInfoModel>> = cardlistmutable

    fun getacardtypelist(context: BaseActivity_checkout) {
        context.showProgressDialog()
        wallet().cardInfo.enqueue(object : CommonCallback<CardListInfoModel>(null, "getCardList", BaseActivity.instance) {
            override fun onSuccess(call: Call<CardListInfoModel>, response: Response<CardListInfoModel>) {
                context.dismissProgressDialog()
                // postValue hands the value to the main thread later; if two answers are posted
                // before that runs, observers see only the last.
                cardlistmutable.postValue(response)
            }
        })
    }

    fun addcard(context: BaseActivity_checkout, addCardRequestModel: AddCardRequestModel) {
        context.showProgressDialog()
        wallet().addCard(addCardRequestModel).enqueue(object : CommonCallback<AddCardResponseModel>(null, "addCard", BaseActivity.instance) {
            override fun onSuccess(call: Call<AddCardResponseModel>, response: Response<AddCardResponseModel>) {
                context.dismissProgressDialog()
                addcardResponsetMutableLiveData.postValue(response)
            }
        })
    }

    fun editcard(context: BaseActivity_checkout, editCardRequest: EditCardRequest) {
        context.showProgressDialog()
        wallet().editcard(editCardRequest).enqueue(object : CommonCallback<ResEditCard>(null, "editCard", BaseActivity.instance) {
            override fun onSuccess(call: Call<ResEditCard>, response: Response<ResEditCard>) {
                context.dismissProgressDialog()
                editcardResponsetMutableLiveData.postValue(response)
            }
        })
    }

    /** A guest's card for this order (amount is the order total the card is checked for). */
    fun addCardplaceorder(context: BaseActivity_checkout, amount: String, card: Payments) {
        context.showProgressDialog()
        wallet().addCheckoutCard(card).enqueue(object : CommonCallback<JsonObject>(null, "addCardPlaceorder", BaseActivity.instance) {
            override fun onSuccess(call: Call<JsonObject>, response: Response<JsonObject>) {
                context.dismissProgressDialog()
                cardList.postValue(response)
            }
        })
    }
}
