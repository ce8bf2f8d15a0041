/*
 * Callback for setting the shipping address during place-order. It dismisses the progress dialog
 * and posts to shippingaddressplaceorderResponseModel: the raw Response on success, null on
 * failure. All parsing and error checks are left to whoever reads that value.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.common.MainActivity
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
class ShippingAddressPlaceorderCallback(
    private val checkoutActivity: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<JsonObject?>(null, "placeorderSetShipping", activity) {
    override fun onFailure(call: Call<JsonObject?>, throwable: Throwable) {
        checkoutActivity.dismissProgressDialog()
        // Readers must tell this null failure apart from a reply whose body is null, which arrives
        // as a non-null Response.
        viewModel.shippingaddressplaceorderResponseModel.postValue(null)
    }

    override fun onSuccess(call: Call<JsonObject?>, response: Response<JsonObject?>?) {
        checkoutActivity.dismissProgressDialog()
        viewModel.shippingaddressplaceorderResponseModel.postValue(response)
    }
}
