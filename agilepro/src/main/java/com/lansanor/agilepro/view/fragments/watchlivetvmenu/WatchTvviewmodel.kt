/*
 * Starts Retrofit calls for a stream URL, auction data, add-to-cart, fast buy and good standing,
 * and hands each successful Response to an observer through LiveData. Each start method launches a
 * coroutine on the main thread. It stores the Call in the activity's currentRunningRequest map
 * under a fixed key, then enqueues it with a CommonCallback subclass whose onSuccess writes to a
 * backing field. The fields are filled only when the matching getter is read, so the caller must
 * read and observe first and call the start method after that. Clearing the ViewModel cancels the
 * shared Job behind all of these launches.
 */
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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WatchTvviewmodel : ViewModel() {
    // Each getter hands out a fresh LiveData; the callbacks post to the latest one through the backing field.
    private var _auctionLiveTvApiMutableLiveDatas: MutableLiveData<Response<AuctionResponseModelNew>>? = null
    /**
     * Every read replaces the backing LiveData, so the earlier instance gets no more posts. Read
     * each getter once and observe that instance before starting its request, or the callback's !!
     * meets a null field.
     */
    val auctionLiveTvApiMutableLiveDatas: MutableLiveData<Response<AuctionResponseModelNew>>
        get() {
            _auctionLiveTvApiMutableLiveDatas = MutableLiveData<Response<AuctionResponseModelNew>>()
            return _auctionLiveTvApiMutableLiveDatas!!
        }
    private var _videoUrlRequestMutableLiveData: MutableLiveData<Response<LiveTVStreamUrlResponseModel>>? = null
    /**
     * Only startVideoUrlRequesthome feeds this field, and its callback checks for null. So a
     * home-screen request whose getter was never read drops its response instead of throwing.
     */
    val videoUrlRequestMutableLiveData: MutableLiveData<Response<LiveTVStreamUrlResponseModel>>
        get() {
            _videoUrlRequestMutableLiveData = MutableLiveData<Response<LiveTVStreamUrlResponseModel>>()
            return _videoUrlRequestMutableLiveData!!
        }
    private var _videoUrlRequestMutableLiveDatas: MutableLiveData<Response<LiveTVStreamUrlResponseModel>>? = null
    /**
     * Fed only by startVideoUrlRequests, whose callback uses !!, so this getter must be read
     * before that request completes.
     */
    val videoUrlRequestMutableLiveDatas: MutableLiveData<Response<LiveTVStreamUrlResponseModel>>
        get() {
            _videoUrlRequestMutableLiveDatas = MutableLiveData<Response<LiveTVStreamUrlResponseModel>>()
            return _videoUrlRequestMutableLiveDatas!!
        }
    private var _addToCartRequestMutableLiveDatas: MutableLiveData<Response<ResponseBody>>? = null
    /**
     * The type is nullable, but the getter always returns the instance it has just created, so a
     * caller's null check never takes the null branch.
     */
    val addToCartRequestMutableLiveDatas: MutableLiveData<Response<ResponseBody>>?
        get() {
            _addToCartRequestMutableLiveDatas = MutableLiveData<Response<ResponseBody>>()
            return _addToCartRequestMutableLiveDatas
        }
    private var _fastBuyRequestMutableLiveData: MutableLiveData<Response<FastBuyResponseModel>>? = null
    val fastBuyRequestMutableLiveData: MutableLiveData<Response<FastBuyResponseModel>>
        get() {
            _fastBuyRequestMutableLiveData = MutableLiveData<Response<FastBuyResponseModel>>()
            return _fastBuyRequestMutableLiveData!!
        }
    private var _goodStandingApiTaskMutableLiveData: MutableLiveData<Response<GoodStandingResponseModel>>? = null
    val goodStandingApiTaskMutableLiveData: MutableLiveData<Response<GoodStandingResponseModel>>
        get() {
            _goodStandingApiTaskMutableLiveData = MutableLiveData<Response<GoodStandingResponseModel>>()
            return _goodStandingApiTaskMutableLiveData!!
        }
    /**
     * Stays null until curentlyonAirstatus is read. Only the auction failure path writes to it.
     */
    private var iscurrentlyonair: MutableLiveData<Boolean>? = null
    /**
     * Parent of every coroutine launched through viewModeScope, so cancelling it reaches all start
     * methods at once.
     */
    private val viewModelJob = Job()
    /**
     * Main dispatcher, so the map write and enqueue() run on the main thread. Tied to viewModelJob, so
     * onCleared cancels any launch that has not run yet.
     */
    private val viewModeScope: CoroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    override fun onCleared() {
        super.onCleared()
        // Only coroutines are cancelled. A Call that has already been enqueued keeps its callback,
        // and that callback can still write to the backing fields.
        viewModelJob.cancel()
    }

    fun startVideoUrlRequests(baseActivity:BaseActivity, videoUrlRequest:Call<LiveTVStreamUrlResponseModel>, wtpfn: WatchTvPageFragmentNew?) {
        // Dispatchers.Main posts the block instead of running it inline. Called from the main
        // thread, the Call is registered and enqueued only after the caller returns, so an
        // observer attached right after this call still gets the result.
        viewModeScope.launch {
            // currentRunningRequest must be non-null here. The "videoStreamUrl" key is shared with
            // startVideoUrlRequesthome, so whichever runs later replaces the other's entry.
            baseActivity.currentRunningRequest!!["videoStreamUrl"] = videoUrlRequest
            // Only onSuccess is overridden, so any other outcome goes to CommonCallback's own
            // handling with this fragment and key.
            videoUrlRequest.enqueue(object :
                CommonCallback<LiveTVStreamUrlResponseModel>(wtpfn, "videoStreamUrl", baseActivity) {
                override fun onSuccess(call:Call<LiveTVStreamUrlResponseModel>, response: Response<LiveTVStreamUrlResponseModel> ){
                    // Posts to the plural field, which is fed only by this method. The home
                    // variant posts to _videoUrlRequestMutableLiveData instead.
                    _videoUrlRequestMutableLiveDatas!!.value = response
                }
            })
        }
    }

    /**
     * Each read creates a new LiveData and replaces iscurrentlyonair. After a second read, the
     * instance from the first read no longer gets the off-air value.
     */
    val curentlyonAirstatus: MutableLiveData<Boolean>?
        get() {
            iscurrentlyonair = MutableLiveData<Boolean>()
            return iscurrentlyonair
        }

    fun startgetAuctionLiveTvApis(
        baseActivity: BaseActivity,
        auctionResponseModelRequest: Call<AuctionResponseModelNew>,
        wtpfn: WatchTvPageFragmentNew?
    ) {

        viewModeScope.launch {
            baseActivity.currentRunningRequest!!["auctionLiveTvApi"] = auctionResponseModelRequest
            // Unlike the other start methods, this one overrides both onFailure and onSuccess.
            auctionResponseModelRequest.enqueue(object :
                CommonCallback<AuctionResponseModelNew>(wtpfn,"auctionLiveTvApi",baseActivity) {
                // This override does not call super, so CommonCallback's own failure handling does
                // not run for this request; the only effect of a failure is the off-air flag.
                override fun onFailure(call: Call<AuctionResponseModelNew>, t: Throwable) {
                    // Only failure reports off-air; success leaves the flag untouched.
                    // curentlyonAirstatus must have been read first.
                    iscurrentlyonair!!.value=false
                }

                override fun onSuccess(call: Call<AuctionResponseModelNew>, response: Response<AuctionResponseModelNew> ){
                    // A successful response is posted whatever its HTTP status, so the observer
                    // must check the Response itself.
                    _auctionLiveTvApiMutableLiveDatas!!.value = response
                }
            })
        }
    }

    fun startAddToCartRequests(baseActivity: BaseActivity, addtocartsRequest: Call<ResponseBody>,wtpfn: WatchTvPageFragmentNew?) {
        viewModeScope.launch {
                // The map key "getCartApi" differs from the callback's tag "WATCH TV ADDTOCART",
                // and the callback gets null where the other methods pass the fragment.
                baseActivity.currentRunningRequest!!["getCartApi"] = addtocartsRequest
                addtocartsRequest.enqueue(object :
                    CommonCallback<ResponseBody>(null, "WATCH TV ADDTOCART", baseActivity) {
                    override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        _addToCartRequestMutableLiveDatas!!.value = response
                    }

                })
        }
    }

    fun startFastBuyRequests(baseActivity: BaseActivity, fastbuyRequest: Call<FastBuyResponseModel>,wtpfn: WatchTvPageFragmentNew?) {
        viewModeScope.launch {
            // Stored under "fastBuyAPI", the same string passed to CommonCallback. A second
            // fast-buy request replaces the first one's map entry.
            baseActivity.currentRunningRequest!!["fastBuyAPI"] = fastbuyRequest
            fastbuyRequest.enqueue(object :
                CommonCallback<FastBuyResponseModel>(wtpfn, "fastBuyAPI", baseActivity) {
                override fun onSuccess(call: Call<FastBuyResponseModel>, response: Response<FastBuyResponseModel>) {
                    _fastBuyRequestMutableLiveData!!.value = response
                }
            })
        }
    }

    fun startgetGoodStandingApiTasks(
        baseActivity: BaseActivity,
        goodStandingResponseRequest:Call<GoodStandingResponseModel>,wtpfn: WatchTvPageFragmentNew?
    ) {
        viewModeScope.launch {
            // Stored under "goodStandingAPI", which is also the callback's tag. The result reaches
            // goodStandingApiTaskMutableLiveData only if that getter was read before the callback
            // runs.
            baseActivity.currentRunningRequest!!["goodStandingAPI"] = goodStandingResponseRequest
            goodStandingResponseRequest.enqueue(object : CommonCallback<GoodStandingResponseModel>(wtpfn,"goodStandingAPI",baseActivity) {
                override fun onSuccess(call:Call<GoodStandingResponseModel> , response: Response<GoodStandingResponseModel>) {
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
        videoUrlRequest: Call<LiveTVStreamUrlResponseModel>,
        watchtvFragment: HomeScreenFragment
    ) {
        // Same flow as startVideoUrlRequests, but HomeScreenFragment, not WatchTvPageFragmentNew,
        // is passed to CommonCallback.
        viewModeScope.launch {
            baseActivity.currentRunningRequest!!["videoStreamUrl"] = videoUrlRequest
            videoUrlRequest.enqueue(object :
                CommonCallback<LiveTVStreamUrlResponseModel>(watchtvFragment, "videoStreamUrl", baseActivity) {
                override fun onSuccess(call: Call<LiveTVStreamUrlResponseModel>, response: Response<LiveTVStreamUrlResponseModel>) {
                    // If videoUrlRequestMutableLiveData was never read, the response is dropped
                    // rather than posted.
                    if(_videoUrlRequestMutableLiveData != null) {
                        _videoUrlRequestMutableLiveData!!.value = response
                    }
                }
            })
        }
    }

}
