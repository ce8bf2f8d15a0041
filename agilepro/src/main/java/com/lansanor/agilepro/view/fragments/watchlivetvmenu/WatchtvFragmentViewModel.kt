/*
 * Holds one LiveData per network request made from the live TV screen and passes each Retrofit
 * result to the fragment that observes it. Each getter stores a new MutableLiveData in its field
 * and returns it. The matching start method usually records the Call in the activity's
 * currentRunningRequest under a string key, then enqueues it with a CommonCallback built with the
 * same key. That callback's onSuccess writes the Response into the field. A getter must run before
 * its start method: while a field is still null, the safe-call assignment drops the result.
 */
package com.lansanor.agilepro.view.fragments.watchlivetvmenu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseModel
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayStatusModel
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModel
import com.lansanor.agilepro.view.models.livetv.LiveTVStreamUrlResponseModel
import com.lansanor.agilepro.view.models.normalproduct.AddToCartResponseModel
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel
import com.lansanor.agilepro.view.models.response.AuctionWonResponseModel
import com.lansanor.agilepro.view.models.response.fastbuy.ActivateFastBuyResponseModel
import com.lansanor.agilepro.view.models.response.fastbuy.GoodStandingResponseModel
import com.lansanor.agilepro.view.models.response.productdetail.ProductDetailsResponseModel
import okhttp3.ResponseBody as RawResponse
import retrofit2.Call as Call
import retrofit2.Response as Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WatchtvFragmentViewModel() : ViewModel() {

    /**
     * Each of these fields stays null until its getter runs. Only the getter replaces it, and only
     * onSuccess writes its value.
     */
    var liveTvstreammodellivedata: MutableLiveData<Response<LiveTVStreamUrlResponseModel>>? = null
    var fastbuyrequestlivedata: MutableLiveData<Response<FastBuyResponseModel>>? = null
    var activateFastBuyResponseModel: MutableLiveData<Response<ActivateFastBuyResponseModel>>? = null
    var addToCartResponseModellivedata: MutableLiveData<Response<AddToCartResponseModel>>? = null
    var auctionResponseModel: MutableLiveData<Response<AuctionResponseModel>>? = null
    var auctionwonResponsetMutableLiveData: MutableLiveData<Response<AuctionWonResponseModel>>? = null
    var budgetPayStatusModel: MutableLiveData<Response<BudgetPayStatusModel>>? = null
    var rawresponselivedata: MutableLiveData<Response<RawResponse>>? = null
    var productdetaillivedata: MutableLiveData<Response<ProductDetailsResponseModel>>? = null
    var cartResponseModellivedata: MutableLiveData<Response<CartResponseModel>>? = null
    var orderDetailResponseModellivedata: MutableLiveData<Response<OrderDetailResponseModel>>? = null
    var goodstadinglivedata: MutableLiveData<Response<GoodStandingResponseModel>>? = null
    /**
     * A SupervisorJob means one failing child coroutine does not cancel the other launched blocks
     * or the scope.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * Blocks launched here run on the main dispatcher, which is where LiveData.value may be set.
     * These blocks only register and enqueue the request, so each one finishes once enqueue
     * returns.
     */
    private val viewModeScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Each call throws away the previous instance. If a fragment calls this twice, observers of
     * the first LiveData never receive later results, because onSuccess writes only to the newest
     * one.
     */
    fun getliveTvstreamlivedata(): MutableLiveData<Response<LiveTVStreamUrlResponseModel>> {
        liveTvstreammodellivedata = MutableLiveData()
        // The cast cannot fail here, because the field was assigned a non-null instance on the
        // line above.
        return liveTvstreammodellivedata as MutableLiveData<Response<LiveTVStreamUrlResponseModel>>
    }
    fun getfastbuyrequestlivedata(): MutableLiveData<Response<FastBuyResponseModel>> {
        fastbuyrequestlivedata = MutableLiveData()
        return fastbuyrequestlivedata as MutableLiveData<Response<FastBuyResponseModel>>
    }


    fun getactivateFastBuyResponseModel(): MutableLiveData<Response<ActivateFastBuyResponseModel>> {
        activateFastBuyResponseModel = MutableLiveData()
        return activateFastBuyResponseModel as MutableLiveData<Response<ActivateFastBuyResponseModel>>
    }

    fun getaddToCartResponseModellivedata(): MutableLiveData<Response<AddToCartResponseModel>> {
        addToCartResponseModellivedata = MutableLiveData()
        return addToCartResponseModellivedata as MutableLiveData<Response<AddToCartResponseModel>>
    }

    fun getAuctionresponsemodellivedata(): MutableLiveData<Response<AuctionResponseModel>> {
        auctionResponseModel = MutableLiveData<Response<AuctionResponseModel>>()
        return auctionResponseModel as MutableLiveData<Response<AuctionResponseModel>>
    }

    fun getAuctionwonResponseModellivedata(): MutableLiveData<Response<AuctionWonResponseModel>> {
        auctionwonResponsetMutableLiveData = MutableLiveData<Response<AuctionWonResponseModel>>()
        return auctionwonResponsetMutableLiveData as MutableLiveData<Response<AuctionWonResponseModel>>
    }

    fun getBudgetpaystatusmodellivedata(): MutableLiveData<Response<BudgetPayStatusModel>> {
        budgetPayStatusModel = MutableLiveData<Response<BudgetPayStatusModel>>()
        return budgetPayStatusModel as MutableLiveData<Response<BudgetPayStatusModel>>
    }

    /**
     * Pairs with startRequestOrderNow. The payload is an untyped okhttp ResponseBody, so the
     * observer must read and parse it itself.
     */
    fun getaddtocartwatchtv(): MutableLiveData<Response<RawResponse>> {
        rawresponselivedata = MutableLiveData<Response<RawResponse>>()
        return rawresponselivedata as MutableLiveData<Response<RawResponse>>
    }

    fun getproductdetaillivedata(): MutableLiveData<Response<ProductDetailsResponseModel>> {
        productdetaillivedata = MutableLiveData<Response<ProductDetailsResponseModel>>()
        return productdetaillivedata as MutableLiveData<Response<ProductDetailsResponseModel>>
    }

    fun getcartResponseModellivedata(): MutableLiveData<Response<CartResponseModel>> {
        cartResponseModellivedata = MutableLiveData<Response<CartResponseModel>>()
        return cartResponseModellivedata as MutableLiveData<Response<CartResponseModel>>
    }

    fun getorderDetailResponseModellivedata(): MutableLiveData<Response<OrderDetailResponseModel>> {
        orderDetailResponseModellivedata = MutableLiveData()
        return orderDetailResponseModellivedata as MutableLiveData<Response<OrderDetailResponseModel>>
    }

    fun getgoodstadinglivedata(): MutableLiveData<Response<GoodStandingResponseModel>> {
        goodstadinglivedata = MutableLiveData()
        return goodstadinglivedata as MutableLiveData<Response<GoodStandingResponseModel>>
    }


    /**
     * Fetches the order detail inside the scope. Precondition: the activity's
     * currentRunningRequest must not be null, or the !! throws before the call is enqueued.
     */
    fun getLastOrder(baseActivity: BaseActivity, detailOrder: Call<OrderDetailResponseModel>) {
        viewModeScope.launch {
            baseActivity.currentRunningRequest!!.put("getOrderDetail", detailOrder)
            detailOrder.enqueue(object : CommonCallback<OrderDetailResponseModel>(baseActivity = baseActivity,key = "getOrderDetail") {
                override fun onSuccess(call: Call<OrderDetailResponseModel>?, response: Response<OrderDetailResponseModel>?) {
                    // A null response throws here instead of reaching observers. When
                    // getorderDetailResponseModellivedata was never called, the safe call skips
                    // the assignment entirely.
                    orderDetailResponseModellivedata?.value = response!!
                }
            })
        }
    }


    /**
     * Cancelling the job stops only coroutines that are still pending. Calls already enqueued are
     * not reached through this job, and their callbacks can still fire afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Unlike the fast-buy and cart methods, this one is not launched in the scope. It registers
     * and enqueues right away on the caller's thread.
     */
    fun startRequestVideoUrl(baseActivity: BaseActivity, livestraeammodel: Call<LiveTVStreamUrlResponseModel>) {
        // The map key is the same literal passed to CommonCallback, so whatever the callback does
        // with its key refers to this entry.
        baseActivity.currentRunningRequest!!.put("videoStreamUrl", livestraeammodel)
        livestraeammodel.enqueue(object : CommonCallback<LiveTVStreamUrlResponseModel>(baseActivity = baseActivity,key = "videoStreamUrl") {

            override fun onSuccess(call: Call<LiveTVStreamUrlResponseModel>?, response: Response<LiveTVStreamUrlResponseModel>?) {
                liveTvstreammodellivedata?.value = response!!
            }
        })
    }

    /**
     * Despite its name, productListRequest carries the fast-buy call. It is registered under
     * "fastBuyAPI" and its result is posted to fastbuyrequestlivedata.
     */
    fun startfastbuyrequest(baseActivity: BaseActivity, productListRequest: Call<FastBuyResponseModel>) {
        viewModeScope.launch {
            baseActivity.currentRunningRequest!!.put("fastBuyAPI", productListRequest)

            productListRequest.enqueue(object : CommonCallback<FastBuyResponseModel>(baseActivity = baseActivity, key = "fastBuyAPI") {
                override fun onSuccess(call: Call<FastBuyResponseModel>?, response: Response<FastBuyResponseModel>?) {
                    fastbuyrequestlivedata?.value = response!!
                }
            })
        }
    }

    /**
     * Registers under "activateFastBuyDataApi" and posts to activateFastBuyResponseModel, which
     * must have been created with getactivateFastBuyResponseModel beforehand.
     */
    fun startGetActivateFastBuyRequest(baseActivity: BaseActivity, activateFastBuyRequest: Call<ActivateFastBuyResponseModel>) {
        viewModeScope.launch {
            baseActivity.currentRunningRequest!!.put("activateFastBuyDataApi", activateFastBuyRequest)

            activateFastBuyRequest.enqueue(object : CommonCallback<ActivateFastBuyResponseModel>(baseActivity = baseActivity, key = "activateFastBuyDataApi") {
                override fun onSuccess(call: Call<ActivateFastBuyResponseModel>?, response: Response<ActivateFastBuyResponseModel>?) {
                    activateFastBuyResponseModel?.value = response!!
                }
            })
        }
    }

    /**
     * Typed add-to-cart path, posting an AddToCartResponseModel. The raw-body variant for this
     * screen is startRequestOrderNow.
     */
    fun startRequestAddToCart(baseActivity: BaseActivity, addToCartRequest: Call<AddToCartResponseModel>) {
        viewModeScope.launch {
            baseActivity.currentRunningRequest!!.put("addToCartApi", addToCartRequest)
            addToCartRequest.enqueue(object : CommonCallback<AddToCartResponseModel>(baseActivity = baseActivity, key = "addToCartApi") {

                override fun onSuccess(call: Call<AddToCartResponseModel>?, response: Response<AddToCartResponseModel>?) {
                    addToCartResponseModellivedata?.value = response!!
                }
            })
        }
    }

    fun startRequestAuction(baseActivity: BaseActivity, auctionRequest: Call<AuctionResponseModel>) {
        // This is the only registration that uses ?.put. If the map is null, registration is
        // skipped and the request is still enqueued, where the other methods throw.
        baseActivity.currentRunningRequest?.put("auctionLiveTvApi", auctionRequest)
        val key = "auctionLiveTvApi"
        auctionRequest.enqueue(object: CommonCallback<AuctionResponseModel>(baseActivity = baseActivity, key = key){
            override fun onSuccess(call: Call<AuctionResponseModel>?, response: Response<AuctionResponseModel>?) {
                auctionResponseModel?.value = response!!
            }

        })
    }


    /**
     * The parameters come in reverse order compared with the other methods. The call is never put
     * into currentRunningRequest; only the key "getCartApi" goes to CommonCallback.
     */
    fun startRequestShoppingCart(getCartRequest: Call<CartResponseModel>, mainActivity: MainActivity) {
        viewModeScope.launch {
            getCartRequest.enqueue(object: CommonCallback<CartResponseModel>(key = "getCartApi", baseActivity = mainActivity){
                override fun onSuccess(call: Call<CartResponseModel>?, response: Response<CartResponseModel>?) {
                    cartResponseModellivedata?.value = response!!
                }
            })
        }
    }
    /**
     * Also skips registration in currentRunningRequest, and it accepts only a MainActivity.
     */
    fun startRequestAuctionCart(baseActivity: MainActivity, auctionWonRequest: Call<AuctionWonResponseModel>) {
        val key: String= "risingAuctionCart"
        auctionWonRequest.enqueue(object :CommonCallback<AuctionWonResponseModel>(key = key, baseActivity = baseActivity){
            override fun onSuccess(call: Call<AuctionWonResponseModel>?, response: Response<AuctionWonResponseModel>?) {
                // There is no !! here, so a null response is stored in the LiveData as null and
                // observers must handle it.
                auctionwonResponsetMutableLiveData?.value = response

            }
        })

    }

    /**
     * Budget pay status request. Registration and callback share the key "bpcaping". It runs
     * outside the scope, so onCleared never affects it.
     */
    fun startRequestBPCapStatus(baseActivity: BaseActivity, budgetpaystatusmodel: Call<BudgetPayStatusModel>) {
        baseActivity.currentRunningRequest!!.put("bpcaping", budgetpaystatusmodel)
        val key = "bpcaping"
        budgetpaystatusmodel.enqueue(object : CommonCallback<BudgetPayStatusModel>(key = key, baseActivity = baseActivity){
            override fun onSuccess(call: Call<BudgetPayStatusModel>?, response: Response<BudgetPayStatusModel>?) {
                budgetPayStatusModel?.value = response!!
            }

        })
    }

    /**
     * The key contains spaces and capitals. Anything else that looks this entry up must use
     * exactly the same string.
     */
    fun startRequestOrderNow(baseActivity: BaseActivity, addToCartRequest: Call<RawResponse>) {
        baseActivity.currentRunningRequest!!.put("WATCH TV ADDTOCART", addToCartRequest)
        val key: String= "WATCH TV ADDTOCART"
        addToCartRequest.enqueue(object : CommonCallback<RawResponse>(key = key, baseActivity= baseActivity){
            override fun onSuccess(call: Call<RawResponse>?, response: Response<RawResponse>?) {
                rawresponselivedata?.value = response!!
            }

        })
    }

    /**
     * Product detail request, keyed "pdp". A later call registers its Call under the same key as
     * an earlier one, so each put under that key records the newest Call.
     */
    fun startRequestProductDetails(baseActivity: BaseActivity, productDetailsRequest: Call<ProductDetailsResponseModel>) {
        baseActivity.currentRunningRequest!!.put("pdp", productDetailsRequest)
        val key: String="pdp"
        productDetailsRequest.enqueue(object : CommonCallback<ProductDetailsResponseModel>(key = key, baseActivity = baseActivity){
            override fun onSuccess(call: Call<ProductDetailsResponseModel>?, response: Response<ProductDetailsResponseModel>?) {
                productdetaillivedata?.value = response!!
            }

        })
    }

    /**
     * Runs in the scope like the fast-buy requests. The result goes to goodstadinglivedata, which
     * only exists after getgoodstadinglivedata has been called.
     */
    fun goodStandingApiTask(baseActivity: BaseActivity, goodStanding: Call<GoodStandingResponseModel>) {
        viewModeScope.launch {
            baseActivity.currentRunningRequest!!.put("goodStandingAPI", goodStanding)
            goodStanding.enqueue(object : CommonCallback<GoodStandingResponseModel>(baseActivity = baseActivity, key = "goodStandingAPI") {
                override fun onSuccess(call: Call<GoodStandingResponseModel>?, response: Response<GoodStandingResponseModel>?) {
                    // A null response throws at !!. Otherwise the whole Response, including its
                    // HTTP status, is passed on, so observers must check isSuccessful or body
                    // themselves.
                    goodstadinglivedata?.value = response!!
                }
            })
        }
    }
}
