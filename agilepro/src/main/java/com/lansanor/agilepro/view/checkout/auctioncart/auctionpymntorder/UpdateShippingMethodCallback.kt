/*
 * Callback for changing the shipping method. Both outcomes dismiss the progress dialog and clear
 * ischeckoutapicall first, so the flag is reset even if parsing later fails. A success is parsed
 * into globalcartresponsejson. An error key leads to a re-login or an error dialog, and any other
 * reply is converted by Gson into CartResponseBase and handed to onInterfacecartresponse with an
 * empty second argument.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.CartServiceFile
import com.lansanor.agilepro.view.common.MainActivity
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import org.json.JSONObject

class UpdateShippingMethodCallback(
    private val checkoutActivity: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<ResponseBody>(null, "updateShipping", activity) {
    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        checkoutActivity.dismissProgressDialog()
        viewModel.ischeckoutapicall = false
        // A transport failure posts a null cart and shows no dialog.
        viewModel.cartResponseModel.postValue(null)
    }

    override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
        checkoutActivity.dismissProgressDialog()
        viewModel.ischeckoutapicall = false
        try {
            viewModel.globalcartresponsejson =
                JSONObject(response?.body()!!.string())
            // Only an error key is checked; status or code keys at the top level go on to the Gson
            // conversion like a normal cart.
            if (viewModel.globalcartresponsejson.has("error")) {
                // M1013 calls checkUserLogin with the stored auto-login email and password and the
                // saved guid (empty if unset); the cart is not delivered in that case.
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
                // If the Gson conversion throws, the catch posts a null cart and
                // onInterfacecartresponse is not called.
                val cartResponse = Gson().fromJson(
                    viewModel.globalcartresponsejson.toString(), CartResponseBase::class.java
                )
                viewModel.onInterfacecartresponse?.invoke(cartResponse, "")
            }
        } catch (_: Exception) {
            // Also reached on a null body or on an error object without code or message; no dialog
            // is shown.
            viewModel.cartResponseModel.postValue(null)
        }
    }
}
