/*
 * Loads the account's address list and marks one address as the shipping or billing choice, using
 * Retrofit calls on AccountAPI. requestAddressListData publishes its result through the
 * addressProfileResponseModel LiveData. updateaddress instead hands the server's reply to a
 * callback the caller passes in. Both show the activity's progress dialog before enqueueing and
 * dismiss it in whichever callback runs. setRequestEditAddressModel builds the
 * EditAddressRequestModel whose addressId updateaddress later reads.
 */
package com.quavavel.mobile.liquidationchannel.checkout.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.AccountAPI
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.request.SelectAddressmodel
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.model.request.EditAddressRequestModel
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel
import com.quavavel.mobile.liquidationchannel.network.NetworkService
import retrofit2.Call
import retrofit2.Response

class AddresslistViewModel() : ViewModel(){
    /**
     * Holds the raw Retrofit response of the list request. A null value means a transport failure
     * of either request in this class, so observers must check for null before reading it.
     */
    var addressProfileResponseModel =  MutableLiveData<Response<AddressProfileResponseModel>>()
    /**
     * updateaddress overwrites this on every call. If an earlier request completes after a later
     * call, its reply still goes to the most recently passed callback.
     */
    var onInterfaceaddressmodel: ((AddressProfileResponseModel) -> Unit)? = null
    fun requestAddressListData(context: BaseActivity_checkout){
        var address: Call<AddressProfileResponseModel> =
                NetworkService.getInstance().create(AccountAPI::class.java).address
        context.showProgressDialog()
        address.enqueue(object : CommonCallback<AddressProfileResponseModel>(null, "getAddress", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<AddressProfileResponseModel>, response: Response<AddressProfileResponseModel>) {
                context.dismissProgressDialog()
                // postValue is used because the callback need not run on the main thread.
                // Observers receive the value on the main thread, and if several posts come
                // quickly, only the latest may be delivered.
                addressProfileResponseModel.postValue(response)
            }

            override fun onFailure(call: Call<AddressProfileResponseModel>, t: Throwable) {
                context.dismissProgressDialog()
                addressProfileResponseModel.postValue(null)
            }
        })
    }


    fun updateaddress(context: BaseActivity_checkout, editAddressRequestModel: EditAddressRequestModel,isaddressshipping:Boolean,interfacedata: Addresslist) {
        onInterfaceaddressmodel=interfacedata
        var addressmodel:SelectAddressmodel
        // The flag picks which of the two middle booleans is true. A shipping selection sends
        // (addressId, true, false, true) and a billing one sends (addressId, false, true, true).
        // addressId must be non-null here or the call throws.
        if(isaddressshipping){
            addressmodel= SelectAddressmodel(editAddressRequestModel.addressId!!,true,false,true)
        }
        else{
            addressmodel= SelectAddressmodel(editAddressRequestModel.addressId!!,false,true,true)
        }

        var call: Call<AddressProfileResponseModel> =
                NetworkService.getInstance().create(AccountAPI::class.java).selectaddress(addressmodel)
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<AddressProfileResponseModel>(null, "editAddress", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<AddressProfileResponseModel>, response: Response<AddressProfileResponseModel>) {
                context.dismissProgressDialog()
                onInterfaceaddressmodel?.let { it -> it(response.body()!!) }
            }

            override fun onFailure(call: Call<AddressProfileResponseModel>, t: Throwable) {
                context.dismissProgressDialog()
                // A failed selection never reaches the callback. It posts null to the list
                // LiveData, so list observers see the same null as after a failed list load.
                addressProfileResponseModel.postValue(null)
            }
        })
    }

    /**
     * Copies an AddressModel into an edit request, mapping street to address1, street2 to
     * address2, stateId to regionId and zipCode to postcode. defaultAddress is always true and
     * titleCode is always "mr".
     */
    fun setRequestEditAddressModel(addressModel: AddressModel,isshipping:Boolean): EditAddressRequestModel {
        var model = EditAddressRequestModel()
        model!!.defaultAddress = true
        model!!.titleCode = "mr"
        model!!.firstName = addressModel?.firstName
        model!!.lastName = addressModel?.lastName
        model!!.address1 = addressModel?.street
        model!!.address2 = addressModel?.street2
        model!!.city = addressModel?.city
        model!!.countryId = addressModel?.countryId
        model!!.regionId = addressModel?.stateId
        model!!.postcode = addressModel?.zipCode
        model!!.phone = addressModel?.phone
        model!!.addressId = addressModel?.addressId
        // Shipping and billing are set as opposites, so the request never marks both or neither.
        if(isshipping){
            model!!.shippingAddress = true
            model!!.billingAddress = false
        }
        else{
            model!!.shippingAddress = false
            model!!.billingAddress = true
        }
        return model!!
    }

}
