/*
 * Runs checkout's cart, gift and place-order requests through Retrofit with CommonCallback. Each
 * request shows the host activity's progress dialog before it is queued, and onSuccess dismisses
 * it. Replies are read as text from the body, or from the error body when there is none, so a
 * server's JSON error still gets parsed. Cart and gift-option results go to LiveData that the page
 * observes. Cart, gift-save and place-order results also go to function callbacks that the
 * fragment implements. Both place-order entry points share placeOrder and differ only in the
 * request they build.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.cartpaymentorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.CartInterface
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.CartResponseBase
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.GiftOption_Base
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.SaveGiftMessage_Base
import com.quavavel.mobile.liquidationchannel.checkout.model.giftoption.GiftOptionRequestModel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderpaypalupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel
import com.quavavel.mobile.liquidationchannel.network.NetworkService
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * The checkout page's calls: the cart with the saved addresses and cards, the gift options and
 * gift message, and placing the order (paying by a saved card or by PayPal). The place-order
 * answer goes to the page as raw JSON.
 */
class CartPaymentOrderViewModel : ViewModel() {
    /**
     * Set only for a cart whose parsed error is null, so observers never see a failed cart.
     */
    private val cartResponseModel = MutableLiveData<CartResponseBase>()
    /**
     * Holds response.body() as it is, so a reply without a parsed body posts null.
     */
    private val giftOptionResponseModel = MutableLiveData<GiftOption_Base>()
    private var addAddressresponse = AddressProfileResponseModel()

    fun getCartResponseModel(): MutableLiveData<CartResponseBase> = cartResponseModel

    fun getGiftOptionResponseModel(): MutableLiveData<GiftOption_Base> = giftOptionResponseModel

    /**
     * The answer of the last address change made from checkout.
     */
    fun getAddAddressresponse(): AddressProfileResponseModel = addAddressresponse

    /**
     * A new service proxy is created for each request from the shared NetworkService instance.
     */
    private fun cartInterface(): CartInterface = NetworkService.getInstance().create(CartInterface::class.java)

    /**
     * The cart with addresses and cards; handed to the page with an empty tag (a cart, not an
     * address change).
     */
    fun getshoppingcartdata(context: BaseActivity_checkout, callback: (CartResponseBase, String) -> Unit) {
        context.showProgressDialog()
        cartInterface().getShoppingCartPO(Utilskotlin.getheader())
            .enqueue(object : CommonCallback<ResponseBody>(null, "getShoppingCartPO", MainActivity.getInstance()) {
                override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    context.dismissProgressDialog()
                    // string() consumes the stream, so each body can be read only once. Falling
                    // back to the error body lets a non-2xx JSON reply reach Gson.
                    val body = response.body()?.string() ?: response.errorBody()?.string()
                    if (body.isNullOrEmpty()) {
                        context.showServerErrorDialog(null)
                        return
                    }
                    val cart = Gson().fromJson(body, CartResponseBase::class.java)
                    // A cart that carries an error object stops here with the server's message,
                    // before anything is posted or called back.
                    if (cart.error != null) {
                        context.showServerErrorDialog(null, cart.error.message, false)
                        return
                    }
                    // postValue queues the update. On the main thread the direct callback below
                    // runs before observers see the cart.
                    cartResponseModel.postValue(cart)
                    callback(cart, "")
                }
            })
    }

    fun getgiftoptiondetails(context: BaseActivity_checkout) {
        context.showProgressDialog()
        cartInterface().loadgiftoption(Utilskotlin.getheader())
            .enqueue(object : CommonCallback<GiftOption_Base>(null, "loadGiftOption", MainActivity.getInstance()) {
                override fun onSuccess(call: Call<GiftOption_Base>, response: Response<GiftOption_Base>) {
                    context.dismissProgressDialog()
                    // No error check happens here. The observer reads response.error itself.
                    giftOptionResponseModel.postValue(response.body())
                }
            })
    }

    /**
     * Hands the page the HTTP status, 0 and the answer: the cart's gift state or the errors.
     */
    fun getsavegiftMsg(context: BaseActivity_checkout, request: GiftOptionRequestModel, callback: (Int, Int, SaveGiftMessage_Base) -> Unit) {
        context.showProgressDialog()
        cartInterface().savegiftmsg(Utilskotlin.getheader(), request)
            .enqueue(object : CommonCallback<ResponseBody>(null, "saveGiftMessage", MainActivity.getInstance()) {
                override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    context.dismissProgressDialog()
                    val body = response.body()?.string() ?: response.errorBody()?.string()
                    if (body.isNullOrEmpty()) {
                        context.showServerErrorDialog(null)
                        return
                    }
                    // The second value is always 0. The status code goes with the parsed text, so
                    // a 400 reply whose body lists errors arrives as (400, 0, model with errors).
                    callback(response.code(), 0, Gson().fromJson(body, SaveGiftMessage_Base::class.java))
                }
            })
    }

    fun placeorderbackendudpate(context: BaseActivity_checkout, callback: (String) -> Unit, request: Placeorderupdatebackend) {
        // The call is only built here. placeOrder enqueues it after showing the progress dialog.
        placeOrder(context, cartInterface().placeorderupdatebackend(Utilskotlin.getheader(), request), callback)
    }

    fun placeorderpaypalbackendudpate(context: BaseActivity_checkout, callback: (String) -> Unit, request: Placeorderpaypalupdatebackend) {
        // Same flow as the card order, with only the PayPal request and endpoint changed.
        placeOrder(context, cartInterface().placeorderpaypalupdatebackend(Utilskotlin.getheader(), request), callback)
    }

    private fun placeOrder(context: BaseActivity_checkout, call: Call<ResponseBody>, callback: (String) -> Unit) {
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<ResponseBody>(null, "placeOrder", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                context.dismissProgressDialog()
                // An error body is used when the body is missing, so a server error text in JSON
                // form reaches the callback like a success. The page tells them apart by looking
                // for "orderId".
                val body = response.body()?.string() ?: response.errorBody()?.string()
                if (body.isNullOrEmpty()) {
                    context.showServerErrorDialog(null)
                    return
                }
                // An answer that is not JSON is reported like a failed call.
                try {
                    // Only parses as a check. The callback gets the original string, not this
                    // object.
                    JSONObject(body)
                } catch (e: Exception) {
                    context.showServerErrorDialog(null)
                    return
                }
                callback(body)
            }
        })
    }
}
