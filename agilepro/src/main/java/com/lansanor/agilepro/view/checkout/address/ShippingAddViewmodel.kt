/*
 * Sends each address request with Retrofit's enqueue and hands the answer to the screen through
 * MutableLiveData instead of a return value. Account calls show the caller's progress dialog
 * first, dismiss it in onSuccess, and then post the whole Response. The screen must observe the
 * matching LiveData to read the body and its error. The address validation calls show no dialog
 * and parse the JSON body with Gson. They post only a successful, non-null body, and failures post
 * nothing.
 */
package com.lansanor.agilepro.view.checkout.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.AccountAPI
import com.lansanor.agilepro.networking.api.AddressValidationAPI
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.FormatAddressResponse
import com.lansanor.agilepro.view.checkout.model.SearchAddressResponse
import com.lansanor.agilepro.view.checkout.model.checkout.AddAddressRequestModel
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.models.checkout.EditAddressRequestModel
import com.lansanor.agilepro.view.models.placeorder.PlaceorderBillingmodel
import com.lansanor.agilepro.view.models.placeorder.PlaceorderShippingmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The address form's calls: the address book (addresslist; an edit answers in
 * addressProfileResponseModel), saving a new address, the checkout's shipping and billing address,
 * and the address validation service's suggestions and formatted address.
 */
class ShippingAddViewmodel : ViewModel() {

    /**
     * Both requestAddressListData and updateaddress write here, so an observer of one also gets
     * the other's answer. LiveData also hands the last posted value to any observer added later.
     */
    var addressProfileResponseModel = MutableLiveData<Response<AddressProfileResponseModel>>()
    var saveaddressProfileResponseModel = MutableLiveData<Response<AddressProfileResponseModel>>()
    var shippingaddressplaceorderResponseModel = MutableLiveData<Response<JsonObject>>()
    var billingaddressplaceorderResponseModel = MutableLiveData<Response<JsonObject>>()
    var addressSuggestionsResponseModel = MutableLiveData<SearchAddressResponse>()
    var formatAddressResponse = MutableLiveData<FormatAddressResponse>()
    /**
     * Holds the last callback passed to getaddressformat. It is called directly, in addition to
     * the post to formatAddressResponse.
     */
    var onInterfaceformataddress: ((FormatAddressResponse) -> Unit)? = null

    /** The address book; the same LiveData as an edit's answer. */
    val addresslist: LiveData<Response<AddressProfileResponseModel>>
        get() = addressProfileResponseModel

    /**
     * Creates a new AccountAPI proxy from NetworkService.getInstance() on each call.
     */
    private fun account(): AccountAPI = NetworkService.getInstance().create(AccountAPI::class.java)

    fun observeformataddress(): LiveData<FormatAddressResponse> = formatAddressResponse

    fun requestAddressListData(context: BaseActivity_checkout) {
        context.showProgressDialog()
        // The progress dialog belongs to the context passed in, while CommonCallback receives
        // BaseActivity.instance and the tag "getAddress".
        account().address.enqueue(object : CommonCallback<AddressProfileResponseModel>(null, "getAddress", BaseActivity.instance) {
            override fun onSuccess(call: Call<AddressProfileResponseModel>, response: Response<AddressProfileResponseModel>) {
                context.dismissProgressDialog()
                // The whole Response is posted, so the observer reads body() and its error field
                // itself.
                addressProfileResponseModel.postValue(response)
            }
        })
    }

    fun saveAddress(context: BaseActivity_checkout, addAddressRequestModel: AddAddressRequestModel) {
        context.showProgressDialog()
        account().addAddress(addAddressRequestModel).enqueue(object : CommonCallback<AddressProfileResponseModel>(null, "addAddress", BaseActivity.instance) {
            override fun onSuccess(call: Call<AddressProfileResponseModel>, response: Response<AddressProfileResponseModel>) {
                context.dismissProgressDialog()
                // Uses its own LiveData, so a save answer never reaches observers of the list or
                // edit results.
                saveaddressProfileResponseModel.postValue(response)
            }
        })
    }

    fun updateaddress(context: BaseActivity_checkout, editAddressRequestModel: EditAddressRequestModel) {
        context.showProgressDialog()
        account().editAddress(editAddressRequestModel).enqueue(object : CommonCallback<AddressProfileResponseModel>(null, "editAddress", BaseActivity.instance) {
            override fun onSuccess(call: Call<AddressProfileResponseModel>, response: Response<AddressProfileResponseModel>) {
                context.dismissProgressDialog()
                // Posts to the same LiveData as the list fetch. ShippingAddress observes it again
                // and unsubscribes on the first non-null value.
                addressProfileResponseModel.postValue(response)
            }
        })
    }

    fun shippingaddress_placeorder(context: BaseActivity_checkout, model: PlaceorderShippingmodel) {
        context.showProgressDialog()
        account().setShippingAddress(model).enqueue(object : CommonCallback<JsonObject>(null, "shippingAddressPlaceorder", BaseActivity.instance) {
            override fun onSuccess(call: Call<JsonObject>, response: Response<JsonObject>) {
                context.dismissProgressDialog()
                // The body is raw JSON, and the screen treats a body without an "error" key as
                // success.
                shippingaddressplaceorderResponseModel.postValue(response)
            }
        })
    }

    fun billingaddress_placeorder(context: BaseActivity_checkout, model: PlaceorderBillingmodel) {
        context.showProgressDialog()
        account().setBillingAddress(model).enqueue(object : CommonCallback<JsonObject>(null, "billingAddressPlaceorder", BaseActivity.instance) {
            override fun onSuccess(call: Call<JsonObject>, response: Response<JsonObject>) {
                context.dismissProgressDialog()
                billingaddressplaceorderResponseModel.postValue(response)
            }
        })
    }

    /** Street suggestions for what was typed; an unsuccessful answer posts nothing. */
    fun getsuggestionlist(context: BaseActivity_checkout, mJson: JsonObject, authtoken: String) {
        // The address client and its token are separate from the account API. The caller builds
        // the request body and supplies the token.
        RESTClientAPI.getAddressClient().create(AddressValidationAPI::class.java).getAddressSuggestion(authtoken, mJson)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // An unsuccessful status or an empty body posts nothing, so the last
                    // suggestions stay in place and no observer is notified.
                    if (response.isSuccessful && response.body() != null) {
                        // Gson maps the JsonObject onto SearchAddressResponse, and fields missing
                        // from the JSON stay null.
                        addressSuggestionsResponseModel.postValue(Gson().fromJson(response.body(), SearchAddressResponse::class.java))
                    }
                }

                // A network failure is dropped without a message, and no value is posted.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                }
            })
    }

    /** The chosen suggestion as a formatted address, handed to the form. */
    fun getaddressformat(authtoken: String, addresskey: String, onInteface: ShippingAddress) {
        // Stored before the request, so the response goes to the screen that asked last.
        onInterfaceformataddress = onInteface
        RESTClientAPI.getAddressClient().create(AddressValidationAPI::class.java).getAddressFormat(authtoken, addresskey)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful && response.body() != null) {
                        val formatted = Gson().fromJson(response.body(), FormatAddressResponse::class.java)
                        formatAddressResponse.postValue(formatted)
                        // The callback runs at once from onResponse, while the LiveData copy
                        // arrives later through postValue. The form is therefore filled before any
                        // observer of formatAddressResponse sees the value.
                        onInterfaceformataddress?.invoke(formatted)
                    }
                }

                // As with suggestions, a failed format request neither posts a value nor calls the
                // callback.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                }
            })
    }
}
