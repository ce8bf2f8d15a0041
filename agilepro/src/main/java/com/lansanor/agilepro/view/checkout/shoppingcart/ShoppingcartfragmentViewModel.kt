package com.lansanor.agilepro.view.checkout.shoppingcart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.CartInterface
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.giftoption.GiftOptionRequestModel
import com.lansanor.agilepro.view.checkout.model.request.Applycoupenmodel
import com.lansanor.agilepro.view.checkout.model.request.Cartremovemodel
import com.lansanor.agilepro.view.checkout.model.request.Placeorderupdatebackend
import com.lansanor.agilepro.view.checkout.model.request.UpdateProductSize
import com.lansanor.agilepro.view.common.BaseActivity
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * The regular cart's calls: read the cart, change an entry's quantity, remove an entry, apply and
 * remove a coupon; the payment order's checkout cart, its gift message and placing the order. Each
 * answer comes as raw JSON: it is kept in globalcartresponsejson (the payment screens read it) and,
 * unless it is an error, read into a CartResponseBase for the screen.
 */
class ShoppingcartfragmentViewModel : ViewModel() {

    /** Told the outcome of applying a coupon: the cart with the coupon, or the error's code and message. */
    interface applycoupencartresponse {
        fun applycoupenlistener(it: CartResponseBase)
        fun errorcouponresponse(errorcode: String, errormessage: String)
    }

    var cartResponseModel = MutableLiveData<CartResponseBase>()
    var globalcartresponsejson = JSONObject()

    private fun cartInterface(): CartInterface = NetworkService.getInstance().create(CartInterface::class.java)

    fun getshoppingcartdata(context: BaseActivity_checkout, callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().getShoppingCart(Utilskotlin.getheader()), "getShoppingCart", callback)
    }

    /** The checkout cart of the payment order (Cart_payment_order), with the addresses and saved cards. */
    fun getshoppingcartPOdata(context: BaseActivity_checkout, callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().getShoppingCartPO(Utilskotlin.getheader()), "getShoppingCartPO", callback)
    }

    /** Places the regular cart's order; the placed order answers in the cart's shape. */
    fun placeorder(context: BaseActivity_checkout, request: Placeorderupdatebackend, callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().placeorderupdatebackend(Utilskotlin.getheader(), request), "placeOrder", callback)
    }

    /** Saves the order's gift message (isGiftOrder false takes it off); the cart answers. */
    fun savegiftmessage(context: BaseActivity_checkout, request: GiftOptionRequestModel, callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().savegiftmsg(Utilskotlin.getheader(), request), "saveGiftMessage", callback)
    }

    fun Updateproductsize(context: BaseActivity_checkout, callback: (CartResponseBase) -> Unit, entryId: String, quantity: String,
                          isBpEntry: Boolean) {
        val request = UpdateProductSize(entryId, quantity.toInt(), isBpEntry)
        enqueueCart(context, cartInterface().updateproductsize(Utilskotlin.getheader(), request), "updateProductSize", callback)
    }

    fun removecartitem(context: BaseActivity_checkout, entryId: String, callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().removecartitem(Utilskotlin.getheader(), Cartremovemodel(entryId)), "removeCartItem", callback)
    }

    fun removecouponcode(context: BaseActivity_checkout, couponCode: String, callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().removecoupon(Utilskotlin.getheader(), Applycoupenmodel(couponCode)), "removeCoupon", callback)
    }

    fun applycouponcode(context: BaseActivity_checkout, couponCode: String, listener: applycoupencartresponse) {
        enqueue(context, cartInterface().applycoupon(Utilskotlin.getheader(), Applycoupenmodel(couponCode)), "applyCoupon",
            { listener.applycoupenlistener(it) }, { code, message -> listener.errorcouponresponse(code, message) })
    }

    private fun enqueueCart(context: BaseActivity_checkout, call: Call<ResponseBody>, key: String, callback: (CartResponseBase) -> Unit) {
        enqueue(context, call, key, callback, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    /**
     * An answer with an "error" object goes to onError with its code and message; any other answer
     * is the cart.
     */
    private fun enqueue(context: BaseActivity_checkout, call: Call<ResponseBody>, key: String,
                        onCart: (CartResponseBase) -> Unit, onError: (String, String) -> Unit) {
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<ResponseBody>(null, key, BaseActivity.instance) {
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
                globalcartresponsejson = json
                if (json.has("error") && !json.isNull("error")) {
                    val error = json.getJSONObject("error")
                    onError(error.optString("code"), error.optString("message"))
                } else {
                    val cart = Gson().fromJson(body, CartResponseBase::class.java)
                    cartResponseModel.postValue(cart)
                    onCart(cart)
                }
            }
        })
    }
}
