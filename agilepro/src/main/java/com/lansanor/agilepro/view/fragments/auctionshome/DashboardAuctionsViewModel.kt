/*
 * Runs the auction-won request and hands its response to observers through live data. A caller
 * first reads auctionwonResponsetMutableLiveData, which stores the new live data in
 * auctionwonResponseLiveData, and then calls one of the two start methods. Each start method
 * registers its call under the "risingAuctionCart" key in the activity's running requests, then
 * enqueues it. A successful response is set on whichever live data was read most recently, and a
 * response that arrives before any read is dropped. Coroutines launched here are cancelled through
 * viewModelJob when the view model is cleared.
 */
package com.lansanor.agilepro.view.fragments.auctionshome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.models.response.AuctionWonResponseModel
import retrofit2.Call
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DashboardAuctionsViewModel : ViewModel() {

    /**
     * Parent job of viewModeScope; cancelling it in onCleared stops coroutines still running in
     * that scope, but it does not touch a call that has already been enqueued.
     */
    private val viewModelJob = Job()
    private val viewModeScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    /**
     * Stays null until the getter below is read; the ?. calls in onSuccess then skip delivery.
     */
    private var auctionwonResponseLiveData: MutableLiveData<Response<AuctionWonResponseModel?>?>? = null

    // Every read hands out a fresh live data; request results are posted to the most recent one
    val auctionwonResponsetMutableLiveData: MutableLiveData<Response<AuctionWonResponseModel?>?>
        get() {
            val liveData = MutableLiveData<Response<AuctionWonResponseModel?>?>()
            auctionwonResponseLiveData = liveData
            return liveData
        }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun startRequestAuctionCart(baseActivity: BaseActivity, auctionWonRequest: Call<AuctionWonResponseModel?>, dashboardCategoryFragment: DashboardAuctionsFragment) {
        viewModeScope.launch {
            // Both start methods use the same key, so the map holds only one entry for an
            // auction-won request, under that key.
            baseActivity.currentRunningRequest?.put("risingAuctionCart", auctionWonRequest)
            auctionWonRequest.enqueue(object : CommonCallback<AuctionWonResponseModel?>(
                dashboardCategoryFragment, "risingAuctionCart", baseActivity
            ) {
                override fun onSuccess(
                    call: Call<AuctionWonResponseModel?>,
                    response: Response<AuctionWonResponseModel?>
                ) {
                    auctionwonResponseLiveData?.setValue(response)

                }

                // This override only dismisses the progress dialog; the catch keeps an error from
                // that dismissal from escaping the callback.
                override fun onFailure(call: Call<AuctionWonResponseModel?>, throwable: Throwable) {
                    try {
                        baseActivity.dismissProgressDialog()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Same flow as startRequestAuctionCart, but with a DashboardAuctionpage as the callback's
     * owner, and without an onFailure override, so failures go through CommonCallback's own
     * handling.
     */
    fun startRequestAuctionCarthome(
        baseActivity: BaseActivity,
        auctionWonRequest: Call<AuctionWonResponseModel?>,
        dashboardCategoryFragment: DashboardAuctionpage
    ) {
        viewModeScope.launch {
            baseActivity.currentRunningRequest?.put("risingAuctionCart", auctionWonRequest)
            auctionWonRequest.enqueue(object : CommonCallback<AuctionWonResponseModel?>(
                dashboardCategoryFragment, "risingAuctionCart", baseActivity
            ) {
                override fun onSuccess(
                    call: Call<AuctionWonResponseModel?>,
                    response: Response<AuctionWonResponseModel?>
                ) {
                    auctionwonResponseLiveData?.setValue(response)

                }
            })
        }
    }

}
