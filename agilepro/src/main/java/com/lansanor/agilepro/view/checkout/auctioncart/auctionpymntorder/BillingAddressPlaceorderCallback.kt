/*
 * Ends the billing-address step of placing an order by dismissing the checkout progress dialog and
 * then handing the outcome to observers of billingaddressplaceorderResponseModel.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.common.MainActivity
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
/**
 * Relays the billing step of place-order to billingaddressplaceorderResponseModel: the raw
 * response on success, null on failure.
 */
class BillingAddressPlaceorderCallback(
    private val context: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<JsonObject?>(null, "placeorderSetBilling", activity) {
    /**
     * The response is nullable and is posted as it arrives, so a null response reaches observers
     * the same way a failure does.
     */
    override fun onSuccess(call: Call<JsonObject?>, response: Response<JsonObject?>?) {
        context.dismissProgressDialog()
        // postValue hands the value to the main thread, so observers see it after this method
        // returns.
        viewModel.billingaddressplaceorderResponseModel.postValue(response)
    }

    /**
     * Null marks failure for observers.
     */
    override fun onFailure(call: Call<JsonObject?>, throwable: Throwable) {
        context.dismissProgressDialog()
        viewModel.billingaddressplaceorderResponseModel.postValue(null)
    }
}
