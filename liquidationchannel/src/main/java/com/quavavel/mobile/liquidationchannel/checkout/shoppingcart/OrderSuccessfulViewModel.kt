package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.CartInterface
import com.quavavel.mobile.liquidationchannel.api.HomeAPI
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.FeedbackResponse.ResFeedback
import com.quavavel.mobile.liquidationchannel.checkout.model.Refer.ReqReferCode
import com.quavavel.mobile.liquidationchannel.checkout.model.Refer.ResReferCode
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Feedbackrequestmodel
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.network.NetworkService
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import retrofit2.Call
import retrofit2.Response

/**
 * The order confirmation page: sending the shopper's feedback on the order and asking for the
 * referral code shown on the page, which arrives through liveReferCode.
 */
class OrderSuccessfulViewModel : ViewModel() {
    var isfeedbacksuccess = MutableLiveData<ResFeedback>()
    var liveReferCode = MutableLiveData<ResReferCode>()

    fun getReferralCode(reqReferCode: ReqReferCode) {
        val call = NetworkService.getInstance().create(HomeAPI::class.java).getReferCode(reqReferCode)
        call.enqueue(object : CommonCallback<ResReferCode>(null, "referCode", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<ResReferCode>, response: Response<ResReferCode>) {
                // A null body is not posted, so the page keeps what it shows.
                if (response.body() != null) liveReferCode.postValue(response.body())
            }
        })
    }

    fun sendffedback(context: BaseActivity_checkout, feedbackrequestmodel: Feedbackrequestmodel) {
        val call = NetworkService.getInstance().create(CartInterface::class.java)
            .feedback(Utilskotlin.getheader(), feedbackrequestmodel)
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<ResFeedback>(null, "feedback", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<ResFeedback>, response: Response<ResFeedback>) {
                context.dismissProgressDialog()
                // A null body is posted too, and the page ignores it.
                isfeedbacksuccess.postValue(response.body())
            }
        })
    }
}
