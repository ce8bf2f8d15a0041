/*
 * Does the same as AddCardPlaceorderCallback: it closes the progress dialog, then posts the raw
 * response, or null on a transport failure, to cardplaceorderResponseModel.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.common.MainActivity
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
class AddCardPlaceorderCallback2(
    private val context: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<JsonObject?>(null, "placeorderSetCard", activity) {
    override fun onSuccess(call: Call<JsonObject?>, response: Response<JsonObject?>?) {
        context.dismissProgressDialog()
        // Both callbacks post to this same LiveData, so an observer cannot tell which one produced
        // a value.
        viewModel.cardplaceorderResponseModel.postValue(response)
    }

    override fun onFailure(call: Call<JsonObject?>, throwable: Throwable) {
        context.dismissProgressDialog()
        viewModel.cardplaceorderResponseModel.postValue(null)
    }
}
