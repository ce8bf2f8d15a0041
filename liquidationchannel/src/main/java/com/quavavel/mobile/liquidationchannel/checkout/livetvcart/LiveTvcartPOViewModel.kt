package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.BPCapAPI
import com.quavavel.mobile.liquidationchannel.api.CartInterface
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.CartResponseBase
import com.quavavel.mobile.liquidationchannel.checkout.model.request.ApplyStorecreditmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Applycoupenmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderpaypalupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Removecouponmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.UpdateproductpaymenttypeModel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Update_shippingmodel
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayStatusModel
import com.quavavel.mobile.liquidationchannel.network.NetworkService
import com.quavavel.mobile.liquidationchannel.util.LocalStorage
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.vglomnichannel.model.ErrorModel
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * The live TV cart's payment page calls. Cart answers come as raw JSON: it is kept in
 * globalcartresponsejson (the page reads its formatted order summary) and read into a
 * CartResponseBase; the page gets it through its (cart, tag) callback, where the tag is "final"
 * when the order is to be placed next and empty otherwise.
 */
class LiveTvcartPOViewModel : ViewModel() {

    /**
     * Told the cart after a coupon was applied (an answer with an error comes here too), and the
     * outcome of a promo code entered on the cart: the cart, the error, or that the code was
     * removed ("coupen", or "store" for store credit).
     */
    interface applycoupencartresponse {
        fun applycoupenlistener(it: CartResponseBase)
        fun methodname(apiName: String)
        fun jsonresponse(response: CartResponseBase)
        fun errodresponse(apiName: String, Error: String)
    }

    /**
     * Told the cart once store credit was applied.
     */
    interface applyStorecredit {
        fun applystorecreditresponse(it: CartResponseBase)
    }

    var cartResponseModel = MutableLiveData<CartResponseBase>()
    var bpstatus = MutableLiveData<Boolean>()
    var globalcartresponsejson = JSONObject()
    /** True once the cart came from the checkout call, which carries the addresses and cards. */
    var ischeckoutapicall = false
    /** The answer of the last address change made from this page. */
    var addAddressresponse = AddressProfileResponseModel()

    private fun cartInterface(): CartInterface = NetworkService.getInstance().create(CartInterface::class.java)

    /**
     * The cart for checkout, with the saved addresses and cards.
     */
    fun getcartcheckout(context: BaseActivity_checkout, callback: (CartResponseBase, String) -> Unit) {
        enqueue(context, cartInterface().getShoppingCartPO(Utilskotlin.getheader()), "getShoppingCartPO", {
            ischeckoutapicall = true
            callback(it, "")
        }, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    /**
     * The cart once more before paying; the page is told it with "final" and places the order.
     */
    fun getcartcheckout1(context: BaseActivity_checkout, callback: (CartResponseBase, String) -> Unit) {
        enqueue(context, cartInterface().getShoppingCartPO(Utilskotlin.getheader()), "getShoppingCartPO", {
            ischeckoutapicall = true
            callback(it, "final")
        }, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    /**
     * isBp is "true" to pay the entry with budget pay.
     */
    fun Updateproductpaymenttype(context: BaseActivity_checkout, callback: (CartResponseBase, String) -> Unit, entryNumber: String,
                                 quantity: String, isBp: String) {
        val request = UpdateproductpaymenttypeModel(entryNumber, quantity.toInt(), isBp.toBoolean())
        enqueue(context, cartInterface().updateproductpaymenttype(Utilskotlin.getheader(), request), "updateProductPaymentType",
            { ischeckoutapicall = false; callback(it, "") }, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    fun updateshippingmethod(context: BaseActivity_checkout, deliveryModeCode: String, callback: (CartResponseBase, String) -> Unit) {
        enqueue(context, cartInterface().getUpdateShippingmethod(Utilskotlin.getheader(), Update_shippingmodel(deliveryModeCode)),
            "updateShippingMethod", { ischeckoutapicall = false; callback(it, "") },
            { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    /**
     * The page is told the cart without the coupon, then that the coupon was removed.
     */
    fun removecouponcode(context: BaseActivity_checkout, cartCode: String, listener: applycoupencartresponse) {
        enqueue(context, cartInterface().removecoupon(Utilskotlin.getheader(), Removecouponmodel(cartCode)), "removeCoupon",
            { listener.jsonresponse(it); listener.methodname("coupen") },
            { _, message -> listener.errodresponse("coupen", message) })
    }

    /**
     * The coupon's answer goes to applycoupenlistener whether or not it holds an error.
     */
    fun applycouponcode(context: BaseActivity_checkout, cartCode: String, couponCode: String, listener: applycoupencartresponse) {
        enqueue(context, cartInterface().applycoupon(Utilskotlin.getheader(), Applycoupenmodel(cartCode, couponCode)), "applyCoupon",
            { listener.applycoupenlistener(it) }, { _, _ -> }, true)
    }

    /**
     * A promo code entered on the cart itself, applied to the last cart loaded.
     */
    fun ApplyCouponcode(context: BaseActivity_checkout, listener: applycoupencartresponse, couponCode: String) {
        val cartCode = cartResponseModel.value?.cartCode.toString()
        enqueue(context, cartInterface().applycoupon(Utilskotlin.getheader(), Applycoupenmodel(cartCode, couponCode)), "applyCoupon",
            { listener.jsonresponse(it) }, { _, message -> listener.errodresponse("coupen", message) })
    }

    fun applystorecredit(context: BaseActivity_checkout, cartCode: String, amount: String, listener: applyStorecredit) {
        enqueue(context, cartInterface().applystorecredit(Utilskotlin.getheader(), ApplyStorecreditmodel(amount, cartCode)), "applyStoreCredit",
            { listener.applystorecreditresponse(it) }, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    /**
     * Whether the signed-in user has reached the budget pay cap; posted to bpstatus.
     */
    fun startRequestBPCapStatus(context: BaseActivity_checkout) {
        LocalStorage.setBudgetLimitFlag(false)
        NetworkService.getInstance().create(BPCapAPI::class.java).checkBPCaping()
            .enqueue(object : CommonCallback<BudgetPayStatusModel>(null, "bpcaping", MainActivity.getInstance()) {
                override fun onSuccess(call: Call<BudgetPayStatusModel>, response: Response<BudgetPayStatusModel>) {
                    val status = response.body()
                    if (status != null && status.error == null) {
                        LocalStorage.setBudgetPayCapLimitFlag(status.isBpCap)
                        LocalStorage.setBudgetLimitFlag(true)
                        bpstatus.postValue(status.isBpCap)
                    }
                }

                override fun onFailure(call: Call<BudgetPayStatusModel>, t: Throwable) {
                }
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
     * message, or, with errorAsCart, to onCart as a cart holding the error; any other answer is
     * the cart.
     */
    private fun enqueue(context: BaseActivity_checkout, call: Call<ResponseBody>, key: String,
                        onCart: (CartResponseBase) -> Unit, onError: (String, String) -> Unit, errorAsCart: Boolean = false) {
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
                if (errorAsCart && (json.has("error") || json.has("code"))) {
                    val cart = Gson().fromJson(body, CartResponseBase::class.java)
                    // A top-level code and message become the cart's error.
                    if (cart.error == null) cart.error = Gson().fromJson(body, ErrorModel::class.java)
                    onCart(cart)
                } else if (json.has("error")) {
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
