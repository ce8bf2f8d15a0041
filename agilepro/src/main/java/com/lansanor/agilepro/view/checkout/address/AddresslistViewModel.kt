/*
 * Loads the user's address profile and submits address edits through AccountAPI, showing the
 * activity's progress dialog while each request runs. Address-list results reach the screen
 * through a LiveData that holds the raw Retrofit Response, or null on failure, while edit results
 * go to a callback stored when the edit starts. getAddresslist replaces that LiveData, so a screen
 * should call it and observe the returned object before calling requestAddressListData, or the
 * result is posted to an object nobody observes. setRequestEditAddressModel builds the body that
 * updateaddress sends.
 */
package com.lansanor.agilepro.view.checkout.address

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.AccountAPI
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.models.checkout.EditAddressRequestModel
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

class AddresslistViewModel : ViewModel() {
    /**
     * Holds the last address-list response, or null when either the list request or an edit
     * request fails.
     */
    var addressProfileResponseModel: MutableLiveData<Response<AddressProfileResponseModel?>?> = MutableLiveData()
    /**
     * Set by updateaddress and called with the body of a successful edit response.
     */
    var onInterfaceaddressmodel: ((AddressProfileResponseModel) -> Unit)? = null

    fun getAddresslist(): MutableLiveData<Response<AddressProfileResponseModel?>?> {
        addressProfileResponseModel = MutableLiveData()
        return addressProfileResponseModel
    }

    @SuppressLint("CheckResult")
    fun requestAddressListData(context: BaseActivity_checkout) {

        val call =
                NetworkService.getInstance().create(AccountAPI::class.java).address
        context.showProgressDialog()

        val functionName = "getAddress"
        // The call is registered in the base activity's running-request map under the same key
        // that is given to CommonCallback.
        BaseActivity.getInstance()?.currentRunningRequest?.put(functionName, call)

        call.enqueue(object : CommonCallback<AddressProfileResponseModel?>(key = functionName, baseActivity = BaseActivity.getInstance()) {
            override fun onFailure(call: Call<AddressProfileResponseModel?>, t: Throwable) {
                context.dismissProgressDialog()
                addressProfileResponseModel.postValue(null)
            }

            override fun onSuccess(call: Call<AddressProfileResponseModel?>, response: Response<AddressProfileResponseModel?>?) {
                context.dismissProgressDialog()
                addressProfileResponseModel.postValue(response)
            }
        })
    }


    fun setRequestEditAddressModel(addressModel: AddressModel, isDeliveryAddress: Boolean): EditAddressRequestModel {
        val requestModel = EditAddressRequestModel()
        // Every request built here is marked as the default address with a fixed title code,
        // whatever the source address holds.
        requestModel.isDefaultAddress = true
        requestModel.titleCode = "mr"
        requestModel.firstName = addressModel.firstName
        requestModel.lastName = addressModel.lastName
        requestModel.address1 = addressModel.street
        requestModel.city = addressModel.city
        // The country id is upper-cased independently of the device locale, for example "us" becomes "US".
        requestModel.countryId = addressModel.countryId.uppercase(Locale.ROOT)
        requestModel.regionId = addressModel.regionId
        requestModel.postcode = addressModel.zipCode
        requestModel.phone = addressModel.phone
        requestModel.addressId = addressModel.addressId
        // Exactly one of shipping and billing is set, so true gives a shipping-only address and
        // false gives a billing-only one.
        if (isDeliveryAddress) {
            requestModel.isShippingAddress = true
            requestModel.isBillingAddress = false
        } else {
            requestModel.isShippingAddress = false
            requestModel.isBillingAddress = true
        }
        return requestModel
    }


    fun updateaddress(context: BaseActivity_checkout, editAddressRequestModel: EditAddressRequestModel, isDelivery: Boolean, interfacedata: Addresslist) {
        // Stored before the call starts, so a later updateaddress call replaces it and any pending
        // results then go to the newest callback.
        onInterfaceaddressmodel = interfacedata

        val call =
                NetworkService.getInstance()
                        .create(
                                AccountAPI::class.java
                        )
                        .editAddress(editAddressRequestModel)
        context.showProgressDialog()

        val functionName = "editAddress"
        BaseActivity.getInstance()?.currentRunningRequest?.put(functionName, call)

        call.enqueue(object : CommonCallback<AddressProfileResponseModel?>(key = functionName, baseActivity = BaseActivity.getInstance()) {
            override fun onFailure(call: Call<AddressProfileResponseModel?>, t: Throwable) {
                context.dismissProgressDialog()
                // A failed edit is reported as null on the address-list LiveData rather than
                // through the callback.
                addressProfileResponseModel.postValue(null)
            }

            override fun onSuccess(call: Call<AddressProfileResponseModel?>, response: Response<AddressProfileResponseModel?>?) {
                context.dismissProgressDialog()
                onInterfaceaddressmodel?.invoke(response!!.body()!!)
            }
        })
    }
}
