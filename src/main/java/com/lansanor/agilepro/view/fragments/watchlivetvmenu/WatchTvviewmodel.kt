package com.lansanor.agilepro.view.fragments.watchlivetvmenu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.fragments.homepage.HomeScreenFragment
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew
import com.lansanor.agilepro.view.models.livetv.LiveTVStreamUrlResponseModel
import com.lansanor.agilepro.view.models.response.fastbuy.GoodStandingResponseModel
import com.microsoft.clarity.vc.e0
import com.microsoft.clarity.wd.d
import com.microsoft.clarity.wd.t
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WatchTvviewmodel : ViewModel() {
    // Each getter hands out a fresh LiveData; the callbacks post to the latest one through the backing field.
    private var _auctionLiveTvApiMutableLiveDatas: MutableLiveData<t<AuctionResponseModelNew>>? = null
    /**
     * Every read replaces the backing LiveData, so the earlier instance gets no more posts. Read
     * each getter once and observe that instance before starting its request, or the callback's !!
     * meets a null field.
     */
    val auctionLiveTvApiMutableLiveDatas: MutableLiveData<t<AuctionResponseModelNew>>
        get() {
            _auctionLiveTvApiMutableLiveDatas = MutableLiveData<t<AuctionResponseModelNew>>()
            return _auctionLiveTvApiMutableLiveDatas!!
        }
    private var _videoUrlRequestMutableLiveData: MutableLiveData<t<LiveTVStreamUrlResponseModel>>? = null
    val videoUrlRequestMutableLiveData: MutableLiveData<t<LiveTVStreamUrlResponseModel>>
        get() {
            _videoUrlRequestMutableLiveData = MutableLiveData<t<LiveTVStreamUrlResponseModel>>()
            return _videoUrlRequestMutableLiveData!!
        }
    private var _videoUrlRequestMutableLiveDatas: MutableLiveData<t<LiveTVStreamUrlResponseModel>>? = null
    val videoUrlRequestMutableLiveDatas: MutableLiveData<t<LiveTVStreamUrlResponseModel>>
        get() {
            _videoUrlRequestMutableLiveDatas = MutableLiveData<t<LiveTVStreamUrlResponseModel>>()
            return _videoUrlRequestMutableLiveDatas!!
        }
    private var _addToCartRequestMutableLiveDatas: MutableLiveData<t<e0>>? = null
    val addToCartRequestMutableLiveDatas: MutableLiveData<t<e0>>?
        get() {
            _addToCartRequestMutableLiveDatas = MutableLiveData<t<e0>>()
            return _addToCartRequestMutableLiveDatas
        }
    private var _fastBuyRequestMutableLiveData: MutableLiveData<t<FastBuyResponseModel>>? = null
    val fastBuyRequestMutableLiveData: MutableLiveData<t<FastBuyResponseModel>>
        get() {
            _fastBuyRequestMutableLiveData = MutableLiveData<t<FastBuyResponseModel>>()
            return _fastBuyRequestMutableLiveData!!
        }
    private var _goodStandingApiTaskMutableLiveData: MutableLiveData<t<GoodStandingResponseModel>>? = null
    val goodStandingApiTaskMutableLiveData: MutableLiveData<t<GoodStandingResponseModel>>
        get() {
            _goodStandingApiTaskMutableLiveData = MutableLiveData<t<GoodStandingResponseModel>>()
            return _goodStandingApiTaskMutableLiveData!!
        }
    /**
     * Stays null until curentlyonAirstatus is read. Only the auction failure path writes to it.
     */
    private var iscurrentlyonair: MutableLiveData<Boolean>? = null
    private val viewModelJob = Job()
    /**
     * Main dispatcher, so the map write and g() run on the main thread. Tied to viewModelJob, so
     * onCleared cancels any launch that has not run yet.
     */
    private val viewModeScope: CoroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun startVideoUrlRequests(baseActivity:BaseActivity, videoUrlRequest:d<LiveTVStreamUrlResponseModel>, wtpfn: WatchTvPageFragmentNew?) {
        viewModeScope.launch {
            // currentRunningRequest must be non-null here. The "videoStreamUrl" key is shared with
            // startVideoUrlRequesthome, so whichever runs later replaces the other's entry.
            baseActivity.currentRunningRequest!!["videoStreamUrl"] = videoUrlRequest
            videoUrlRequest.g(object :
                CommonCallback<LiveTVStreamUrlResponseModel>(wtpfn, "videoStreamUrl", baseActivity) {
                override fun onSuccess(call:d<LiveTVStreamUrlResponseModel>, response: t<LiveTVStreamUrlResponseModel> ){
                    // Posts to the plural field, which is fed only by this method. The home
                    // variant posts to _videoUrlRequestMutableLiveData instead.
                    _videoUrlRequestMutableLiveDatas!!.value = response
                }
                override fun onFailure(call: d<LiveTVStreamUrlResponseModel>, t: Throwable) {
                    // Stream URL failures are ignored.
                }
            })
        }
    }

    val curentlyonAirstatus: MutableLiveData<Boolean>?
        get() {
            iscurrentlyonair = MutableLiveData<Boolean>()
            return iscurrentlyonair
        }

    fun startgetAuctionLiveTvApis(
        baseActivity: BaseActivity,
        auctionResponseModelRequest: d<AuctionResponseModelNew>,
        wtpfn: WatchTvPageFragmentNew?
    ) {

        viewModeScope.launch {
            baseActivity.currentRunningRequest!!["auctionLiveTvApi"] = auctionResponseModelRequest
            auctionResponseModelRequest.g(object :
                CommonCallback<AuctionResponseModelNew>(wtpfn,"auctionLiveTvApi",baseActivity) {
                override fun onFailure(call: d<AuctionResponseModelNew>, t: Throwable) {
                    // Only failure reports off-air; success leaves the flag untouched.
                    // curentlyonAirstatus must have been read first.
                    iscurrentlyonair!!.value=false
                }

                override fun onSuccess(call: d<AuctionResponseModelNew>, response: t<AuctionResponseModelNew> ){
                    _auctionLiveTvApiMutableLiveDatas!!.value = response
                }
            })
        }
    }

    fun startAddToCartRequests(baseActivity: BaseActivity, addtocartsRequest: d<e0>,wtpfn: WatchTvPageFragmentNew?) {
        viewModeScope.launch {
                baseActivity.currentRunningRequest!!["getCartApi"] = addtocartsRequest
                addtocartsRequest.g(object :
                    CommonCallback<e0>(null, "WATCH TV ADDTOCART", baseActivity) {
                    override fun onSuccess(call: d<e0>, response: t<e0>) {
                        _addToCartRequestMutableLiveDatas!!.value = response
                    }

                })
        }
    }

    fun startFastBuyRequests(baseActivity: BaseActivity, fastbuyRequest: d<FastBuyResponseModel>,wtpfn: WatchTvPageFragmentNew?) {
        viewModeScope.launch {
            baseActivity.currentRunningRequest!!["application/json"] = fastbuyRequest
            fastbuyRequest.g(object :
                CommonCallback<FastBuyResponseModel>(wtpfn, "fastBuyAPI", baseActivity) {
                override fun onSuccess(call: d<FastBuyResponseModel>, response: t<FastBuyResponseModel>) {
                    _fastBuyRequestMutableLiveData!!.value = response
                }
            })
        }
    }

    fun startgetGoodStandingApiTasks(
        baseActivity: BaseActivity,
        goodStandingResponseRequest:d<GoodStandingResponseModel>,wtpfn: WatchTvPageFragmentNew?
    ) {
        viewModeScope.launch {
            baseActivity.currentRunningRequest!!["goodStandingAPI"] = goodStandingResponseRequest
            goodStandingResponseRequest.g(object : CommonCallback<GoodStandingResponseModel>(wtpfn,"goodStandingAPI",baseActivity) {
                override fun onSuccess(call:d<GoodStandingResponseModel> , response: t<GoodStandingResponseModel>) {
                    _goodStandingApiTaskMutableLiveData!!.value = response
                }
            })
        }
    }

    /**
     * Home-screen variant. It shares the "videoStreamUrl" key but delivers to
     * videoUrlRequestMutableLiveData.
     */
    fun startVideoUrlRequesthome(
        baseActivity: BaseActivity,
        videoUrlRequest: d<LiveTVStreamUrlResponseModel>,
        watchtvFragment: HomeScreenFragment
    ) {
        viewModeScope.launch {
            baseActivity.currentRunningRequest!!["videoStreamUrl"] = videoUrlRequest
            videoUrlRequest.g(object :
                CommonCallback<LiveTVStreamUrlResponseModel>(watchtvFragment, "videoStreamUrl", baseActivity) {
                override fun onSuccess(call: d<LiveTVStreamUrlResponseModel>, response: t<LiveTVStreamUrlResponseModel>) {
                    // If videoUrlRequestMutableLiveData was never read, the response is dropped
                    // rather than posted.
                    if(_videoUrlRequestMutableLiveData != null) {
                        _videoUrlRequestMutableLiveData!!.value = response
                    }
                }

                override fun onFailure(
                    call: d<LiveTVStreamUrlResponseModel>,
                    t: Throwable
                ) {
                    // Stream URL failures are ignored.
                }
            })
        }
    }

}
