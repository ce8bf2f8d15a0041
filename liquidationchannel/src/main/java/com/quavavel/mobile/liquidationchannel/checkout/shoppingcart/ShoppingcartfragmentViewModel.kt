/*
 * Runs the shopping cart's server calls and hands the results to the cart screens. Every
 * cart-changing call goes through enqueue, which shows the progress dialog and reads the raw JSON
 * reply. An error reply goes to an error handler; any other reply is stored in
 * globalcartresponsejson, posted to cartResponseModel and passed to the caller's callback. The
 * wishlist and budget pay cap calls use typed replies and post to their own LiveData instead.
 * Updateproductsize reads the last posted cart to keep an entry's payment type, so it relies on a
 * cart having been loaded first.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.BPCapAPI
import com.quavavel.mobile.liquidationchannel.api.CartInterface
import com.quavavel.mobile.liquidationchannel.api.WishListApi
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.CartResponseBase
import com.quavavel.mobile.liquidationchannel.checkout.model.request.ApplyStorecreditmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Applycoupenmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Cartremovemodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Removecouponmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.UpdateProductSize
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Update_shippingmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.UpdateproductpaymenttypeModel
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.model.request.AddWishListRequestModel
import com.quavavel.mobile.liquidationchannel.model.response.AddToWishListResponseModel
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayStatusModel
import com.quavavel.mobile.liquidationchannel.network.NetworkService
import com.quavavel.mobile.liquidationchannel.util.LocalStorage
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * The shopping cart's calls. Each answer comes as raw JSON: unless it is an error, it is kept in
 * globalcartresponsejson (the cart screens read its formatted order summary) and read into a
 * CartResponseBase for the screen.
 */
class ShoppingcartfragmentViewModel : ViewModel() {

    /**
     * Told the outcome of applying a coupon: the cart with the coupon, or the error's code and
     * message.
     */
    interface applycoupencartresponse {
        fun applycoupenlistener(it: CartResponseBase)
        fun errorcouponresponse(errorcode: String, errormessage: String)
    }

    /**
     * Told the cart once store credit was applied.
     */
    interface applyStorecredit {
        fun applystorecreditresponse(it: CartResponseBase)
    }

    /**
     * Set only by enqueue after a reply parses as a cart, and read back by isBpEntry.
     */
    var cartResponseModel = MutableLiveData<CartResponseBase>()
    /**
     * Set only when the cap check succeeds with no error, so observers see nothing after a failed
     * or rejected check.
     */
    var bpstatus = MutableLiveData<Boolean>()
    /**
     * Holds the whole Retrofit Response, so observers can check the HTTP status as well as the
     * body.
     */
    var addWishListResponseModel = MutableLiveData<Response<AddToWishListResponseModel>>()
    /**
     * Holds an empty object until the first reply that is not an error, and is replaced only by
     * such replies.
     */
    var globalcartresponsejson = JSONObject()

    /**
     * Builds a fresh service proxy from the shared NetworkService for each call.
     */
    private fun cartInterface(): CartInterface = NetworkService.getInstance().create(CartInterface::class.java)

    fun getshoppingcartdata(context: BaseActivity_checkout, callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().getShoppingCart(Utilskotlin.getheader()), "getShoppingCart", callback)
    }

    fun Updateproductsize(context: BaseActivity_checkout, callback: (CartResponseBase) -> Unit, entryNumber: String, quantity: String) {
        // toInt() throws NumberFormatException on non-numeric quantity text before any request or
        // dialog; the entry keeps its current budget pay setting, or false if no cart is loaded.
        val request = UpdateProductSize(entryNumber, quantity.toInt(), isBpEntry(entryNumber))
        enqueueCart(context, cartInterface().updateproductsize(Utilskotlin.getheader(), request), "updateProductSize", callback)
    }

    /**
     * isBp is "true" to pay the entry with budget pay.
     */
    fun Updateproductpaymenttype(context: BaseActivity_checkout, callback: (CartResponseBase) -> Unit, entryNumber: String,
                                 quantity: String, isBp: String) {
        // toBoolean() yields true only for "true" in any letter case, so any other text sends
        // false.
        val request = UpdateproductpaymenttypeModel(entryNumber, quantity.toInt(), isBp.toBoolean())
        enqueueCart(context, cartInterface().updateproductpaymenttype(Utilskotlin.getheader(), request), "updateProductPaymentType", callback)
    }

    fun removecartitem(context: BaseActivity_checkout, productCode: String, entryNumber: String, cartCode: String,
                       callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().removecartitem(Utilskotlin.getheader(), Cartremovemodel(entryNumber, cartCode)),
            "removeCartItem", callback)
    }

    fun updateshippingmethod(context: BaseActivity_checkout, cartCode: String, deliveryModeCode: String, callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().getUpdateShippingmethod(Utilskotlin.getheader(), Update_shippingmodel(deliveryModeCode)),
            "updateShippingMethod", callback)
    }

    fun removecouponcode(context: BaseActivity_checkout, cartCode: String, callback: (CartResponseBase) -> Unit) {
        enqueueCart(context, cartInterface().removecoupon(Utilskotlin.getheader(), Removecouponmodel(cartCode)), "removeCoupon", callback)
    }

    fun applycouponcode(context: BaseActivity_checkout, cartCode: String, couponCode: String, listener: applycoupencartresponse) {
        // Unlike enqueueCart, error replies go to the listener with their code instead of a
        // dialog, so the caller decides how to show a rejected coupon.
        enqueue(context, cartInterface().applycoupon(Utilskotlin.getheader(), Applycoupenmodel(cartCode, couponCode)), "applyCoupon",
            { listener.applycoupenlistener(it) }, { code, message -> listener.errorcouponresponse(code, message) })
    }

    fun applystorecredit(context: BaseActivity_checkout, cartCode: String, amount: String, listener: applyStorecredit) {
        // The error code is dropped here; only the message reaches the dialog.
        enqueue(context, cartInterface().applystorecredit(Utilskotlin.getheader(), ApplyStorecreditmodel(amount, cartCode)), "applyStoreCredit",
            { listener.applystorecreditresponse(it) }, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    /**
     * Moves a cart product to the signed-in user's wishlist; the answer is posted to
     * addWishListResponseModel.
     */
    fun getaddwishlist(context: BaseActivity_checkout, productCode: String) {
        // The user id goes both in the request body and as a separate call argument.
        val userId = LocalStorage.getUserId()
        val request = AddWishListRequestModel()
        request.setUserId(userId)
        request.setProductCode(productCode)
        // The dialog is dismissed in the onSuccess override below.
        context.showProgressDialog()
        NetworkService.getInstance().create(WishListApi::class.java).addToWishList(request, userId, productCode)
            .enqueue(object : CommonCallback<AddToWishListResponseModel>(null, "addToWishList", MainActivity.getInstance()) {
                override fun onSuccess(call: Call<AddToWishListResponseModel>, response: Response<AddToWishListResponseModel>) {
                    context.dismissProgressDialog()
                    addWishListResponseModel.postValue(response)
                }
            })
    }

    /**
     * Whether the signed-in user has reached the budget pay cap; posted to bpstatus.
     */
    fun startRequestBPCapStatus(context: BaseActivity_checkout) {
        // Cleared before the request so the stored flag says the cap status is unknown until a
        // good reply sets it to true.
        LocalStorage.setBudgetLimitFlag(false)
        NetworkService.getInstance().create(BPCapAPI::class.java).checkBPCaping()
            .enqueue(object : CommonCallback<BudgetPayStatusModel>(null, "bpcaping", MainActivity.getInstance()) {
                override fun onSuccess(call: Call<BudgetPayStatusModel>, response: Response<BudgetPayStatusModel>) {
                    val status = response.body()
                    if (status != null && status.error == null) {
                        // The cap value is stored before the flag that marks it valid.
                        LocalStorage.setBudgetPayCapLimitFlag(status.isBpCap)
                        LocalStorage.setBudgetLimitFlag(true)
                        bpstatus.postValue(status.isBpCap)
                    }
                }

                // Network failures are ignored here: nothing is posted and the limit flag stays
                // false.
                override fun onFailure(call: Call<BudgetPayStatusModel>, t: Throwable) {
                }
            })
    }

    private fun isBpEntry(entryNumber: String): Boolean {
        // Example: if the loaded cart has entry "2" with isBpEntry true, passing "2" returns true;
        // an unknown entry or no cart gives false.
        return cartResponseModel.value?.products?.firstOrNull { it.entryNumber == entryNumber }?.isBpEntry ?: false
    }

    private fun enqueueCart(context: BaseActivity_checkout, call: Call<ResponseBody>, key: String, callback: (CartResponseBase) -> Unit) {
        // Routes server errors to a dialog showing only the message, dropping the code.
        enqueue(context, call, key, callback, { _, message -> context.showServerErrorDialog(null, message, false) })
    }

    /**
     * An answer with an "error" object (or a top-level "code") goes to onError with its code and
     * message; any other answer is the cart.
     */
    private fun enqueue(context: BaseActivity_checkout, call: Call<ResponseBody>, key: String,
                        onCart: (CartResponseBase) -> Unit, onError: (String, String) -> Unit) {
        // The dialog is dismissed on the first line of onSuccess, before the reply is checked.
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<ResponseBody>(null, key, MainActivity.getInstance()) {
            override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                context.dismissProgressDialog()
                // Falls back to the error body so HTTP error statuses still have their JSON error
                // read; string() consumes the stream, so each body is read only once.
                val body = response.body()?.string() ?: response.errorBody()?.string()
                // An empty or missing body shows the generic error dialog and calls neither
                // handler.
                if (body.isNullOrEmpty()) {
                    context.showServerErrorDialog(null)
                    return
                }
                val json = try {
                    JSONObject(body)
                } catch (e: JSONException) {
                    // A body that is not a JSON object, such as an HTML error page, also gets the
                    // generic dialog.
                    context.showServerErrorDialog(null)
                    return
                }
                // Example: {"error":{"code":"X","message":"Y"}} calls onError("X", "Y"); optString
                // gives "" for a missing field.
                if (json.has("error")) {
                    val error = json.getJSONObject("error")
                    onError(error.optString("code"), error.optString("message"))
                } else if (json.has("code")) {
                    onError(json.optString("code"), json.optString("message"))
                } else {
                    globalcartresponsejson = json
                    // Gson reads the raw body string again instead of reusing the parsed
                    // JSONObject.
                    val cart = Gson().fromJson(body, CartResponseBase::class.java)
                    // postValue delivers to observers later on the main thread, while onCart gets
                    // the cart right away, so cartResponseModel.value may still hold the previous
                    // cart during the callback.
                    cartResponseModel.postValue(cart)
                    onCart(cart)
                }
            }
        })
    }
}
