/*
 * Handles the apply-coupon response by reading the body as JSON, storing it on the view model and
 * routing it to applycoupenobj. A body with neither "code" nor "error" becomes a CartResponseBase
 * for applycoupenlistener, and either error shape is passed to errorcouponresponse as a code and a
 * message. An exception while reading or parsing reports an empty code with the server error
 * string. A transport failure posts null to cartResponseModel and does not reach applycoupenobj.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import com.lansanor.agilepro.R
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.common.MainActivity
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import org.json.JSONObject

class ApplyCouponCodeCallback(
    private val context: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<ResponseBody?>(
    null, "applycoupen", activity
) {
    override fun onSuccess(call: Call<ResponseBody?>, response: Response<ResponseBody?>?) {
        context.dismissProgressDialog()
        try {
            // The JSON is stored before the checks, so it is replaced even when the body turns out
            // to be an error.
            viewModel.globalcartresponsejson = JSONObject(response?.body()!!.string())
            if (!viewModel.globalcartresponsejson.has("code") && !viewModel.globalcartresponsejson.has(
                    "error"
                )
            ) {
                val myResponse: CartResponseBase = Gson().fromJson(
                    viewModel.globalcartresponsejson.toString(),
                    CartResponseBase::class.java
                )
                if (viewModel.applycoupenobj != null) viewModel.applycoupenobj?.applycoupenlistener(
                    myResponse
                )
                // get returns null when the header is absent, and Kotlin's toString on null gives
                // the text "null", so couponItemId then holds that text.
                viewModel.couponItemId =
                    response?.headers()?.get("couponitemid").toString()
            } else if (viewModel.globalcartresponsejson.has("error")) {
                // Reached whenever "error" is present, even if a top-level "code" is present too;
                // the nested object's code and message are passed on.
                val errorJson = viewModel.globalcartresponsejson.getJSONObject("error")
                if (viewModel.applycoupenobj != null && errorJson != null) viewModel.applycoupenobj!!
                    .errorcouponresponse(errorJson.getString("code"), errorJson.getString("message"))
            } else {
                // Only a top-level "code" without "error" lands here; a missing "message" key
                // makes getString throw into the catch below.
                if (viewModel.applycoupenobj != null) viewModel.applycoupenobj!!.errorcouponresponse(
                    viewModel.globalcartresponsejson.getString("code").toString(),
                    viewModel.globalcartresponsejson.getString("message").toString()
                )
            }

        } catch (e: Exception) {
            viewModel.applycoupenobj?.errorcouponresponse("", context.getString(R.string.server_error_message))
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
        context.dismissProgressDialog()
        viewModel.cartResponseModel.postValue(null)
    }
}
