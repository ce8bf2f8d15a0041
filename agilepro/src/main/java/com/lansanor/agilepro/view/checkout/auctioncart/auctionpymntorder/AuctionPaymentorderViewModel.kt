package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.AccountAPI
import com.lansanor.agilepro.networking.api.CartInterface
import com.lansanor.agilepro.networking.api.WalletAPI
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.checkout.AddressListResponse
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.checkout.model.request.ApplyStorecreditmodel
import com.lansanor.agilepro.view.checkout.model.request.Applycoupenmodel
import com.lansanor.agilepro.view.checkout.model.request.LocalEntriesNew
import com.lansanor.agilepro.view.checkout.model.request.PlaceorderGPayupdatebackend
import com.lansanor.agilepro.view.checkout.model.request.Placeorderpaypalupdatebackend
import com.lansanor.agilepro.view.checkout.model.request.Placeorderupdatebackend
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodel
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodelNew
import com.lansanor.agilepro.view.checkout.model.request.Update_shippingmodel
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.models.checkout.EditAddressRequestModel
import com.lansanor.agilepro.view.models.placeorder.PlaceorderBillingmodel
import com.lansanor.agilepro.view.models.placeorder.PlaceorderShippingmodel
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * The auction (RA) payment order's calls: the checkout cart of the chosen won auctions with the
 * saved addresses and cards, shipping method, coupon and store credit, the order's shipping and
 * billing address and card, and placing the order by card, Google Pay or PayPal. Each answer is
 * handled by its callback class in this package: carts reach the page through
 * onInterfacecartresponse (tagged "" for a cart, "address" after an address change), placed orders
 * through onInterfacepplaceorder as raw JSON, the place-order steps through their LiveData.
 */
class AuctionPaymentorderViewModel : ViewModel(), LifecycleObserver {

    /** Told the outcome of applying a coupon: the cart with the coupon, or the error's code and message. */
    interface applycoupencartresponse {
        fun applycoupenlistener(it: CartResponseBase)
        fun errorcouponresponse(errorcode: String, errorMessage: String)
    }

    /** Told the cart once store credit was applied. */
    interface applyStorecredit {
        fun applystorecreditresponse(it: CartResponseBase)
    }

    var cartResponseModel = MutableLiveData<CartResponseBase?>()
    var globalcartresponsejson = JSONObject()
    /** True once the cart came from the checkout call, which carries the addresses and cards. */
    var ischeckoutapicall = false
    var onInterfacecartresponse: ((CartResponseBase, String) -> Unit)? = null
    var onInterfacepplaceorder: ((String) -> Unit)? = null
    var applycoupenobj: applycoupencartresponse? = null
    var applystorecrediobj: applyStorecredit? = null
    /** The cart's entry ids and applied coupon, from the checkout answer's headers. */
    var productListId = ""
    var couponItemId = ""
    /** The checkout cart, handed back to the page after the billing address follows the shipping one. */
    lateinit var carresponseglobalforaddress: CartResponseBase
    var addAddressresponse = AddressProfileResponseModel()
    var saveaddressProfileResponseModel = MutableLiveData<AddressProfileResponseModel?>()
    var shippingaddressplaceorderResponseModel = MutableLiveData<Response<JsonObject?>?>()
    var billingaddressplaceorderResponseModel = MutableLiveData<Response<JsonObject?>?>()
    var cardplaceorderResponseModel = MutableLiveData<Response<JsonObject?>?>()
    val billingAddresslist: LiveData<Response<JsonObject?>?> get() = billingaddressplaceorderResponseModel
    var addresslist = MutableLiveData<AddressListResponse>()
    private val customerDetails = MutableLiveData<Response<JsonObject?>?>()

    private fun cartInterface(): CartInterface = NetworkService.getInstance().create(CartInterface::class.java)

    private fun accountAPI(context: BaseActivity_checkout): AccountAPI =
        RESTClientAPI.getHTTPClient(context).create(AccountAPI::class.java)

    /** The checkout cart of the won auctions the entries name. */
    fun getcartcheckout(context: BaseActivity_checkout, entries: RacartEntriesmodel, callback: (CartResponseBase, String) -> Unit) {
        onInterfacecartresponse = callback
        val chosen = ArrayList<LocalEntriesNew>()
        entries.entries?.forEach { chosen.add(LocalEntriesNew(it.productId, it.auctionPk, it.auctionCode)) }
        context.showProgressDialog()
        cartInterface().getRaCheckout(Utilskotlin.getheader(), RacartEntriesmodelNew(chosen))
            .enqueue(GetCartCheckoutCallback(context, this, MainActivity.instance!!))
    }

    /** The shipping method picked in the page's list; the cart answered goes to the page. */
    fun setshippingmodel(context: BaseActivity_checkout, address: AddressModel, callback: (CartResponseBase, String) -> Unit,
                         placeOrderCallback: (String) -> Unit) {
        onInterfacepplaceorder = placeOrderCallback
        updateshippingmethod(context, "", address.id, callback)
    }

    fun updateshippingmethod(context: BaseActivity_checkout, cartCode: String, deliveryModeId: String, callback: (CartResponseBase, String) -> Unit) {
        onInterfacecartresponse = callback
        cartInterface().getUpdateShippingmethodra(Utilskotlin.getheader(), Update_shippingmodel(deliveryModeId))
            .enqueue(UpdateShippingMethodCallback(context, this, MainActivity.instance!!))
    }

    fun applycouponcode(context: BaseActivity_checkout, cartCode: String, couponCode: String, listener: applycoupencartresponse) {
        applycoupenobj = listener
        context.showProgressDialog()
        cartInterface().applycouponra(Utilskotlin.getheader(), Applycoupenmodel(couponCode))
            .enqueue(ApplyCouponCodeCallback(context, this, MainActivity.instance!!))
    }

    /** Removes the coupon the cart carries (couponItemId). */
    fun removecouponcode(context: BaseActivity_checkout, cartCode: String, callback: (CartResponseBase, String) -> Unit) {
        onInterfacecartresponse = callback
        context.showProgressDialog()
        cartInterface().removecouponra(Utilskotlin.getheader(), Applycoupenmodel(couponItemId))
            .enqueue(RemoveCouponCodeCallback(context, this, MainActivity.instance!!))
    }

    fun applystorecredit(context: BaseActivity_checkout, cartCode: String, amount: String, listener: applyStorecredit) {
        applystorecrediobj = listener
        context.showProgressDialog()
        cartInterface().applystorecreditra(Utilskotlin.getheader(), ApplyStorecreditmodel(amount.toDouble()))
            .enqueue(ApplyStoreCreditCallback(context, this, MainActivity.instance!!))
    }

    /** The order's shipping address: the cart's shipping address. */
    fun shippingaddress_placeorder(context: BaseActivity_checkout, cart: CartResponseBase, isShipping: Boolean) {
        val address = cart.address[0].shippingAddress
        val request = PlaceorderShippingmodel(address.firstName, address.lastName, address.phone, address.country?.isocode,
            address.region?.isocodeShort, address.postalCode, address.town, address.line1, address.line2)
        accountAPI(context).setShippingAddress(request)
            .enqueue(ShippingAddressPlaceorderCallback(context, this, MainActivity.instance!!))
    }

    fun getshippingAddresslist(): LiveData<Response<JsonObject?>?> = shippingaddressplaceorderResponseModel

    /**
     * The order's billing address: the cart's billing address (billingAddress true), or else the
     * shipping address made the billing address too, after which the page reloads the cart.
     */
    fun billingaddress_placeorder(context: BaseActivity_checkout, cart: CartResponseBase, billingAddress: Boolean) {
        if (billingAddress) {
            val address = cart.address[0].billingAddress
            val request = PlaceorderBillingmodel(address.firstName, address.lastName, address.phone, address.country?.isocode,
                address.region?.isocodeShort, address.postalCode, address.town, address.line1, address.line2)
            accountAPI(context).setBillingAddress(request)
                .enqueue(BillingAddressPlaceorderCallback(context, this, MainActivity.instance!!))
        } else {
            val shipping = cart.address[0].shippingAddress
            val request = EditAddressRequestModel()
            request.setAddressId(shipping.id)
            request.setShippingAddress(true)
            request.setBillingAddress(true)
            request.setDefaultAddress(shipping.defaultAddress)
            accountAPI(context).editAddress(request)
                .enqueue(BillingSameShippingCallback(context, this, MainActivity.instance!!))
        }
    }

    /** The order's card: the saved card chosen on the page, for the order's total. */
    fun addCardplaceorder(context: BaseActivity_checkout, totalPrice: String, payment: Payments) {
        context.showProgressDialog()
        RESTClientAPI.getHTTPClient(context).create(WalletAPI::class.java).addCheckoutCard(payment)
            .enqueue(AddCardPlaceorderCallback(context, this, MainActivity.instance!!))
    }

    fun getCardList(): LiveData<Response<JsonObject?>?> = cardplaceorderResponseModel

    fun placeorderbackendudpate(context: BaseActivity_checkout, callback: (String) -> Unit, request: Placeorderupdatebackend) {
        onInterfacepplaceorder = callback
        context.showProgressDialog()
        cartInterface().placeorderupdatebackendRA(Utilskotlin.getheader(), request)
            .enqueue(PlaceorderBackendUpdateCallback(context, this, MainActivity.instance!!))
    }

    fun placeorderGPaybackendudpate(context: BaseActivity_checkout, callback: (String) -> Unit, request: PlaceorderGPayupdatebackend) {
        onInterfacepplaceorder = callback
        context.showProgressDialog()
        cartInterface().placeorderGPayupdatebackendRA(Utilskotlin.getheader(), request)
            .enqueue(PlaceorderGPayBackendUpdateCallback(context, this, MainActivity.instance!!))
    }

    fun placeorderpaypalbackendudpate(context: BaseActivity_checkout, callback: (String) -> Unit, request: Placeorderpaypalupdatebackend) {
        onInterfacepplaceorder = callback
        context.showProgressDialog()
        cartInterface().placeorderpaypalupdatebackendRA(Utilskotlin.getheader(), request)
            .enqueue(PlaceorderPaypalBackendUpdateCallback(context, this, MainActivity.instance!!))
    }

    /** The customer's account details, shown with the order. */
    fun setCustomerDetails(context: BaseActivity_checkout) {
        accountAPI(context).getCustomerDetails().enqueue(object : CommonCallback<JsonObject?>(null, "setProfile", BaseActivity.instance) {
            override fun onSuccess(call: Call<JsonObject?>, response: Response<JsonObject?>?) {
                customerDetails.postValue(response)
            }
        })
    }

    fun setCustomerDetails(): LiveData<Response<JsonObject?>?> = customerDetails

    /** The saved addresses, to fill the cart's address entry. */
    fun requestAddressListData(context: BaseActivity_checkout) {
        accountAPI(context).getAddressList().enqueue(object : CommonCallback<AddressListResponse?>(null, "getAddressList", BaseActivity.instance) {
            override fun onSuccess(call: Call<AddressListResponse?>, response: Response<AddressListResponse?>?) {
                response?.body()?.let { addresslist.postValue(it) }
            }
        })
    }
}
