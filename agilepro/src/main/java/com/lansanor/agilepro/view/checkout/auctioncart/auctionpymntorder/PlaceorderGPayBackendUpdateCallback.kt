/*
 * Handles the place-order backend update by parsing the body into globalcartresponsejson and
 * checking it in a fixed order. A "status" key takes precedence: a status of "false" shows the
 * returned message, and any other status does nothing more. Without it, an "error" object either
 * triggers the M1013 login or shows its message. A body with neither key goes to
 * onInterfacepplaceorder as JSON text. An exception posts null to cartResponseModel and shows the
 * default error dialog.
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

class PlaceorderGPayBackendUpdateCallback(
    private val context: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<ResponseBody?>(null, "getCartApi", activity) {
    override fun onSuccess(call: Call<ResponseBody?>, response: Response<ResponseBody?>?) {
        println("" + response?.body())
        try {
            context.dismissProgressDialog()
            viewModel.globalcartresponsejson = JSONObject(response?.body()!!.string())
            if (viewModel.globalcartresponsejson.has("status")) {
                // getString turns a JSON boolean into text, so both false and the string "false"
                // match here.
                if (viewModel.globalcartresponsejson.getString("status").toString() == "false") {
                    ShoppingCart.intanse.showServerErrorDialog(
                        null, viewModel.globalcartresponsejson.getString("message").toString(), false
                    )
                }
            } else if (viewModel.globalcartresponsejson.has("error")) {
                val errorJson = viewModel.globalcartresponsejson.getJSONObject("error")
                // error code M1013: log in again with the stored credentials
                if (errorJson.getString("code") == "M1013") {
                    val guid = Preferences.getPreferencesnew().getString("guid", "")
                    CartServiceFile().checkUserLogin(
                        LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(),
                        guid.toString(), true
                    )
                } else {
                    // The message comes from the nested error object.
                    ShoppingCart.intanse.showServerErrorDialog(
                        null,
                        viewModel.globalcartresponsejson.getJSONObject("error")
                            .getString("message").toString(), false
                    )
                }
            } else {
                if (viewModel.onInterfacepplaceorder != null) {
                    // The listener gets the JSON as serialized text, not a parsed object, so it
                    // must parse the text again.
                    viewModel.onInterfacepplaceorder?.invoke(viewModel.globalcartresponsejson.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Observers receive null while the user also sees the generic error dialog.
            viewModel.cartResponseModel.postValue(null)
            ShoppingCart.intanse.showServerErrorDialog(null)
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
        context.dismissProgressDialog()
        // On a transport failure no dialog is shown; only null is posted to cartResponseModel.
        viewModel.cartResponseModel.postValue(null)
    }
}
