/*
 * Handles the add-address call. After closing the dialog and clearing ischeckoutapicall, it stores
 * the returned address profile and sends the cart held in carresponseglobalforaddress to
 * onInterfacecartresponse, tagged "address". A failure posts null to
 * saveaddressProfileResponseModel instead.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.common.MainActivity
import retrofit2.Call
import retrofit2.Response
class BillingSameShippingCallback(
    private val context: BaseActivity_checkout,
    private val viewModel: AuctionPaymentorderViewModel,
    activity: MainActivity
) : CommonCallback<AddressProfileResponseModel?>(null, "addAddress", activity) {
    override fun onSuccess(call: Call<AddressProfileResponseModel?>, response: Response<AddressProfileResponseModel?>?) {
        context.dismissProgressDialog()
        viewModel.ischeckoutapicall = false
        // Both non-null assertions throw if the response or its body is null, and nothing in this
        // method catches that.
        viewModel.addAddressresponse = response!!.body()!!
        if (viewModel.onInterfacecartresponse != null) {
            // Sends whichever cart was last stored on the view model, for example by
            // GetCartCheckoutCallback, not anything returned by this call.
            viewModel.onInterfacecartresponse?.invoke(viewModel.carresponseglobalforaddress, "address")
        }
    }

    override fun onFailure(call: Call<AddressProfileResponseModel?>, throwable: Throwable) {
        context.dismissProgressDialog()
        viewModel.ischeckoutapicall = false
        viewModel.saveaddressProfileResponseModel.postValue(null)
    }
}
