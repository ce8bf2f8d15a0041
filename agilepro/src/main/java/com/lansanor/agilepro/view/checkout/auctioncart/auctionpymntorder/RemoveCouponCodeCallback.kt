/*
 * Callback for removing a coupon. Both outcomes dismiss the progress dialog and clear
 * ischeckoutapicall before anything else, so the flag is reset even when parsing fails. A success
 * is parsed into globalcartresponsejson, converted by Gson into CartResponseBase, and handed to
 * onInterfacecartresponse with an empty second argument. Error keys in the reply are not
 * inspected.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.common.MainActivity
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import org.json.JSONObject

class RemoveCouponCodeCallback(
    private val checkoutActivity: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<ResponseBody>(null, "removeCoupen", activity) {
    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        checkoutActivity.dismissProgressDialog()
        viewModel.ischeckoutapicall = false
        viewModel.cartResponseModel.postValue(null)
    }

    override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
        checkoutActivity.dismissProgressDialog()
        viewModel.ischeckoutapicall = false
        try {
            viewModel.globalcartresponsejson =
                JSONObject(response?.body()!!.string())
            val cartResponse = Gson().fromJson(
                viewModel.globalcartresponsejson.toString(), CartResponseBase::class.java
            )
            viewModel.onInterfacecartresponse?.invoke(cartResponse, "")
        } catch (_: Exception) {
            // A parse failure posts a null cart and shows no dialog, unlike the place-order
            // callbacks.
            viewModel.cartResponseModel.postValue(null)

        }
    }
}
