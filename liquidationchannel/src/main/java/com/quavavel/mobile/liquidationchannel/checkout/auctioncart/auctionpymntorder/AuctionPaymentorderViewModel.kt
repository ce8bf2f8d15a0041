package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.CartInterface
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.CartResponseBase
import com.quavavel.mobile.liquidationchannel.checkout.model.request.ApplyStorecreditmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Applycoupenmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderpaypalupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.RacartEntriesmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Removecouponmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Update_shippingmodel
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel
import com.quavavel.mobile.liquidationchannel.network.NetworkService
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * The auction cart's payment page calls. Cart answers come as raw JSON: it is kept in
 * globalcartresponsejson (the page reads its formatted order summary) and read into a
 * CartResponseBase; the page gets it through its (cart, tag) callback, where the tag is "final"
 * when the order is to be placed next and empty otherwise.
 */
class AuctionPaymentorderViewModel : ViewModel() {

    /**
     * Told the outcome of applying a coupon (the cart, or the error's code and message) and the
     * cart after a coupon or store credit was taken as payment.
     */
    interface applycoupencartresponse {
        fun applycoupenlistener(it: CartResponseBase)
        fun errorcouponresponse(errorcode: String, errorMessage: String)
        fun applycoupencartresponse(response: CartResponseBase, apicodetype: Int)
    }

    /**
     * Told the cart once store credit was applied, and the store credit left to pay with.
     */
    interface applyStorecredit {
        fun applystorecreditresponse(it: CartResponseBase)
        fun applyStorecredit(storecredit: Long?, remainingpaypalbalance: Any?)
    }

    var cartResponseModel = MutableLiveData<CartResponseBase>()
    var globalcartresponsejson = JSONObject()
    /** True once the cart came from the checkout call, which carries the addresses and cards. */
    var ischeckoutapicall = false
    /** The answer of the last address change made from this page. */
    var addAddressresponse = AddressProfileResponseModel()

    private var context: BaseActivity_checkout? = null
    private var listener: applycoupencartresponse? = null

    private fun cartInterface(): CartInterface = NetworkService.getInstance().create(CartInterface::class.java)

    /**
     * The auction cart for checkout, with the saved addresses and cards. A page that also takes
     * the coupon outcomes is told the later coupon or store credit payment answers.
     */
    fun getcartcheckout(context: BaseActivity_checkout, entries: RacartEntriesmodel, callback: (CartResponseBase, String) -> Unit) {
        this.context = context
        if (callback is applycoupencartresponse) {
            listener = callback
        }
        context.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    if (this@AuctionPaymentorderViewModel.context === context) {
                        this@AuctionPaymentorderViewModel.context = null
                        listener = null
                    }
                }
            }
        })
        enqueue(context, cartInterface().getRaCheckout(Utilskotlin.getheader(), entries), "getRaCheckout", {
            ischeckoutapicall = true
            callback(it, "")
        }, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    fun updateshippingmethod(context: BaseActivity_checkout, cartCode: String, deliveryModeCode: String, callback: (CartResponseBase, String) -> Unit) {
        enqueue(context, cartInterface().getUpdateShippingmethod(Utilskotlin.getheader(), Update_shippingmodel(deliveryModeCode)),
            "updateShippingMethod", { ischeckoutapicall = false; callback(it, "") },
            { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    fun removecouponcode(context: BaseActivity_checkout, cartCode: String, callback: (CartResponseBase, String) -> Unit) {
        enqueue(context, cartInterface().removecoupon(Utilskotlin.getheader(), Removecouponmodel(cartCode)), "removeCoupon",
            { ischeckoutapicall = false; callback(it, "") }, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    fun applycouponcode(context: BaseActivity_checkout, cartCode: String, couponCode: String, listener: applycoupencartresponse) {
        enqueue(context, cartInterface().applycoupon(Utilskotlin.getheader(), Applycoupenmodel(cartCode, couponCode)), "applyCoupon",
            { listener.applycoupenlistener(it) }, { code, message -> listener.errorcouponresponse(code, message) })
    }

    fun applystorecredit(context: BaseActivity_checkout, cartCode: String, amount: String, listener: applyStorecredit) {
        enqueue(context, cartInterface().applystorecredit(Utilskotlin.getheader(), ApplyStorecreditmodel(amount, cartCode)), "applyStoreCredit",
            { listener.applystorecreditresponse(it) }, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    /**
     * Takes a coupon (coupenID) or, without one, the store credit as payment for the cart
     * (cartId); the page that asked for the checkout cart is told the cart with
     * APICODE_STORECREDITANDCOUPEN, also after an error so it can offer the option again.
     */
    fun applycoupounorstorecredit(request: JSONObject, label: String) {
        val context = context ?: return
        val cartId = request.optString("cartId")
        val couponId = request.optString("coupenID")
        val call = if (couponId.isNotEmpty()) {
            cartInterface().applycoupon(Utilskotlin.getheader(), Applycoupenmodel(cartId, couponId))
        } else {
            cartInterface().applystorecredit(Utilskotlin.getheader(), ApplyStorecreditmodel("", cartId))
        }
        enqueue(context, call, "applyCouponOrStoreCredit",
            { listener?.applycoupencartresponse(it, AppConstants.APICODE_STORECREDITANDCOUPEN) },
            { _, message ->
                context.showServerErrorDialog(null, message, false)
                cartResponseModel.value?.let { listener?.applycoupencartresponse(it, AppConstants.APICODE_STORECREDITANDCOUPEN) }
            })
    }

    fun placeorderbackendudpate(context: BaseActivity_checkout, callback: (String) -> Unit, request: Placeorderupdatebackend) {
        placeOrder(context, cartInterface().placeorderupdatebackend(Utilskotlin.getheader(), request), callback)
    }

    fun placeorderpaypalbackendudpate(context: BaseActivity_checkout, callback: (String) -> Unit, request: Placeorderpaypalupdatebackend) {
        placeOrder(context, cartInterface().placeorderpaypalupdatebackend(Utilskotlin.getheader(), request), callback)
    }

    private fun placeOrder(context: BaseActivity_checkout, call: Call<ResponseBody>, callback: (String) -> Unit) {
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<ResponseBody>(null, "placeOrder", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                context.dismissProgressDialog()
                val body = response.body()?.string() ?: response.errorBody()?.string()
                if (body.isNullOrEmpty()) {
                    context.showServerErrorDialog(null)
                    return
                }
                callback(body)
            }
        })
    }

    /**
     * An answer with an "error" object (or a top-level "code") goes to onError with its code and
     * message; any other answer is the cart.
     */
    private fun enqueue(context: BaseActivity_checkout, call: Call<ResponseBody>, key: String,
                        onCart: (CartResponseBase) -> Unit, onError: (String, String) -> Unit) {
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<ResponseBody>(null, key, MainActivity.getInstance()) {
            override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                context.dismissProgressDialog()
                val body = response.body()?.string() ?: response.errorBody()?.string()
                if (body.isNullOrEmpty()) {
                    context.showServerErrorDialog(null)
                    return
                }
                val json = try {
                    JSONObject(body)
                } catch (e: JSONException) {
                    context.showServerErrorDialog(null)
                    return
                }
                if (json.has("error")) {
                    val error = json.getJSONObject("error")
                    onError(error.optString("code"), error.optString("message"))
                } else if (json.has("code")) {
                    onError(json.optString("code"), json.optString("message"))
                } else {
                    globalcartresponsejson = json
                    val cart = Gson().fromJson(body, CartResponseBase::class.java)
                    cartResponseModel.postValue(cart)
                    onCart(cart)
                }
            }
        })
    }
}
