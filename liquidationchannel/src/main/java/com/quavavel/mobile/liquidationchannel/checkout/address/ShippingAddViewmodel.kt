/*
 * Backs the shipping-address form. It reloads, adds and edits account addresses through
 * AccountAPI, and fetches address suggestions and formatted addresses through
 * AddressValidationAPI. The account calls show the activity's progress dialog until their callback
 * runs. They publish the raw Retrofit response, or null on a transport failure, into LiveData
 * fields that the screen observes. The validation calls take an auth token from the caller, parse
 * the JSON body with Gson, show no dialog and only print errors. Suggestions arrive through
 * addressSuggestionsResponseModel, while a formatted address goes straight to the callback given
 * to getaddressformat.
 */
package com.quavavel.mobile.liquidationchannel.checkout.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.AccountAPI
import com.quavavel.mobile.liquidationchannel.api.AddressValidationAPI
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.FormatAddressResponse
import com.quavavel.mobile.liquidationchannel.checkout.model.SearchAddressResponse
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.model.request.AddAddressRequestModel
import com.quavavel.mobile.liquidationchannel.model.request.EditAddressRequestModel
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel
import com.quavavel.mobile.liquidationchannel.network.NetworkService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShippingAddViewmodel() : ViewModel(){

    /**
     * requestAddressListData and updateaddress both post here, so an observer cannot tell which
     * request produced a given value. Null means a transport failure.
     */
    var addressProfileResponseModel =  MutableLiveData<Response<AddressProfileResponseModel>>()
    /**
     * Receives only the results of saveAddress, so a save is kept apart from list and edit
     * results.
     */
    var saveaddressProfileResponseModel=MutableLiveData<Response<AddressProfileResponseModel>>()
    var addressSuggestionsResponseModel= MutableLiveData<SearchAddressResponse>()
    var formatAddressResponse= MutableLiveData<FormatAddressResponse>()
    var onInterfaceshippingsuggestion: ((SearchAddressResponse ) -> Unit)? = null
    /**
     * getaddressformat replaces this on each call, so a late reply goes to the most recently
     * passed callback.
     */
    var onInterfaceformataddress: ((FormatAddressResponse) -> Unit)? = null

    /**
     * Returns formatAddressResponse typed as LiveData, so callers of this method see no setters.
     */
    fun observeformataddress(): LiveData<FormatAddressResponse> {
        return formatAddressResponse
    }
    fun requestAddressListData(context: BaseActivity_checkout){
        var address: Call<AddressProfileResponseModel> =
                NetworkService.getInstance().create(AccountAPI::class.java).address
        context.showProgressDialog()
        address.enqueue(object : CommonCallback<AddressProfileResponseModel>(null, "getAddress", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<AddressProfileResponseModel>, response: Response<AddressProfileResponseModel>) {
                context.dismissProgressDialog()
                // postValue delivers the response to observers on the main thread, whatever thread
                // this callback runs on.
                addressProfileResponseModel.postValue(response)
            }

            override fun onFailure(call: Call<AddressProfileResponseModel>, t: Throwable) {
                context.dismissProgressDialog()
                addressProfileResponseModel.postValue(null)
            }
        })
    }

    fun saveAddress(context: BaseActivity_checkout, addAddressRequestModel: AddAddressRequestModel) {

        var call: Call<AddressProfileResponseModel> =
                NetworkService.getInstance().create(AccountAPI::class.java).addAddress(addAddressRequestModel)
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<AddressProfileResponseModel>(null, "addAddress", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<AddressProfileResponseModel>, response: Response<AddressProfileResponseModel>) {
                context.dismissProgressDialog()
                saveaddressProfileResponseModel.postValue(response)
            }

            override fun onFailure(call: Call<AddressProfileResponseModel>, t: Throwable) {
                context.dismissProgressDialog()
                // Null tells the observer that the save did not reach the server or got no reply.
                // It is kept apart from an HTTP error response, which still arrives through
                // onSuccess as a Response.
                saveaddressProfileResponseModel.postValue(null)
            }
        })
    }

    fun updateaddress(
        context: BaseActivity_checkout,
        editAddressRequestModel: EditAddressRequestModel
    ) {

        var call: Call<AddressProfileResponseModel> =
            NetworkService.getInstance().create(AccountAPI::class.java).editAddress(editAddressRequestModel)
        context.showProgressDialog()
        call.enqueue(object : CommonCallback<AddressProfileResponseModel>(null, "editAddress", MainActivity.getInstance()) {
            override fun onSuccess(call: Call<AddressProfileResponseModel>, response: Response<AddressProfileResponseModel>) {
                context.dismissProgressDialog()
                // Edit results land in the same LiveData as list loads, so the screen handles both
                // the same way.
                addressProfileResponseModel.postValue(response)
            }

            override fun onFailure(call: Call<AddressProfileResponseModel>, t: Throwable) {
                context.dismissProgressDialog()
                addressProfileResponseModel.postValue(null)
            }
        })
    }

    fun getsuggestionlist(
        context: BaseActivity_checkout,
        mJson: JsonObject,authtoken:String
    ) {
        // Unlike the account calls, the validation requests go through
        // NetworkService.getRetrofitClient instead of getInstance. The !! throws if that client is
        // null.
        val retrofit = NetworkService.getRetrofitClient()
        retrofit!!.create(AddressValidationAPI::class.java).getAddressSuggestion(authtoken,mJson).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    // The body arrives as a generic JsonObject and is converted to
                    // SearchAddressResponse with a new Gson instance on each response.
                    var responseobj: SearchAddressResponse = Gson().fromJson(response.body(), SearchAddressResponse::class.java)
                    addressSuggestionsResponseModel.postValue(responseobj)
                } else {
                    // A non-successful HTTP status is only printed.
                    // addressSuggestionsResponseModel is not updated, so its observers keep the
                    // previous suggestions.
                    println(""+response)
                }
            }

            override fun onFailure(
                call: Call<JsonObject>,
                t: Throwable
            ) {
                // Transport failures are only printed as well, and no value is posted.
                println("" + t)
            }
        })
    }

    fun getaddressformat(
        authtoken: String,addresskey: String,onInteface:ShippingAddress
    ) {
        onInterfaceformataddress=onInteface
        val retrofit = NetworkService.getRetrofitClient()
        retrofit!!.create(AddressValidationAPI::class.java).getAddressFormat(authtoken,addresskey).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    var responseobj: FormatAddressResponse = Gson().fromJson(response.body(), FormatAddressResponse::class.java)
                    // The callback is invoked directly, not through formatAddressResponse. On
                    // Android, Retrofit runs this callback on the main thread by default.
                    onInterfaceformataddress!!(responseobj)
                }
                else {
                    // On an error status the callback is never called, so a caller waiting for a
                    // formatted address gets no signal.
                    println(""+response)
                }
            }

            override fun onFailure(
                call: Call<JsonObject>,
                t: Throwable
            ) {
                // A transport failure also leaves the stored callback uncalled.
                println("" + t)
            }
        })
    }
}
