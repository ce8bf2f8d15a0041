/*
 * Handles the store-credit response. On every outcome it closes the progress dialog and clears
 * ischeckoutapicall, then parses the body into globalcartresponsejson. An "error" object with code
 * M1013 starts a login through CartServiceFile. Any other error object, or a top-level "code",
 * shows its message in the ShoppingCart error dialog. Any other body becomes a CartResponseBase
 * for applystorecrediobj. A parsing exception shows the default error dialog, and a transport
 * failure only resets the dialog and the flag.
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

class ApplyStoreCreditCallback(
    private val context: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<ResponseBody?>(null, "applycoupen", activity) {
    override fun onSuccess(call: Call<ResponseBody?>, response: Response<ResponseBody?>?) {
        context.dismissProgressDialog()
        // The flag is cleared before the body is read, so it is reset even if parsing throws.
        viewModel.ischeckoutapicall = false
        try {
            viewModel.globalcartresponsejson = JSONObject(response?.body()!!.string())
            if (viewModel.globalcartresponsejson.has("error")) {
                val errorJson = viewModel.globalcartresponsejson.getJSONObject("error")
                // error code M1013: log in again with the stored credentials
                if (errorJson.getString("code") == "M1013") {
                    // Falls back to an empty string when no guid is saved; it is sent with the
                    // stored auto-login email and password.
                    val guid = Preferences.getPreferencesnew().getString("guid", "")
                    CartServiceFile().checkUserLogin(
                        LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(),
                        guid.toString(), true
                    )
                } else {
                    // The message comes from the nested error object, not from the top level.
                    ShoppingCart.intanse.showServerErrorDialog(
                        null,
                        viewModel.globalcartresponsejson.getJSONObject("error")
                            .getString("message").toString(), false
                    )
                }
            } else if (viewModel.globalcartresponsejson.has("code")) {
                // Here "message" is read from the top level, beside "code".
                ShoppingCart.intanse.showServerErrorDialog(
                    null, viewModel.globalcartresponsejson.getString("message").toString(), false
                )
            } else {
                val myResponse: CartResponseBase = Gson().fromJson(
                    viewModel.globalcartresponsejson.toString(),
                    CartResponseBase::class.java
                )
                // When applystorecrediobj is null, the parsed cart is dropped and nothing else
                // reacts to it.
                if (viewModel.applystorecrediobj != null) viewModel.applystorecrediobj?.applystorecreditresponse(
                    myResponse
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The one-argument form passes no message text from the response.
            ShoppingCart.intanse.showServerErrorDialog(null)
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
        context.dismissProgressDialog()
        viewModel.ischeckoutapicall = false
    }
}
