/*
 * Loads the checkout cart and spreads it across the view model and preferences. The body is parsed
 * into globalcartresponsejson. An "error" object either triggers the M1013 login or shows its
 * message. Any other body is treated as a cart: the flag is set, the parsed CartResponseBase is
 * kept for later address updates, its cartCode goes to both preference stores,
 * onInterfacecartresponse receives it with an empty tag, and two headers are copied. Any
 * exception, including a missing header, posts null to cartResponseModel.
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

class GetCartCheckoutCallback(
    private val context: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<ResponseBody?>(null, "getCartApi", activity) {
    override fun onSuccess(call: Call<ResponseBody?>, response: Response<ResponseBody?>?) {
        try {
            context.dismissProgressDialog()
            viewModel.globalcartresponsejson = JSONObject(response?.body()!!.string())
            if (viewModel.globalcartresponsejson.has("error")) {
                val errorJson = viewModel.globalcartresponsejson.getJSONObject("error")
                // error code M1013: log in again with the stored credentials
                if (errorJson.getString("code") == "M1013") {
                    val guid = Preferences.getPreferencesnew().getString("guid", "")
                    CartServiceFile().checkUserLogin(
                        LocalStorage.getAutoLoginEmail(),
                        LocalStorage.getAutoLoginPassword(),
                        guid.toString(), true
                    )
                } else {
                    ShoppingCart.intanse.showServerErrorDialog(
                        null,
                        viewModel.globalcartresponsejson.getJSONObject("error")
                            .getString("message").toString(), false
                    )
                }
            } else {
                // Set before parsing, so it stays true even if Gson or a header read below throws.
                viewModel.ischeckoutapicall = true
                val myResponse: CartResponseBase = Gson().fromJson(
                    viewModel.globalcartresponsejson.toString(),
                    CartResponseBase::class.java
                )

                // Kept so BillingSameShippingCallback can send this cart again after an address is
                // saved.
                viewModel.carresponseglobalforaddress = myResponse
                // The same cartCode is written to both the new and the older preference store, so
                // readers of either see it.
                Preferences.getPreferenceEditornew().putString("cartCode", myResponse.cartCode)
                    .apply()
                Preferences.getPreferenceEditor().putString("cartCode", myResponse.cartCode).apply()
                if (viewModel.onInterfacecartresponse != null) {
                    // The empty tag separates this delivery from the "address" one sent by
                    // BillingSameShippingCallback.
                    viewModel.onInterfacecartresponse?.invoke(myResponse, "")
                }
                // The headers are read after the listener has run. If either is missing, the
                // assertion throws and null is posted to cartResponseModel even though the cart
                // was already delivered and saved.
                viewModel.productListId =
                    response!!.headers().get("productlistid")!!
                viewModel.couponItemId =
                    response.headers().get("couponitemid")!!

            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.cartResponseModel.postValue(null)
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
        // Only cartResponseModel is told; ischeckoutapicall keeps its earlier value.
        viewModel.cartResponseModel.postValue(null)
    }
}
