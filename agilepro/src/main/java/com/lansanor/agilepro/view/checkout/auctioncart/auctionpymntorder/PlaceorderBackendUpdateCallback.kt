/*
 * Callback for the place-order request. Both outcomes first dismiss the progress dialog, and a
 * failure then posts a null cart to cartResponseModel. A success parses the body into
 * globalcartresponsejson and branches on which top-level key it holds, checked in the order
 * status, code, error. Only a reply with none of these keys reaches onInterfacepplaceorder, passed
 * as JSON text.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.CartServiceFile
import com.lansanor.agilepro.view.common.MainActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import org.json.JSONObject

class PlaceorderBackendUpdateCallback(
    private val checkoutActivity: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<ResponseBody>(null, "getCartApi", activity) {
    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        checkoutActivity.dismissProgressDialog()
        viewModel.cartResponseModel.postValue(null)
    }

    override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
        println("" + response?.body())
        try {
            checkoutActivity.dismissProgressDialog()
            // The reply is stored on the view model before branching. If parsing throws, the catch
            // posts a null cart and shows the server error dialog; the previous
            // globalcartresponsejson stays.
            viewModel.globalcartresponsejson =
                JSONObject(response?.body()!!.string())
            // With a status key, only the text "false" shows the message; any other status value
            // ends here with neither a dialog nor a call to onInterfacepplaceorder.
            if (viewModel.globalcartresponsejson.has("status")) {
                if (viewModel.globalcartresponsejson.getString("status") == "false") {
                    ShoppingCart.intanse.showServerErrorDialog(
                        null,
                        viewModel.globalcartresponsejson.getString("message").toString(), false
                    )
                }
            } else if (viewModel.globalcartresponsejson.has("code")) {
                // A top-level code key is always treated as an error, whatever its value.
                ShoppingCart.intanse.showServerErrorDialog(
                    null,
                    viewModel.globalcartresponsejson.getString("message").toString(), false
                )
            } else if (viewModel.globalcartresponsejson.has("error")) {
                // Error code M1013 calls checkUserLogin with the stored auto-login email and
                // password and the saved guid, which defaults to empty; no dialog is shown in that
                // case.
                if (viewModel.globalcartresponsejson.getJSONObject("error")
                        .getString("code") == "M1013"
                ) {
                    // log in again with the stored credentials
                    val acountguid: String? =
                        Preferences.getPreferencesnew().getString("guid", "")
                    CartServiceFile().checkUserLogin(
                        LocalStorage.getAutoLoginEmail(),
                        LocalStorage.getAutoLoginPassword(),
                        acountguid.toString(),
                        true
                    )
                } else {
                    ShoppingCart.intanse.showServerErrorDialog(
                        null,
                        viewModel.globalcartresponsejson.getJSONObject("error")
                            .getString("message").toString(), false
                    )
                }
            } else {
                // Example: a body {"orderId":"42"} matches none of the three keys, so its text
                // goes to onInterfacepplaceorder; if that hook is unset, the reply is dropped.
                viewModel.onInterfacepplaceorder?.invoke(
                    viewModel.globalcartresponsejson.toString()
                )
            }
        } catch (_: Exception) {
            // Reached on a null body (the !! throws), on a body that is not a JSON object, or on
            // an error reply that lacks a message or code.
            viewModel.cartResponseModel.postValue(null)
            ShoppingCart.intanse.showServerErrorDialog(null)
        }
    }
}
