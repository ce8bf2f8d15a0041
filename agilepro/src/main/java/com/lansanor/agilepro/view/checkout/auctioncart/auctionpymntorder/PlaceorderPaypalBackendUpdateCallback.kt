/*
 * Callback for the PayPal place-order update. It matches PlaceorderBackendUpdateCallback except
 * that it has no top-level code branch. The reply is checked for status, then for error, and
 * anything else, including a reply carrying only a code key, is passed as JSON text to
 * onInterfacepplaceorder.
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

class PlaceorderPaypalBackendUpdateCallback(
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
            // body()!! throws on an empty body, which lands in the catch below.
            viewModel.globalcartresponsejson =
                JSONObject(response?.body()!!.string())
            if (viewModel.globalcartresponsejson.has("status")) {
                // Only the text "false" shows the message; any other status value ends the call
                // silently.
                if (viewModel.globalcartresponsejson.getString("status") == "false") {
                    ShoppingCart.intanse.showServerErrorDialog(
                        null, viewModel.globalcartresponsejson.getString("message").toString(), false
                    )
                }
            } else if (viewModel.globalcartresponsejson.has("error")) {
                // M1013 starts a re-login with the stored auto-login credentials and saved guid
                // instead of showing a dialog.
                if (viewModel.globalcartresponsejson.getJSONObject("error")
                        .getString("code") == "M1013"
                ) {
                    // log in again with the stored credentials
                    val acountguid: String? = Preferences.getPreferencesnew().getString("guid", "")
                    CartServiceFile().checkUserLogin(
                        LocalStorage.getAutoLoginEmail(),
                        LocalStorage.getAutoLoginPassword(),
                        acountguid.toString(),
                        true
                    )
                } else {
                    ShoppingCart.intanse.showServerErrorDialog(
                        null,
                        viewModel.globalcartresponsejson.getJSONObject("error").getString("message")
                            .toString(),
                        false
                    )
                }
            } else {
                // Example: {"code":"E1","message":"x"} has no status or error key, so here it
                // reaches onInterfacepplaceorder, while the non-PayPal callback would show its
                // message.
                viewModel.onInterfacepplaceorder?.invoke(
                    viewModel.globalcartresponsejson.toString()
                )
            }
        } catch (_: Exception) {
            // Also reached when a false status or an error object lacks its message or code key.
            viewModel.cartResponseModel.postValue(null)
            ShoppingCart.intanse.showServerErrorDialog(null)
        }
    }
}
