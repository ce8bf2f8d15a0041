package com.lansanor.agilepro.view.checkout.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.WalletAPI
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel
import retrofit2.Call
import retrofit2.Response

/** The saved cards of the checkout card list, as app B's view model of the same name. */
class CardlistViewmodel : ViewModel() {
    var cardlistResponse = MutableLiveData<CardListInfoModel?>()

    /** Each read starts a new LiveData, so observers of an earlier read get no more updates. */
    val cardlist: MutableLiveData<CardListInfoModel?>
        get() {
            cardlistResponse = MutableLiveData()
            return cardlistResponse
        }

    fun startRequestCardList(context: BaseActivity_checkout) {
        val call = NetworkService.getInstance().create(WalletAPI::class.java).cardInfo
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<CardListInfoModel?>(null, "getCardList", BaseActivity.getInstance()) {
            override fun onSuccess(call: Call<CardListInfoModel?>, response: Response<CardListInfoModel?>?) {
                context.dismissProgressDialog()
                cardlistResponse.postValue(response?.body())
            }

            override fun onFailure(call: Call<CardListInfoModel?>, t: Throwable) {
                context.dismissProgressDialog()
            }
        })
    }
}
