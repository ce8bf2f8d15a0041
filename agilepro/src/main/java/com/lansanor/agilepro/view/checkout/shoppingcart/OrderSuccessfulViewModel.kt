/*
 * Holds the LiveData for the order-successful screen's feedback result, referral code and order
 * history, each filled by an asynchronous Retrofit call. Feedbackpostapicall and
 * getorderhistorydata replace their field with a fresh instance and return it, so observers should
 * attach to that instance before sendffedback or setDropshipOrderHistory gets a response. Those
 * two calls post into whatever instance the field holds when the response arrives. getReferralCode
 * writes into liveReferCode, which this class never replaces. Feedback and history go through
 * CommonCallback bound to BaseActivity.getInstance(), while the referral request uses a plain
 * Callback.
 */
package com.lansanor.agilepro.view.checkout.shoppingcart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.CartAPI
import com.lansanor.agilepro.networking.api.CartInterface
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.FeedbackResponse.ResFeedback
import com.lansanor.agilepro.view.checkout.model.request.Feedbackrequestmodel
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.models.Refer.ReqReferCode
import com.lansanor.agilepro.view.models.Refer.ResReferCode
import com.lansanor.agilepro.view.models.orderhistory.DropshipOrderHistoryResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderSuccessfulViewModel : ViewModel() {
    /**
     * Feedbackpostapicall replaces this instance, so an observer still attached to an older
     * instance misses later feedback results.
     */
    var isfeedbacksuccess =
        MutableLiveData<ResFeedback>()
    var liveReferCode =
        MutableLiveData<ResReferCode>()
    var dropshipOrderHistoryResponseMutableLiveData =
        MutableLiveData<DropshipOrderHistoryResponseModel>()

    /**
     * Swaps in a new, empty LiveData and returns it; get it before the sendffedback response
     * arrives so the observer sees the result.
     */
    fun Feedbackpostapicall(
    ): MutableLiveData<ResFeedback> {
        isfeedbacksuccess = MutableLiveData()
        return isfeedbacksuccess
    }

    /**
     * Builds the client from MainActivity.instance's application context and enqueues the request;
     * failures are ignored and leave liveReferCode unchanged.
     */
    fun getReferralCode(reqBody: ReqReferCode?){
        val call: Call<ResReferCode> = RESTClientAPI.getHTTPClient(MainActivity.instance?.getApplicationContext()).create(
            CartAPI::class.java).getReferCode(reqBody)
         call.enqueue(object : Callback<ResReferCode> {
            override fun onFailure(call: Call<ResReferCode>, t: Throwable) {

            }

            override fun onResponse(
                call: Call<ResReferCode>,
                response: Response<ResReferCode>
            ) {
                // An error response with no body keeps the previous referral value.
                if (response.body() != null) {
                    liveReferCode.value = response.body()
                }
            }

        })
    }
    /**
     * Uses the same reset pattern as Feedbackpostapicall, for the value that
     * setDropshipOrderHistory sets.
     */
    fun getorderhistorydata(): MutableLiveData<DropshipOrderHistoryResponseModel> {
        dropshipOrderHistoryResponseMutableLiveData = MutableLiveData()
        return dropshipOrderHistoryResponseMutableLiveData
    }

    fun sendffedback(
         context: BaseActivity_checkout, feedbackrequestmodel: Feedbackrequestmodel){
        val getCartApi = NetworkService.getInstance().create(
            CartInterface::class.java
        ).feedback(
            Utilskotlin.getheader(), feedbackrequestmodel
        )
        context.showProgressDialog()
        // The call is registered under "getCartApi", the same key that is passed to CommonCallback
        // below.
        BaseActivity.getInstance()?.currentRunningRequest?.put(
            "getCartApi",
            getCartApi
        )
        getCartApi?.enqueue(object : CommonCallback<ResFeedback?>(
            null,
            "getCartApi",
            BaseActivity.getInstance()
        ) {
            // The dialog is dismissed on failure as well as on success, but isfeedbacksuccess is
            // not updated on failure.
            override fun onFailure(call: Call<ResFeedback?>, t: Throwable) {
                context.dismissProgressDialog()
            }

            override fun onSuccess(
                call: Call<ResFeedback?>?,
                response: Response<ResFeedback?>?
            ) {
                context.dismissProgressDialog()

                // A null response or body still sets null, so observers must handle a null value.
                isfeedbacksuccess.setValue(response?.body());
            }
        })

    }
    /**
     * Enqueues a call that the caller has already built. No progress dialog is shown here, and
     * failure handling is left to CommonCallback because onFailure is not overridden.
     */
    fun setDropshipOrderHistory(orderHistoryResponse: Call<DropshipOrderHistoryResponseModel?>) {
        orderHistoryResponse.enqueue(object :
            CommonCallback<DropshipOrderHistoryResponseModel?>(
                null,
                "getOrderHistory",
                BaseActivity.getInstance()
            ) {
            override fun onSuccess(
                call: Call<DropshipOrderHistoryResponseModel?>,
                response: Response<DropshipOrderHistoryResponseModel?>
            ) {
                val responseData = response.body()
                // A null body is posted as null too.
                dropshipOrderHistoryResponseMutableLiveData.setValue(responseData)
            }
        })
    }
}
