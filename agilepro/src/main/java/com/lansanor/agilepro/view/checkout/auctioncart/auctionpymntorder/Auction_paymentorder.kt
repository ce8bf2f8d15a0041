package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dynamicyield.dyapi.DYApi
import com.google.android.gms.wallet.PaymentData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.CartAPI
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.AppConstants
import com.lansanor.agilepro.utils.AppUtils
import com.lansanor.agilepro.utils.Common
import com.lansanor.agilepro.utils.Constants
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preference
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.UtilsScripts
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.utils.UxCamEventPlaceOrderFailed
import com.lansanor.agilepro.utils.gpay.GooglePayConstants
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter
import com.lansanor.agilepro.view.checkout.adapter.CustomAdp_shippingcountry
import com.lansanor.agilepro.view.checkout.adapter.CustomShippingmethodadapter
import com.lansanor.agilepro.view.checkout.adapter.CustompaymentItemadapter
import com.lansanor.agilepro.view.checkout.address.Addresslist
import com.lansanor.agilepro.view.checkout.address.ShippingAddress
import com.lansanor.agilepro.view.checkout.auctioncart.AuctionCartAmazonPayFragment
import com.lansanor.agilepro.view.checkout.card.CardlistActivity
import com.lansanor.agilepro.view.checkout.card.Cardpage
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.DeliveryModesCA
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.DeliveryModesUS
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Products
import com.lansanor.agilepro.view.checkout.model.checkout.Address
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.checkout.model.checkout.Card
import com.lansanor.agilepro.view.checkout.model.request.EmiProudcts
import com.lansanor.agilepro.view.checkout.model.request.PlaceorderGPayupdatebackend
import com.lansanor.agilepro.view.checkout.model.request.Placeorderupdatebackend
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodel
import com.lansanor.agilepro.view.checkout.model.shippingmethod
import com.lansanor.agilepro.view.checkout.shoppingcart.OrderSuccessfulFragment
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart.Companion.intanse
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.common.CartServiceFile
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.models.CartModel
import com.lansanor.agilepro.view.models.response.AppConfigResponse
import com.lansanor.agilepro.view.models.response.ErrorModel
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.OrderIntent
import com.paypal.checkout.createorder.UserAction
import com.paypal.checkout.error.OnError
import com.paypal.checkout.order.Amount
import com.paypal.checkout.order.AppContext
import com.paypal.checkout.order.Order
import com.paypal.checkout.order.PurchaseUnit
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * This class is for Auction Order Details
 *
 * Auction checkout payment step. It sets up the PayPal button, applies coupon and store-credit
 * results, and sends shipping-method changes for cartResponseModelglobal.
 *
 * Checkout payment screen for auction carts. It is also the callback for cart responses, where the
 * string tags the result, and for order placement results, which arrive as raw JSON strings.
 *
 * The fragment passes itself as both function-type callbacks, so a view model call that takes
 * `this` reaches one of the `invoke` overloads.
 */
// Payment-order fragment of the auction cart: activity results, click handling for the
// address, card, coupon and store-credit controls, view creation and lifecycle.
class Auction_paymentorder : Fragment(), View.OnClickListener,
    ShoppingCart.OnBackPressedListener, ShoppingCart.onGPay, (CartResponseBase, String) -> Unit, (String) -> Unit, AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {

    /**
     * Set when the user taps a payment row or when invoke finds a default card, and setCardDetails
     * sends it to the cart. Reading it before either has happened throws inside the try block of
     * setCardDetails, which only logs the error.
     */
    private lateinit var paymentsToPay: Payments
    /**
     * Becomes true in setcartlistdata as soon as one product has disablePayPal set. Nothing in
     * this class clears it, so the PayPal row stays out of every payment list built afterwards.
     */
    private var isPaypalBlockedProduct: Boolean = false

    /**
     * Running total of item quantities. setCartEventForEvnolia resets it to zero and recomputes it
     * on each call, and sends it as the cart value of the analytics event.
     */
    private var totalQuantity = 0

    /**
     * Passed with every card place-order request built here, both in handleSetCardResponse and in
     * the "final" branch of invoke.
     */
    private var emiProductsList = ArrayList<EmiProudcts>()

    /**
     * The cart currently on screen. Each cart, coupon, store-credit and shipping-method result
     * replaces it before the screen is redrawn from it. Most methods read it without a check, so
     * they must run only after the first cart has arrived.
     */
    lateinit var cartResponseModelglobal: CartResponseBase
    /**
     * Snapshot taken only while viewModel.ischeckoutapicall is true. The coupon, store-credit and
     * cart callbacks copy its card and address onto the new cart, so the new cart is shown with
     * the snapshot's cards and addresses.
     */
    lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    /**
     * Null until a payment row is tapped or invoke selects the saved default card. The checkout
     * button is made fully opaque only while this is set and the add-billing panel is hidden, and
     * proceedpayment stops while it is null.
     */
    var selectedpaymentglobal: Payments? = null
    /**
     * Filled by onAddressListResponse; onShippingAddressSaved checks isInitialized before reading
     * its billing addresses.
     */
    lateinit var addressProfileResponseModel: AddressProfileResponseModel

    /**
     * Built in setcartlistdata from whichever payment list is shown; its click callbacks update
     * the payment selection.
     */
    lateinit var adapter_payments: CustompaymentItemadapter
    /**
     * Customer addresses from getaddresslist, after Utilskotlin.getincludedCountries1 has filtered
     * them.
     */
    lateinit var addresslistglobal: ArrayList<Address>

    /**
     * Holds "successTrue" while billing uses the shipping address (the same-as-shipping box is
     * ticked) and "successFalse" otherwise. After each shipping save, onShippingAddressSaved reads
     * it to decide which billing update to send.
     */
    private var billingCall: String = "successFalse"

    /**
     * Ids sent with every place-order and Google Pay request. setcartlistdata and the
     * same-as-shipping checkbox set them from the cart's first address entry; when billing equals
     * shipping, both hold the shipping id.
     */
    var shippingaddressid: String = ""
    var billingaddressid: String = ""

    /**
     * Name line and id of the separate billing address shown when the cart was drawn. Unticking
     * the same-as-shipping box restores these instead of clearing the billing section.
     */
    private var uncheckbillingaddress: String = ""
    private var uncheckbillingaddressid: String = ""

    /**
     * Formatted address and country text of that remembered billing address, restored together
     * with its name line.
     */
    private var uncheckbillingaddressnew: String = ""
    private var uncheckbillingaddressidnew: String = ""

    /**
     * First address entry of the cart, set by setcartlistdata whenever a shipping address exists.
     * clicklistener attaches the same-as-shipping handler only when this is non-null, so the
     * handler appears only after a cart with a shipping address has been drawn.
     */
    private var addressshipping: com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Address? =
        null

    /**
     * Delivery country from the last cart handled in invoke. "CA" makes the country spinner hold
     * Canada at position 1; any other value holds the US at position 0.
     */
    private var defaultCountry: String = ""

    private var isAddPaymentFailed: Boolean = true

    /**
     * Inflated in onCreateView. Every handler reaches its views through it, so none of them may
     * run before that.
     */
    lateinit var binding: AuctionPayorderFragmentBinding

    /**
     * Scoped to this fragment and created in onActivityCreated, which runs after onCreateView. The
     * PayPal and click setup done in onCreateView uses it only once the user acts.
     */
    lateinit var viewModel: AuctionPaymentorderViewModel

    lateinit var curentobject: Auction_paymentorder

    /**
     * Cleared when a code is rejected or the coupon request fails.
     */
    private var coupenapplieddiscountcode = ""
    /**
     * Shipping-method popup, rebuilt on every loadShippingMethodList call. Tapping the dropdown
     * shows it only while it is non-null and the fragment is attached. Picking a row dismisses it
     * and sets it to null until the next cart draw rebuilds it.
     */
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * Checked before touching the binding in callbacks that may outlive the view. The shipping
     * observer reads this flag to ignore results that arrive after the fragment is detached.
     */
    private var isDetach = false

    /**
     * Payment-option switches from the app config, fetched again on every onResume.
     * setcartlistdata reads the Amazon Pay and PayPal switches, so they change only the payment
     * list drawn after the config reply arrives.
     */
    private var isfromFirebaseAmazonPay: Boolean = false
    private var isfromfirebasePaypal: Boolean = false
    private var isfromfirebase: Boolean = false

    /**
     * Visibility switches that every cart received in getdata resets to false. ishidebilling turns
     * true in onAddressListResponse when the profile has any billing address, and then shows the
     * billing Edit link. ishidepayment controls the stored-card sections of the included layout.
     */
    private var ishidebilling: Boolean = false
    private var ishideshipping: Boolean = false
    private var ishidepayment: Boolean = false

    /**
     * The saved card, its billing address and the customer's email shown with a card stored under
     * PAYMENT_DATA.
     */
    private var payment: Card? = null
    private var addbilladdress: com.lansanor.agilepro.view.checkout.model.Address? = null
    private var email: String = ""

    /** True from the Google Pay request until its token or result comes back. */
    private var onGooglePay: Boolean = false

    /**
     * Performance trace named "Checkout". onActivityCreated starts it and onAddressListResponse
     * stops it.
     */
    private var myTrace: Trace = FirebasePerformance.getInstance().newTrace("Checkout")

    fun setPaymentsToPay(paymentsToPay: Payments) {
        this.paymentsToPay = paymentsToPay
    }

    /**
     * getAppConfig calls these setters with the values from the config reply.
     */
    fun setIsfromFirebaseAmazonPay(isfromFirebaseAmazonPay: Boolean) {
        this.isfromFirebaseAmazonPay = isfromFirebaseAmazonPay
    }

    fun setIsfromfirebase(isfromfirebase: Boolean) {
        this.isfromfirebase = isfromfirebase
    }

    fun setIsfromfirebasePaypal(isfromfirebasePaypal: Boolean) {
        this.isfromfirebasePaypal = isfromfirebasePaypal
    }

    private fun logBillingResponse(response: Response<JsonObject?>?) {
        if (response != null) Log.d("Jsonresponse_billing", response.body().toString())
    }

    /**
     * Routes every checkout control to onClick. It runs from onCreateView and again after each
     * cart redraw. setOnClickListener replaces any earlier listener, so repeated calls do not
     * stack handlers.
     */
    private fun clicklistener() {

        binding.shippingMethodDropdown?.setOnClickListener(this)

        binding.close.setOnClickListener(this)
        binding.backtext.setOnClickListener(this)

        binding.tvOtherApply.setOnClickListener(this)
        binding.coupenappliedclose.setOnClickListener(this)

        binding.cosntrainAddnewacard.setOnClickListener(this)
        binding.tvShippingaddressEdit.setOnClickListener(this)
        binding.tvBillingaddressEdit.setOnClickListener(this)
        binding.cosntrainBillingaddressadd.setOnClickListener(this)
        binding.cosntrainShippingaddressadd.setOnClickListener(this)
        binding.tvPaymentEdit.setOnClickListener(this)

        binding.tvStorecreditApply.setOnClickListener(this)

        binding.checkout.setOnClickListener(this)

        binding.shippingAddressSelectDiffButton.setOnClickListener(this)
        binding.tvAddshippingaddress.setOnClickListener(this)

        binding.billingAddressSelectDiffButton.setOnClickListener(this)
        binding.tvAddbillingview.setOnClickListener(this)

        binding.paymentSelectDiffButton.setOnClickListener(this)
        binding.tvPaymentadd.setOnClickListener(this)

        // The same-as-shipping checkbox gets its handler only once a shipping address is known.
        // The first call, from onCreateView, comes before any cart exists, so the checkbox is
        // wired on a later call after a cart has been drawn.
        if (addressshipping != null) {
            // Toggles using the shipping address as the billing address
            binding.checkBillingdefault.setOnClickListener(View.OnClickListener { view ->
                try {
                    // Analytics failures are recorded to Crashlytics and never stop the checkbox
                    // logic below.
                    UtilsScripts.firebaseevents(
                        requireContext(),
                        "BILL_ADD_SAME_AS_SHIP_ADD_TAPPED",
                        "BILL_ADD_SAME_AS_SHIP_ADD_TAPPED",
                        "BILL_ADD_SAME_AS_SHIP_ADD_TAPPED"
                    )
                } catch (e: Exception) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e2: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e2)
                    }
                }
                // Ticked: billing switches to the cart's shipping address.
                // billingaddreplaceorder(false) sends that choice, the billing card shows the
                // shipping name and address, and both ids become the shipping id. The Edit link is
                // hidden while billing mirrors shipping.
                if (binding.checkBillingdefault.isChecked()) {
                    billingCall = "successTrue"
                    billingaddreplaceorder(false)
                    binding.cosntrainBillingaddress.setVisibility(View.VISIBLE)
                    binding.cosntrainBillingaddressadd.setVisibility(View.GONE)
                    binding.tvBillingaddressEdit.setVisibility(View.INVISIBLE)

                    binding.billingaddressshow.setText(
                        cartResponseModelglobal.getAddress()[0].shippingAddress.firstName + " " + cartResponseModelglobal.getAddress()[0].shippingAddress.lastName
                    )
                    binding.tvBillingCountry.setText(
                        cartResponseModelglobal.getAddress()[0].shippingAddress.formattedAddress + ",\n" + cartResponseModelglobal.getAddress()[0].shippingAddress.country.name
                    )

                    this.shippingaddressid = cartResponseModelglobal.getAddress()[0].shippingAddress.id
                    this.billingaddressid = cartResponseModelglobal.getAddress()[0].shippingAddress.id
                } else {
                    // Unticked: the Edit link returns only if the profile had billing addresses. A
                    // remembered separate billing address is restored and sent with
                    // billingaddreplaceorder(true). Without one, the billing section is cleared
                    // and the add-billing panel is shown instead.
                    if (ishidebilling) {
                        binding.tvBillingaddressEdit.setVisibility(View.VISIBLE)
                    }
                    if (uncheckbillingaddress.length > 0) {
                        binding.billingaddressshow.setText(uncheckbillingaddress)
                        binding.tvBillingCountry.setText(uncheckbillingaddressnew)
                        this.billingaddressid = uncheckbillingaddressid
                        billingCall = "successFalse"
                        billingaddreplaceorder(true)
                    } else {
                        binding.billingaddressshow.setText("")
                        binding.tvBillingCountry.setText("")
                        this.billingaddressid = ""
                        binding.cosntrainBillingaddress.setVisibility(View.GONE)
                        binding.cosntrainBillingaddressadd.setVisibility(View.VISIBLE)
                    }
                }
                // Recomputes the checkout button after either branch. It gets full opacity and is
                // made clickable only when a payment is selected and the add-billing panel is
                // gone; otherwise it is dimmed. Dimming leaves it clickable, and proceedpayment
                // repeats these checks on tap.
                if (selectedpaymentglobal != null) {
                    if (binding.cosntrainBillingaddressadd.getVisibility() == View.GONE) {
                        binding.checkout.setAlpha(1.0f)
                        binding.checkout.setClickable(true)
                    } else {
                        binding.checkout.setAlpha(.3f)
                    }
                } else {
                    binding.checkout.setAlpha(.3f)
                }
            })
        }
    }

    /**
     * Returns the method names in list order, so a popup row index is also the index into the
     * shippingmethod list. For three methods it returns a three-element array with the names at 0,
     * 1 and 2.
     */
    private fun createSizeArray(methods: List<shippingmethod>): Array<String?> {
        val methodNames = arrayOfNulls<String>(methods.size)
        for (i in methods.indices) {
            methodNames[i] = methods[i].name
        }
        return methodNames
    }

    /**
     * Fetches the app config from the cart API and stores the Amazon Pay, PayPal and auction
     * PayPal switches. Offline it does nothing. Any exception while handling the reply, such as a
     * null body, is swallowed, and the switches keep their old values.
     */
    private fun getAppConfig() {
        if (NetworkManager.isInternetAvailable(activity as ShoppingCart?)) {
            val apiService = RESTClientAPI.getHTTPClient(activity as ShoppingCart?)
                .create(CartAPI::class.java)
            val resultCall = apiService.getAppConfig()
            resultCall.enqueue(object :
                CommonCallback<AppConfigResponse>(null, "getAppConfig", BaseActivity.instance) {

                override fun onSuccess(
                    call: Call<AppConfigResponse>,
                    response: Response<AppConfigResponse>?) {

                    try {
                        // The switches are updated only while the fragment is still attached to a
                        // ShoppingCart when the reply arrives.
                        if (activity as ShoppingCart? != null) {
                            setIsfromFirebaseAmazonPay(response!!.body()!!.isAmazonPayEnable)

                            setIsfromfirebase(response.body()!!.showPaypal)

                            val paypalFromFirebase = response.body()!!.showPaypalinRA

                            // Fall back to the stored flag when the config does not provide one
                            if (paypalFromFirebase != null && paypalFromFirebase.toString().isNotEmpty() ) {
                                // A value from the config is saved under "showPaypalinRA". A later
                                // config without the value falls back to this stored one, or to
                                // false if nothing was ever stored.
                                Preferences.getPreferenceEditor().putBoolean("showPaypalinRA", paypalFromFirebase).apply()
                                setIsfromfirebasePaypal(paypalFromFirebase)
                            }else{
                                var stringRequestSize = Preferences.getPreferences().getBoolean("showPaypalinRA",false)
                                setIsfromfirebasePaypal(stringRequestSize)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            })
        }
    }

    /**
     * Applies an address-profile reply. It stops the checkout trace, chooses between the
     * add-shipping link and the host-call text, and sets whether the billing Edit link is visible.
     * Nothing happens for a null response or once the fragment is detached.
     */
    private fun onAddressListResponse(response: Response<*>?) {
        myTrace?.stop()
        response?.let {
            if (!isDetach) {
                addressProfileResponseModel = response.body() as AddressProfileResponseModel
                if(addressProfileResponseModel.error == null) {
                    for (i in addressProfileResponseModel.shippingAddresses.indices) {
                        ishideshipping = true
                        // Address ids may carry a suffix after '|'; only the leading part is compared
                        if (addressProfileResponseModel.shippingAddresses[i].addressId.contains("|")){
                            val splitString =
                                addressProfileResponseModel.shippingAddresses[i].addressId.split("|")
                            val strings = splitString.toTypedArray()
                            val leadingId = strings[0].toString()
                            if (shippingaddressid == leadingId) {
                                ishideshipping = true
                            }
                        }
                        else{
                            if(addressProfileResponseModel.shippingAddresses[i].addressId ==shippingaddressid) {
                                ishideshipping = true
                                break
                            }
                        }
                    }

                    // With no shipping addresses, the add-shipping link replaces the host-call
                    // text; with at least one, the host-call text is shown instead.
                    if (addressProfileResponseModel.shippingAddresses.size == 0) {
                        binding.tvAddshippingaddress.visibility = View.VISIBLE
                        binding.tvHostCall.visibility =  View.GONE
                    }
                    else {
                        binding.tvAddshippingaddress.visibility = View.GONE
                        binding.tvHostCall.visibility =  View.VISIBLE
                    }

                    // ishidebilling is set at the start of each iteration, so any billing address
                    // in the profile makes the Edit link visible below. An empty list leaves the
                    // value from the last cart reset, which is false.
                    for (i in addressProfileResponseModel.billingAddresses.indices) {
                        ishidebilling = true
                        if (addressProfileResponseModel.billingAddresses[i].addressId.contains("|")){
                            val splitString =
                                addressProfileResponseModel.billingAddresses[i].addressId.split("|")
                            val strings = splitString.toTypedArray()
                            val leadingId = strings[0].toString()
                            if (billingaddressid == leadingId) {
                                ishidebilling = true
                            }
                        }else{
                            if(addressProfileResponseModel.billingAddresses[i].addressId ==billingaddressid) {
                                ishidebilling = true
                                break
                            }
                        }
                    }

                    if(ishidebilling){
                        binding.tvBillingaddressEdit.visibility = View.VISIBLE
                    }
                    else
                    {
                        binding.tvBillingaddressEdit.visibility = View.INVISIBLE
                    }
                }
                else
                {
                    // Error code M1013 starts a fresh login with the stored auto-login email,
                    // password and guid; any other error is shown through handleError.
                    addressProfileResponseModel.error.let {
                        if (it.code == "M1013") {
                            val guid = Preferences.getPreferencesnew().getString("guid", "")
                            CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(),
                                LocalStorage.getAutoLoginPassword(),
                                guid.toString(),
                                true)
                        }
                        else{
                            handleError(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the checkout cart. The entries saved as JSON under "entries" go to getcartcheckout
     * with this fragment as the callback, and cartResponseModel is observed for carts pushed
     * through LiveData. Every online call also requests the customer details and the address list,
     * even when no entries are stored. Offline, only the no-internet dialog is shown.
     */
    @SuppressLint("WrongConstant")
    private fun getdata() {
        // Checkout starts dimmed until a cart with a selected payment and a billing address
        // enables it again.
        binding.checkout.alpha = 0.3f
        if (NetworkManager.isInternetAvailable(activity)) {
            val entries: String? = Preferences.getPreferences().getString("entries", null)
          if(entries!=null){
              val entriesmodal = Gson().fromJson(entries, RacartEntriesmodel::class.java)
              entriesmodal?.let {
                  viewModel.getcartcheckout(ShoppingCart.intanse, entriesmodal, this)

                  // The observer is tied to the host activity's lifecycle, not the view's, so it
                  // outlives this fragment's view and each getdata call adds another one. The
                  // isDetach check keeps late carts away from a detached fragment's binding.
                  viewModel.cartResponseModel.observe(ShoppingCart.intanse) { base ->
                      if(base!=null) {
                          val data = base
                          if (!isDetach) {
                              // Every observed cart resets the three visibility switches and sends
                              // the customer details again before the screen is redrawn.
                              cartResponseModelglobal = data
                              binding.checkout.alpha = 0.3f
                              binding.include.btMakepayment.alpha = 1f
                              binding.include.btMakepayment.isEnabled = true
                              ishideshipping = false
                              ishidebilling = false
                              ishidepayment = false
                              setCustomerDetails()

                              if(cartResponseModelglobal!=null) {
                                  // The review promo row is visible only for a non-null, non-empty
                                  // applied-coupons list; null and empty both hide it.
                                  when {
                                      cartResponseModelglobal!!.appliedCouponsApi == null -> binding.tvcheckoutReviewOrderPromo.visibility = View.GONE
                                      cartResponseModelglobal!!.appliedCouponsApi.isNullOrEmpty() -> binding.tvcheckoutReviewOrderPromo.visibility =
                                          View.GONE
                                      else -> {
                                          binding.tvcheckoutReviewOrderPromo.visibility =
                                              View.VISIBLE
                                          if (cartResponseModelglobal!!.appliedCouponsApi.size.equals(
                                                  0
                                              )
                                          ) {
                                              binding.tvcheckoutReviewOrderPromo.visibility =
                                                  View.GONE
                                          } else
                                              binding.tvcheckoutReviewOrderPromo.visibility =
                                                  View.VISIBLE
                                      }
                                  }
                              }

                              // A card stored as JSON under PAYMENT_DATA is shown with its owner,
                              // masked number, type and expiry.
                              if (Preferences.getPreferences()
                                      .getString(AppConstants.PAYMENT_DATA, null) != null && !ishidepayment
                              ) {
                                  val cardModel = Gson().fromJson(
                                      Preferences.getPreferences()
                                          .getString(AppConstants.PAYMENT_DATA, null),
                                      Card::class.java
                                  )
                                  payment = cardModel
                                  binding.tvFirstname.text = cardModel.creditCardOwnerFirstName + ""
                                  binding.tvLastname.text = cardModel.creditCardOwnerLastName + ""
                                  binding.tvaddrline1.text = addbilladdress!!.addressLine1 + ""
                                  binding.tvCityname.text = addbilladdress!!.locality + ""
                                  binding.tvPostalcode.text = addbilladdress!!.postalCode + ""
                                  binding.includeCreditcard.tvCardNumber.text =
                                      AppConstants.CreditCardMask(
                                          cardModel.creditCardNumber.toString()
                                      )
                                  binding.includeCreditcard.tvCardName.text =
                                      cardModel.creditCardCard_type + ""
                                  binding.includeCreditcard.tvCardDate.text =
                                      AppUtils.creditCardExpiryFrmt(cardModel.creditCardExpirydate.toString())
                                  // For mobile country "IN", the state line is filled but hidden,
                                  // and the CPF label and value are shown instead.
                                  if (cartResponseModelglobal!!.mobileCountry.isoCodeShort.equals(
                                          "IN"
                                      )
                                  ) {
                                      binding.tvState.text = cardModel.creditCardState + ""
                                      binding.tvState.visibility = View.GONE

                                      binding.tvPixCpf.visibility = View.VISIBLE
                                      binding.tvCPF.visibility = View.VISIBLE

                                      binding.tvPixCpf.text =
                                          cardModel.creditCardPixCpf + ""

                                  } else {
                                      binding.tvState.text = cardModel.creditCardState + ""
                                  }
                                  binding.tvEmail.text = email + ""

                              } else {
                                  // Without a stored card, the billing block of the included
                                  // layout follows ishidebilling and the payment block follows
                                  // ishidepayment. When the payment block is shown, its button
                                  // text asks the user to add a payment.
                                  if(!ishidebilling)
                                  {
                                      binding.include.llbillingaddr.visibility = View.GONE
                                  }else
                                  {
                                      binding.include.llbillingaddr.visibility = View.VISIBLE
                                  }
                                  if(!ishidepayment)
                                      binding.include.llPayment.visibility = View.GONE
                                  else
                                  {
                                      binding.include.llPayment.visibility = View.VISIBLE
                                      binding.include.tvChngBilling.text = getString(R.string.auctionaddpayment)
                                  }
                              }

                              // An empty entry list shows the review-items card and disables the
                              // make-payment button, so an empty auction cart cannot be paid for.
                              if( cartResponseModelglobal!!.entry.size==0) {

                                  binding.include.cvcheckoutReviewitems.visibility = View.VISIBLE
                                  binding.include.btMakepayment.alpha = 0.3f
                                  binding.include.btMakepayment.isEnabled = false
                              }
                              else
                                  binding.include.cvcheckoutReviewitems.visibility = View.GONE

                              binding.tvReviewNodeData.visibility = View.GONE
                              // Mobile country "US" uses the US delivery modes and list index 0;
                              // any other country uses the Canadian modes and index 1. The
                              // shipping-method rows are hidden when the chosen list is null or
                              // empty. The free-shipping layout is shown only outside the US.
                              if (cartResponseModelglobal!!.mobileCountry.isoCodeShort.equals(
                                      "US"
                                  )
                              ) {
                                  if (!cartResponseModelglobal!!.shippingData.deliveryModesUS.isNullOrEmpty()) {
                                      binding.includeShipping.tvShipingMethod.visibility =
                                          View.VISIBLE
                                      binding.tvShippingTitle.visibility = View.VISIBLE
                                      binding.tvShippingTxt.visibility = View.VISIBLE
                                      binding.viewshiping.visibility = View.VISIBLE
                                      loadShippingMethodList(0)
                                  } else {
                                      binding.includeShipping.tvShipingMethod.visibility =
                                          View.GONE
                                      binding.tvShippingTitle.visibility = View.GONE
                                      binding.tvShippingTxt.visibility = View.GONE
                                      binding.viewshiping.visibility = View.GONE
                                  }
                                  binding.layouttFree.visibility = View.GONE

                              } else {

                                  if (!cartResponseModelglobal!!.shippingData.deliveryModesCA.isNullOrEmpty()) {
                                      binding.includeShipping.tvShipingMethod.visibility =
                                          View.VISIBLE
                                      binding.tvShippingTitle.visibility = View.VISIBLE
                                      binding.tvShippingTxt.visibility = View.VISIBLE
                                      binding.viewshiping.visibility = View.VISIBLE
                                      loadShippingMethodList(1)
                                  } else {
                                      binding.includeShipping.tvShipingMethod.visibility =
                                          View.GONE
                                      binding.tvShippingTitle.visibility = View.GONE
                                      binding.tvShippingTxt.visibility = View.GONE
                                      binding.viewshiping.visibility = View.GONE
                                  }
                                  binding.layouttFree.visibility = View.VISIBLE
                              }
                              // The review list gets a new adapter over the whole cart on every
                              // response.
                              val info: AuctionReviewcartAdapter = AuctionReviewcartAdapter(
                                  this@Auction_paymentorder,
                                  cartResponseModelglobal
                              )
                              binding.rvReviewlist.isNestedScrollingEnabled = false
                              binding.rvReviewlist.layoutManager =
                                  LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                              binding.rvReviewlist.adapter = info
                              info.notifyDataSetChanged()

                              if (cartResponseModelglobal!!.appliedCouponsApi == null) {
                                  binding.relativePromocode.setVisibility(View.GONE)
                              } else {
                                  if (cartResponseModelglobal!!.appliedCouponsApi.isNullOrEmpty())
                                      binding.relativePromocode.setVisibility(View.GONE)
                                  else
                                      binding.relativePromocode.setVisibility(View.VISIBLE)
                              }
                              try {
                                  info.notifyDataSetChanged()
                              } catch (e: Exception) {
                                  e.printStackTrace()
                              }
                              // The lifecycle registry ignores an observer it already holds, so
                              // adding the view model on each response registers it only once.
                              lifecycle.addObserver(viewModel)
                              // A signed-in user with no stored card, whose profile has payments
                              // flagged YES under PROFILE_PAYMENTS, gets a centred long toast with
                              // the information-update text.
                              if(checkLogin()!=null) {
                                  if (Preferences.getPreferences()
                                          .getString(AppConstants.PAYMENT_DATA, null) == null
                                      && Preferences.getPreferences().getString(
                                          AppConstants.PROFILE_PAYMENTS, AppConstants.NO
                                      ) == AppConstants.YES
                                  ) {
                                      this@Auction_paymentorder.activity?.let {
                                          val toast: Toast? = Toast.makeText(
                                              it,
                                              getString(R.string.information_upd_text),
                                              Toast.LENGTH_LONG
                                          )
                                          toast?.setGravity(Gravity.CENTER, 0, 0)
                                          toast?.show()
                                      }
                                  }
                              }

                          }
                      }
                  }
    }
            }
            // These two calls run on every online call, right after the cart request is sent and
            // before its reply arrives.
            setCustomerDetails()
            getaddresslist()
        }else{
            ShoppingCart.intanse.showServerErrorDialog(null,
                getString(R.string.no_internet_available),false)
        }

    }

    /**
     * Code M1005, matched ignoring case, shows the dialog's default text; any other code shows the
     * server's message.
     */
    private fun handleError(error : ErrorModel) {
        if (error.code.equals("M1005", ignoreCase = true))
            ShoppingCart.intanse.showServerErrorDialog(null)
        else
            ShoppingCart.intanse.showServerErrorDialog(null, error.message, false)
    }

    /**
     * Rebuilds the shipping-method popup from the cart's delivery modes: 0 picks the US list and
     * any other value the Canadian list. Each mode becomes a row with name, description, formatted
     * cost, code and id, and the mode whose id equals the cart's deliveryMode fills the dropdown
     * text. With three US modes whose second id matches, the dropdown shows the second name and
     * the popup lists all three.
     */
    private fun loadShippingMethodList(countrycode: Int) {
        var shippingMethod = ArrayList<shippingmethod>()

        if (countrycode == 0) {
            for (i in cartResponseModelglobal!!.shippingData.deliveryModesUS.indices) {

                if (cartResponseModelglobal?.deliveryMode == (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).id) {
                    binding.shippingMethodDropdown?.text =
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).name
                    binding.shippingmethodDeleiverytext?.text =
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).description
                }
                shippingMethod.add(
                    shippingmethod(
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).name,
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).description,
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).deliveryCost.formattedValue,
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).code.toString(),
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).id.toString()
                    )
                )
            }
        } else {
            for (i in cartResponseModelglobal!!.shippingData.deliveryModesCA.indices) {
                if (cartResponseModelglobal?.deliveryMode == (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).id) {
                    binding.shippingMethodDropdown?.text =
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).name
                    binding.shippingmethodDeleiverytext?.text =
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).description
                }
                shippingMethod.add(
                    shippingmethod(
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).name,
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).description,
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).deliveryCost.formattedValue,
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).code.toString(),
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).id.toString()
                    )
                )
            }
        }

        // An empty list leaves listPopupWindow as it was.
        if (shippingMethod != null && shippingMethod.isNotEmpty()) {
            if (shippingMethod.size > 0) {
                listPopupWindow = ListPopupWindow(activity!!)
                listPopupWindow!!.setBackgroundDrawable(
                    requireActivity().resources.getDrawable(
                        R.drawable.edit_text_cursor
                    )
                )
                val adapter = DropdownListAdapter(activity, createSizeArray(shippingMethod))
                listPopupWindow!!.setAnchorView(binding.shippingMethodDropdown)
                listPopupWindow!!.isModal = true
                listPopupWindow!!.setAdapter(adapter)
                listPopupWindow!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        binding.shippingMethodDropdown?.text = shippingMethod[position].name
                        binding.shippingmethodDeleiverytext?.text =
                            shippingMethod[position].subtext

                        // A row pick shows the new name and description at once, then sends the
                        // mode id through setshippingmodel with blank address fields. The progress
                        // dialog is skipped while a Google Pay request is open.
                        if(!onGooglePay)
                            showProgressDialog()
                        viewModel.setshippingmodel(
                            ShoppingCart.intanse,
                            AddressModel("", "", "", shippingMethod[position].id),
                            this@Auction_paymentorder,
                            this@Auction_paymentorder
                        )
                        // The popup is dropped after one pick; the next cart draw builds a new
                        // one.
                        listPopupWindow!!.dismiss()
                        listPopupWindow = null
                    }
                })
            }
        }
    }

    /**
     * Redraws the order header and product rows for a cart, then runs setcartlistdata for the rest
     * of the screen. The header is "Your Order : " plus the product count, with a style span over
     * the count. One product gives "1 Item", three give "3 Items", and zero gives "0 Item",
     * because only counts above one take the plural.
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(21)
    private fun processCartResponse(cartResponseModel: CartResponseBase) {
        try {
            // Old rows are removed first, so a redraw never duplicates products.
            binding.cartlist.removeAllViews()
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("Your Order : ")
            if (cartResponseModel.products != null) {
                val items: String
                val length: Int = spannableStringBuilder.length
                if (cartResponseModel.products!!.size > 1) {
                    items =
                        cartResponseModel.products!!.size.toString() + " Items"
                } else {
                    items =
                        cartResponseModel.products!!.size.toString() + " Item"
                }
                spannableStringBuilder.append(items)
                spannableStringBuilder.setSpan(
                    StyleSpan(1), length, spannableStringBuilder.length, 33
                )
            }
            binding!!.ordersumtitle.setText(spannableStringBuilder)
        } catch (e: NullPointerException) {
        }
        val totalproducts: Int = cartResponseModel.products!!.size
        // Each product gets one inflated row, added in cart order. The row shows the first image,
        // fetched with the h=100&w=100 query (or a placeholder drawable when the product has no
        // image list), plus the description, code, base price and "Qty: n".
        for (i in 0 until totalproducts) {
            val itemView: View =
                layoutInflater.inflate(R.layout.customauctionpolayout, null) as View
            val prdimagview =
                itemView.findViewById<View>(R.id.imageview) as AppCompatImageView
            val imagecontrain =
                itemView.findViewById<View>(R.id.image_contrain) as ConstraintLayout
            val productdesc =
                itemView.findViewById<View>(R.id.tv_productdesc) as AppCompatTextView
            val skucode =
                itemView.findViewById<View>(R.id.tv_sku_code) as AppCompatTextView
            val bidTimingTXT =
                itemView.findViewById<View>(R.id.tv_bidtiming) as AppCompatTextView?
            val productammount =
                itemView.findViewById<View>(R.id.tv_productamount) as AppCompatTextView
            val productsize =
                itemView.findViewById<View>(R.id.tv_productsize) as AppCompatTextView?
            val productqty =
                itemView.findViewById<View>(R.id.tv_productqty) as AppCompatTextView
            val paylater =
                itemView.findViewById<View>(R.id.paylater_contrain) as ConstraintLayout
             val products = cartResponseModel.products!![i]

            if (products.product.images != null) {
                val imagepath = products.product.images!![0].url + "?h=100&w=100"
                Utilskotlin.setimagefromurl(intanse, imagepath, prdimagview)
            } else {
                val noimagepath: Int = R.drawable.noimage
                Utilskotlin.setimagefrombimap(intanse, noimagepath, prdimagview)
            }

            productdesc.setText(products.product.description)
            skucode.setText(products.product.code)
            productammount.setText(products.basePrice.formattedValue)

            val quantitys = products.quantity
            productqty.setText("Qty: $quantitys")
            binding.cartlist.addView(itemView)
        }
        setcartlistdata()
    }

    //region ==================== EVENT HANDLING METHODS ====================
    private fun proceedpayment() {
        // Checks the order before charging: first a payment must be chosen, then a shipping
        // address must exist, then a billing address. Each failure shows its own dialog and stops
        // there. Only when all three pass does setCardDetails send the payment.
        if(selectedpaymentglobal == null){
            intanse.showServerErrorDialog(
                null,
                getString(R.string.pleaseselectanypayment),
                false
            )
        }else if(binding.cosntrainShippingaddressadd.visibility == View.VISIBLE){
            intanse.showServerErrorDialog(
                null,
                getString(R.string.addshipingaddress),
                false
            )
        }else if(binding.cosntrainBillingaddressadd.visibility == View.VISIBLE){
            intanse.showServerErrorDialog(
                null,
                getString(R.string.addbillingaddress),
                false
            )
        }else{
            setCardDetails()
        }

    }

    /**
     * Acts on the card-save reply. A null body, or one with an "error" key, stops the flow without
     * a message. Otherwise the selected payment's cardTypeCode picks the route, and any code other
     * than Gpay, paypal or AmazonPay is placed as a saved card through the backend.
     */
    private fun handleSetCardResponse(it: Response<*>?) {
        if (it?.body() == null || (it.body() as JsonObject).has("error")) return
        Log.d("Jsonresponse_setCard", it.body().toString())
        when {
            selectedpaymentglobal?.cardTypeCode.equals("Gpay") -> {
                // The Google Pay amount is the bottom total with dollar signs removed, so
                // "$125.00" becomes "125.00". onGooglePay stays true until the token or the
                // activity result clears it.
                val amount= binding.tvBottomcheckouttotalamount.text.toString().replace("$","")
                onGooglePay = true
                (requireActivity() as ShoppingCart).requestPayment(amount, true)
            }
            selectedpaymentglobal?.cardTypeCode.equals("paypal") -> {
                // A click made in code on the PayPal button starts the order built in
                // setupPaymentButton.
                binding.payPalButton?.performClick()
            }
            selectedpaymentglobal?.cardTypeCode.equals("AmazonPay") -> {
                // The whole cart is stored as JSON under "cartresponse" before the Amazon Pay
                // fragment is pushed, and the fragment is pushed only when the host is a
                // ShoppingCart.
                val paramstr = Gson().toJson(cartResponseModelglobal)
                Preferences.getPreferenceEditor()
                    .putString("cartresponse", paramstr.toString())
                    .apply()
                val fragment = AuctionCartAmazonPayFragment()
                if (activity is ShoppingCart) {
                    (activity as ShoppingCart).pushFragment(fragment,"amazonPaywebview",true)
                }
            }
            else -> {
                // The Signified session id falls back to an empty string when none is stored.
                val session_id = Preferences.getPreferences().getString("SignifiedSessionId", "") ?: ""
                val placeorderupdatebackend = Placeorderupdatebackend(
                    selectedpaymentglobal?.paymentId.toString(),
                    billingaddressid,
                    shippingaddressid, session_id, this.emiProductsList
                )
                viewModel.placeorderbackendudpate(intanse, this, placeorderupdatebackend)
            }
        }
    }


    /**
     * The customer-details reply is only logged; it does not change the screen.
     */
    private fun handleCustomerDetailsResponse(it: Response<*>?) {
        it?.let {
            Log.d("Jsonresponse_setProfile", (it.body() as JsonObject?).toString())
        }
    }

    /**
     * Applies a pick from a DropdownListAdapter popup: it marks the row, writes the name and
     * description, and closes the popup. When online, it then sends the new mode for the cart code
     * and observes the resulting cart on the activity's lifecycle.
     */
    private fun handleShippingMethodSelected(
        fragment: Auction_paymentorder,
        mDropdownListAdapter: DropdownListAdapter,
        paymentmodedata: ArrayList<shippingmethod>,
        adapterListView: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        fragment.binding.shippingMethodDropdown?.error = null
        mDropdownListAdapter.selection = position
        fragment.binding.shippingMethodDropdown?.setText(mDropdownListAdapter.getItem(position) as String)
        fragment.binding.shippingmethodDeleiverytext?.setText(paymentmodedata[position].subtext)
        fragment.listPopupWindow!!.dismiss()
        if (NetworkManager.isInternetAvailable(fragment.activity)) {
            fragment.viewModel.updateshippingmethod(
                intanse, fragment.cartResponseModelglobal.cartCode.toString(),
                paymentmodedata[position].id, fragment
            )
            fragment.viewModel.cartResponseModel.observe(intanse) { it: CartResponseBase? ->
                if (it != null) {
                    try {
                        // Results that arrive after detach are dropped; otherwise the observer
                        // removes itself through the activity before the cart is stored.
                        if (fragment.isDetach) {
                            return@observe
                        }
                        intanse.unsubscribe(fragment.viewModel.cartResponseModel)
                        fragment.cartResponseModelglobal = it
                        if (fragment.cartResponseModelglobal == null) {
                            if (fragment.cartResponseModelglobal!!.error.code == "M1013") {
                                val guidRefreshToken =
                                    Preferences.getPreferencesnew().getString("guid", "")
                                CartServiceFile().checkUserLogin(
                                    LocalStorage.getAutoLoginEmail(),
                                    LocalStorage.getAutoLoginPassword(),
                                    guidRefreshToken.toString(),
                                    true
                                )
                            } else {
                                fragment.handleError(fragment.cartResponseModelglobal.error)
                            }
                            return@observe
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        } else {
            intanse.showServerErrorDialog(
                null,
                fragment.getString(R.string.no_internet_available),
                false
            )
        }
    }

    // Fills the checkout screen: shipping country, order summary, addresses and payment options.
    @SuppressLint("WrongConstant")
    private fun setcartlistdata() {

        // The flag order fixes the spinner positions: 0 is the US and 1 is Canada.
        val flagDrawables = java.util.ArrayList<Int>()
        flagDrawables.add(R.drawable.america_flag)
        flagDrawables.add(R.drawable.canada_flag)
        val adp_shippingcountry =
            CustomAdp_shippingcountry(this.activity!!.applicationContext, flagDrawables)
        binding.spinnerShippingcountry?.adapter = adp_shippingcountry

        // 0 = US, 1 = Canada
        var shippingCountryIndex = 0
        // Picks the spinner position from the cart's delivery mode; an empty mode keeps the US.
        // The US list is searched first and the Canadian list second, so an id found in both ends
        // on Canada. Only a Canadian match changes the index passed to loadShippingMethodList.
        if (cartResponseModelglobal.deliveryMode.length > 0) {
            for (i in cartResponseModelglobal.shippingData.deliveryModesUS.indices) {
                if (cartResponseModelglobal.deliveryMode == cartResponseModelglobal.shippingData.deliveryModesUS.get(
                        i
                    ).id
                ) {
                    binding.spinnerShippingcountry.setSelection(0, true)
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.america_flag)
                    break
                }
            }
            for (i in cartResponseModelglobal.shippingData.deliveryModesCA.indices) {
                if (cartResponseModelglobal.deliveryMode == cartResponseModelglobal.shippingData.deliveryModesCA.get(
                        i
                    ).id
                ) {
                    binding.spinnerShippingcountry.setSelection(1, true)
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.canada_flag)
                    shippingCountryIndex = 1
                    break
                }
            }
        }
        loadShippingMethodList(shippingCountryIndex)

        // The country cannot be switched here. With defaultCountry "CA", picking the US shows the
        // Canadian text and moves the spinner back to 1; otherwise, picking Canada shows the US
        // text and moves it back to 0. Moving it back fires this listener again with the allowed
        // position, which matches neither branch, so it does not loop.
        binding.spinnerShippingcountry?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    if (defaultCountry == "CA") {

                        if (position == 0) {
                            showInputBidDialog("CA")
                            binding.spinnerShippingcountry.setSelection(1, true)
                        }

                    } else {

                        if (position == 1) {
                            showInputBidDialog("US")
                            binding.spinnerShippingcountry.setSelection(0, true)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        try {
            binding.ordersummayView.removeAllViews()
        } catch (nullExp: NullPointerException) {
        }
        // The order summary comes from the view model's raw cart JSON. Each object in
        // "orderSummaryFormatted" gives one row from its key and value; when an object has several
        // keys, the last one read wins. The loop runs one step past the array for a
        // store-credit-used row: with three entries, indexes 0 to 2 are summary rows and index 3
        // is the extra row, added only when storeCreditUsedPrice is non-empty.
        val jsonObject = viewModel.globalcartresponsejson
       var size = jsonObject.getJSONArray("orderSummaryFormatted").length()  + 1
        for (i in 0..size -1) {
            val inflater = layoutInflater
            val alertLayout: View =
                inflater.inflate(R.layout.customordersummarylayout, null)
            val tv_title = alertLayout.findViewById<AppCompatTextView>(R.id.tv_title)
            val tv_amount = alertLayout.findViewById<AppCompatTextView>(R.id.tv_amount)
            if(i != jsonObject.getJSONArray("orderSummaryFormatted").length()){
                val jsonobject = jsonObject.getJSONArray("orderSummaryFormatted")
                    .getJSONObject(i)
                val keys = jsonobject.keys()
                var jsonKey = ""
                var value  =""
                while (keys.hasNext()) {
                    // loop to get the dynamic key
                    val currentKey = keys.next()
                    tv_title.text = currentKey.toString()
                    tv_amount.text = jsonobject.get(currentKey).toString()
                    jsonKey = currentKey
                    value = jsonobject.get(currentKey).toString()
                }
                // Discount and Store credits rows, matched ignoring case, are left out when their
                // value is "$0"; every other row is always added.
                if(jsonKey.equals("Discount",true) || jsonKey.equals("Store credits",true)){
                   if(!value.equals("$0",true)){
                       binding.ordersummayView.addView(alertLayout)
                   }
                }
                else{
                    binding.ordersummayView.addView(alertLayout)
                }
            }
            else{
                if(!cartResponseModelglobal.storeCreditUsedPrice.isNullOrEmpty()) {
                    tv_title.text = getString(R.string.storecredits)
                    tv_amount.text = cartResponseModelglobal.storeCreditUsedPrice
                    binding.ordersummayView.addView(alertLayout)
                }
            }
        }
        // Same rule as elsewhere: checkout is enabled only with a selected payment and no
        // add-billing panel showing.
        if (selectedpaymentglobal != null && binding.cosntrainBillingaddressadd.visibility == View.GONE) {
            binding.checkout.alpha = 1f
            binding.checkout.isClickable = true
        } else {
            binding.checkout.alpha = 0.3f

        }
        binding.tvOrdersummarytotalamount.text = cartResponseModelglobal.getOrderSummary().totalPrice
        if(cartResponseModelglobal.getStoreCredit() != null && cartResponseModelglobal.getStoreCredit().length != 0) {
        }
        else{
            binding.tvStorecreditAmount.text =
                getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.getStoreCredit()

        }
        if(cartResponseModelglobal.getStoreCredit().length >0) {
            binding.tvStorecreditAmount.text =
                getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.getStoreCredit()

        }

        // The bottom bar shows the same total as the summary, and the Google Pay amount is later
        // read from this text.
        binding.tvBottomcheckouttotalamount.text = cartResponseModelglobal.getOrderSummary().totalPrice
        // Addresses are applied only from carts that come from the checkout call. When both a
        // shipping and a billing address exist, shippingaddreplaceorder sends the shipping address
        // first, and its reply chain then sends the billing choice.
        if (viewModel.ischeckoutapicall) {
            if (cartResponseModelglobal.address.size > 0) {
                if(cartResponseModelglobal.address[0].getShippingAddress() != null && cartResponseModelglobal.address[0].getBillingAddress() != null){
                    val shippingadd = cartResponseModelglobal.address[0].getShippingAddress().getId()
                    val billingadd = cartResponseModelglobal.address[0].getBillingAddress().getId()
                    shippingaddreplaceorder()
                    billingCall="successFalse"
                    // Equal shipping and billing ids tick the same-as-shipping box and fill both
                    // cards from the shipping address. Different ids untick it and fill each card
                    // from its own address.
                    if(shippingadd.equals(billingadd)){
                        binding.checkBillingdefault.isChecked= true
                        shippingaddressid = cartResponseModelglobal.address[0].getShippingAddress().getId()
                        billingaddressid = cartResponseModelglobal.address[0].getShippingAddress().getId()
                        addressshipping = cartResponseModelglobal.address[0]
                        binding.shippingaddressshow.text =
                            cartResponseModelglobal.address[0].getShippingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getShippingAddress().getLastName()
                        binding.tvCountry.text =   cartResponseModelglobal.address[0].getShippingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getShippingAddress().getCountry().name
                        binding.billingaddressshow.text =
                            cartResponseModelglobal.address[0].getShippingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getShippingAddress().getLastName()
                        binding.tvBillingCountry.text =   cartResponseModelglobal.address[0].getShippingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getShippingAddress().getCountry().name
                        binding.cosntrainBillingaddress.visibility= View.VISIBLE
                        binding.cosntrainBillingaddressadd.visibility= View.GONE
                    }
                    else{
                        binding.checkBillingdefault.isChecked= false
                        binding.billingaddressshow.text =
                            cartResponseModelglobal.address[0].getBillingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getBillingAddress().getLastName()
                        binding.tvBillingCountry.text =   cartResponseModelglobal.address[0].getBillingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getBillingAddress().getCountry().name
                        billingaddressid = cartResponseModelglobal.address[0].getBillingAddress().getId()
                        binding.cosntrainBillingaddress.visibility= View.VISIBLE
                        binding.cosntrainBillingaddressadd.visibility= View.GONE
                        binding.shippingaddressshow.text =
                            cartResponseModelglobal.address[0].getShippingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getShippingAddress().getLastName()
                        binding.tvCountry.text =   cartResponseModelglobal.address[0].getShippingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getShippingAddress().getCountry().name
                        shippingaddressid = cartResponseModelglobal.address[0].getShippingAddress().getId()
                        addressshipping = cartResponseModelglobal.address[0]

                    }
                    // The billing address just shown is remembered so that unticking the checkbox
                    // can restore it.
                    uncheckbillingaddressid = billingaddressid
                    uncheckbillingaddress = binding.billingaddressshow.text.toString()
                    uncheckbillingaddressnew = binding.tvBillingCountry.text.toString()
                }
                else {
                    // Only a shipping address exists: it is sent and shown, and the billing card
                    // gives way to the add-billing panel, which keeps checkout dimmed.
                    if(cartResponseModelglobal.address[0].getShippingAddress() != null){
                        shippingaddreplaceorder()
                        binding.shippingaddressshow.text =
                            cartResponseModelglobal.address[0].getShippingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getShippingAddress().getLastName()
                        binding.tvCountry.text =   cartResponseModelglobal.address[0].getShippingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getShippingAddress().getCountry().name
                        shippingaddressid = cartResponseModelglobal.address[0].getShippingAddress().getId()
                        addressshipping = cartResponseModelglobal.address[0]
                        binding.cosntrainBillingaddress.visibility= View.GONE
                        binding.cosntrainBillingaddressadd.visibility= View.VISIBLE
                    }

                    else if(cartResponseModelglobal.address[0].getBillingAddress() != null){
                        // Only a billing address exists: it is shown, and the shipping card is
                        // replaced by the add-shipping panel, which proceedpayment rejects until
                        // an address is added.
                        billingCall="successFalse"
                        Log.d("CartResponseGlobal","Else==>"+cartResponseModelglobal.address[0].getBillingAddress().getId())
                        binding.billingaddressshow.text =        cartResponseModelglobal.address[0].getBillingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                            .getBillingAddress().getLastName()
                        binding.tvBillingCountry.text =  cartResponseModelglobal.address[0].getBillingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getBillingAddress().getCountry().name
                        billingaddressid = cartResponseModelglobal.address[0].getBillingAddress().getId()
                        binding.cosntrainShippingaddressadd.visibility= View.VISIBLE
                        binding.changeShippingAddress.visibility= View.GONE
                        binding.shippingCard.visibility = View.GONE
                    }

                }

            } else {

                // No address entries at all: both cards, the change controls and the checkbox are
                // hidden, and both add panels are shown.
                binding.shippingtitle.visibility = View.VISIBLE
                binding.billingtitle.visibility = View.VISIBLE
                binding.shippingCard.visibility = View.GONE
                binding.billinaddressCard.visibility = View.GONE
                binding.changeShippingAddress.visibility = View.GONE
                binding.llBillingaddresschange.visibility = View.GONE
                binding.checkBillingdefault.visibility = View.GONE
                binding.tvMakethisdefault.visibility = View.GONE
                binding.tvShippingaddressEdit.visibility = View.GONE
                binding.shippingaddressshow.visibility = View.GONE
                binding.tvCountry.visibility = View.GONE
                binding.cosntrainShippingaddressadd.visibility = View.VISIBLE
                binding.cosntrainBillingaddressadd.visibility = View.VISIBLE
                binding.tvBillingaddressEdit.visibility = View.GONE
            }

            // A single product with disablePayPal is enough to keep PayPal out of the payment
            // list.
            val productsize = cartResponseModelglobal.products.size
            for(i in 0..productsize-1){
                if (cartResponseModelglobal.products.get(i).product.disablePayPal){
                    isPaypalBlockedProduct = true
                    break
                }
            }
            if (cartResponseModelglobal.card.payments != null) {
                // A Google Pay row is appended to the saved cards. PayPal and Amazon Pay rows are
                // appended only when their config switches are on, and PayPal also needs no
                // blocked product. Any existing row of the same type is removed first, walking
                // backwards so that removals do not shift rows still to be checked.
                val gpaypayment = Payments("", "", "", "Gpay", "", "", "", "", "", "",false,false)
                cartResponseModelglobal.card.payments.add(gpaypayment)
                if (isfromfirebasePaypal && !isPaypalBlockedProduct) {
                    val paypalpayment = Payments("", "", "", "paypal", "", "", "", "", "", "",false,false,"")
                    if(cartResponseModelglobal.card.payments.size > 0) {
                        for(i in cartResponseModelglobal.card.payments.size-1 downTo 0) {

                            if(cartResponseModelglobal.card.payments.get(i).cardTypeCode
                                    .equals("paypal")){
                                cartResponseModelglobal.card.payments.remove( cartResponseModelglobal.card.payments.get(i))

                            }
                        }
                    }

                    cartResponseModelglobal.card.payments.add(paypalpayment) }
                if (isfromFirebaseAmazonPay) {
                    val amazonpaypayment = Payments("", "", "", "AmazonPay", "", "", "", "", "", "",false,false,"")
                    if(cartResponseModelglobal.card.payments.size > 0) {
                        for(i in cartResponseModelglobal.card.payments.size-1 downTo 0) {
                            if(cartResponseModelglobal.card.payments.get(i).cardTypeCode
                                    .equals("AmazonPay")){
                                cartResponseModelglobal.card.payments.remove( cartResponseModelglobal.card.payments.get(i))

                            }
                        }
                    }
                    cartResponseModelglobal.card.payments.add(amazonpaypayment)
                }
                val card_layoutManger = GridLayoutManager(this.activity, 1)
                binding.showcardslist.layoutManager = card_layoutManger

                adapter_payments = CustompaymentItemadapter(cartResponseModelglobal.card.payments)
                binding.showcardslist.adapter = adapter_payments

                // Edit opens Cardpage in edit mode with the tapped card's id, type, last digits,
                // name, expiry and default flag.
                adapter_payments.setOnItemClickEdit { position: Int ->
                    val intent = Intent(activity, Cardpage::class.java)
                    intent.putExtra("frompage", "racartpo")
                    intent.putExtra("EditCard", true)
                    intent.putExtra(
                        "cardId",
                        cartResponseModelglobal.card.payments[position].paymentId
                    )
                    intent.putExtra(
                        "cardType",
                        cartResponseModelglobal.card.payments[position].cardTypeCode
                    )
                    intent.putExtra(
                        "cardNumber",
                        cartResponseModelglobal.card.payments[position].lastCardsDigits
                    )
                    intent.putExtra(
                        "name",
                        cartResponseModelglobal.card.payments[position].nameOnCard
                    )
                    intent.putExtra(
                        "expirationMonth",
                        cartResponseModelglobal.card.payments[position].expiryMonth
                    )
                    intent.putExtra(
                        "expirationYear",
                        cartResponseModelglobal.card.payments[position].expiryYear
                    )
                    intent.putExtra("isDefault", cartResponseModelglobal.card.payments[position].isDefault)
                    startActivity(intent)

                }
                // Tapping a row selects only that row, makes it both the selected payment and the
                // one to pay with, and redraws the list. Tapping row 2 of 4 leaves rows 0, 1 and 3
                // unselected.
                adapter_payments.setOnItemClickpayments { selectedpayment: Payments, position: Int ->
                    for (i in cartResponseModelglobal.card.payments.indices) {
                        if (position == i) {
                            selectedpaymentglobal = cartResponseModelglobal.card.payments.get(i)
                            cartResponseModelglobal.card.payments[i].isselected = true
                            if(cartResponseModelglobal.card.payments[i].cardTypeCode.equals("paypal")){
                            }
                            else if(cartResponseModelglobal.card.payments[i].cardTypeCode.equals("AmazonPay")){
                            }
                            paymentsToPay = cartResponseModelglobal.card.payments[i]
                        } else {
                            cartResponseModelglobal.card.payments[i].isselected = false
                        }
                    }
                    adapter_payments.notifyDataSetChanged()
                    if (selectedpaymentglobal != null && binding.cosntrainBillingaddressadd.visibility == View.GONE) {
                        binding.checkout.alpha = 1f
                        binding.checkout.isClickable = true
                    } else {
                        binding.checkout.alpha = 0.3f
                    }
                }
            }
            else{
                // Without saved cards, the list holds only wallet rows: Google Pay always, then
                // PayPal and Amazon Pay under the same switches as above. Row selection goes to
                // PaymentSelectListener2 with that list and this fragment.
                val walletPayments = java.util.ArrayList<Payments>()
                val gpaypayment = Payments("", "", "", "Gpay", "", "", "", "", "", "",false,false)

                walletPayments.add(gpaypayment)
                if (isfromfirebasePaypal && !isPaypalBlockedProduct) {

                    val paypalpayment = Payments("", "", "", "paypal", "", "", "", "", "", "",false,false,"")
                    walletPayments.add(paypalpayment)

                }
                if (isfromFirebaseAmazonPay) {

                    val amazonpaypayment = Payments("", "", "", "AmazonPay", "", "", "", "", "", "",false,false,"")
                    walletPayments.add(amazonpaypayment)
                }
                val card_layoutManger = GridLayoutManager(this.activity, 1)
                binding.showcardslist.layoutManager = card_layoutManger
                adapter_payments = CustompaymentItemadapter(walletPayments)
                binding.showcardslist.adapter = adapter_payments
                adapter_payments.setOnItemClickpayments(PaymentSelectListener2(walletPayments,this))

            }

        }

    }

        /**
         * Configures the PayPal button once, from onCreateView. The order is built only when the
         * button is clicked, which handleSetCardResponse does after the card save, so a cart is
         * loaded by then. Approval hands the authorization to PaypalCaptureHandler; a cancel or an
         * error logs a failed-order event and shows a dialog.
         */
        private fun setupPaymentButton() {
        binding.payPalButton?.visibility = View.VISIBLE
        binding.payPalButton?.let { payPalButton ->
            payPalButton.setup(
                createOrder = CreateOrder { createOrderActions: CreateOrderActions ->
                    Log.v(tag, "CreateOrder")

                    // The order authorizes rather than captures a USD amount, with a pay-now
                    // action. The amount drops the first character of totalPrice, so "$89.99"
                    // becomes "89.99".
                    val order = Order.Builder()
                        .appContext(
                            AppContext(
                                userAction = UserAction.PAY_NOW
                            )
                        )
                        .intent(OrderIntent.AUTHORIZE)
                        .purchaseUnitList(
                            listOf(
                                PurchaseUnit.Builder()
                                    .amount(
                                        Amount.Builder()
                                            .currencyCode(CurrencyCode.USD)
                                                .value(
                                                cartResponseModelglobal!!.orderSummary.totalPrice.substring(
                                                    1,
                                                    cartResponseModelglobal!!.orderSummary.totalPrice.length
                                                )
                                            )
                                            .build()
                                    )
                                    .build()
                            )
                        )
                        .build()
                    Log.d(tag, "Order: $order")
                    createOrderActions.create(order)
                },
                onApprove = OnApprove { approval ->
                    var paypalCaptureHandler = PaypalCaptureHandler(this@Auction_paymentorder, approval)
                    approval.orderActions.authorize(paypalCaptureHandler)
                },
                onCancel = OnCancel {
                    Log.v(tag, "OnCancel")
                    UxCamEventPlaceOrderFailed("Canceled - Buyer canceled the PayPal experience")
                    ShoppingCart.intanse.showServerErrorDialog(null,"Buyer canceled the PayPal experience.",false)
                },
                onError = OnError { errorInfo ->
                    Log.v(tag, "OnError")
                    UxCamEventPlaceOrderFailed("Paypal payment failed -${errorInfo.reason}")
                    ShoppingCart.intanse.showServerErrorDialog(null,"Payment Failed",false)

                },

                )
        }
    }


    /**
     * Entry point that the coupon and store-credit callbacks use to redraw the order rows and
     * summary for a new cart.
     */
    fun applydataparsing(it: CartResponseBase) {
        processCartResponse(it)
    }


    // shows the no-internet message in a dialog with a single button
    private fun showInputBidDialog() {

        val dialog = context?.let { Dialog(it) }
        dialog!!.setContentView(R.layout.custom_dialog_screen)
        val rescode: TextView = dialog.findViewById(R.id.rescode)
        val textmessage: TextView = dialog.findViewById(R.id.textmessage)

        // The dialog shows code M1007 with the no-internet text. The OK button is hidden, and the
        // cancel button, relabelled Ok, closes the dialog.
        rescode.text = "M1007"
        textmessage.setText(R.string.no_internet_available)

        val cancel: TextView = dialog.findViewById(R.id.tvCancel)
        val ok: TextView = dialog.findViewById(R.id.tvOk)
        ok.setVisibility(View.GONE)
        cancel.text = "Ok"
        cancel.setOnClickListener { dialog.dismiss() }
        ok.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    /**
     * Handles a coupon reply. An empty voucher code or coupon message means the code was not
     * applied, and "Invalid code" is shown. Otherwise the new cart is adopted, the applied-coupon
     * panel replaces the entry field, the screen is redrawn and the listeners are attached again.
     */
    override fun applycoupenlistener(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
          if (it.voucherCode.isEmpty() || it.couponMessage.isEmpty()) {
            coupenapplieddiscountcode = ""
            binding.tvOffercodeError.text = "Invalid code"
            binding.tvOffercodeError.visibility = View.VISIBLE
            binding.imgOtherOffercode.setBackgroundResource(R.drawable.grey_border)
        } else {
            // keep the card and address of the earlier cart on the updated cart
            cartResponseModelglobal = it
            cartResponseModelglobal!!.card = cartResponseModelglobalwithcardsaddress.card
            cartResponseModelglobal!!.address = cartResponseModelglobalwithcardsaddress.address

            binding.tvOtherOffername.visibility = View.GONE
            binding.imgOtherOffercode.visibility = View.GONE
            binding.tvOffercodeError.visibility = View.GONE
            binding.tvOtherApply.visibility = View.GONE
            binding.constraincoupenapplied.visibility = View.VISIBLE
            binding.tvCoupenappliedname.text = cartResponseModelglobal!!.voucherCode.toString()
            binding.tvCoupenappliedtextvalue.text = cartResponseModelglobal!!.couponMessage
            binding.imgOtherOffercode.setBackgroundResource(R.drawable.grey_border)
            binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.grey_border)
            applydataparsing(cartResponseModelglobal!!)
            clicklistener()
            // When store credit is already used, its amount is shown and the field and Apply
            // button are disabled; otherwise both are cleared and enabled.
            if (cartResponseModelglobal!!.storeCreditUsedPrice.isNotEmpty() && cartResponseModelglobal!!.storeCreditUsedPrice !=null){
                binding.imgStorecreditOffercode.setText(cartResponseModelglobal!!.storeCreditUsedPrice)
                binding.imgStorecreditOffercode.isEnabled=false
                binding.tvStorecreditApply.isEnabled=false
            }
            else {
                binding.imgStorecreditOffercode.setText("")
                binding.imgStorecreditOffercode.isEnabled=true
                binding.tvStorecreditApply.isEnabled=true
            }


        }
    }


    /**
     * Wires a shipping-method adapter. A picked row sends its id with the cart code and observes
     * the resulting cart on the activity's lifecycle. The cart is ignored after detach, and once a
     * cart arrives the observer is removed through the activity.
     */
    private fun shippingcartlistener(
        shippingmethodadapter: CustomShippingmethodadapter,
        e: ArrayList<shippingmethod>
    ) {
        shippingmethodadapter.onItemClickshipping = { position ->
            if (NetworkManager.isInternetAvailable(activity)) {
                viewModel.updateshippingmethod(ShoppingCart.intanse,
                    cartResponseModelglobal!!.cartCode.toString(),
                    e[position].id,
                    this@Auction_paymentorder
                )
                if (this@Auction_paymentorder.viewLifecycleOwner != null) {
                    viewModel.cartResponseModel.observe(
                        ShoppingCart.intanse,
                        Observer { base ->
                            if (base != null) {
                                if (isDetach) {
                                    return@Observer
                                }
                                ShoppingCart.intanse.unsubscribe(viewModel.cartResponseModel)
                                this@Auction_paymentorder.cartResponseModelglobal = base
                                if (cartResponseModelglobal == null) {
                                    if (cartResponseModelglobal!!.error.code.equals("M1013")) {
                                        val autologinpref =
                                            Preferences.getPreferencesnew()
                                        val guidcval: String =
                                            autologinpref.getString("guid", "").toString()
                                        val server = CartServiceFile()
                                        server.checkUserLogin(
                                            LocalStorage.getAutoLoginEmail(),
                                            LocalStorage.getAutoLoginPassword(),
                                            guidcval,
                                            true
                                        )
                                    } else {
                                        handleError(cartResponseModelglobal!!.error)
                                    }
                                }
                            }
                        })
                }
            } else {
                ShoppingCart.intanse.showServerErrorDialog(
                    null,
                    getString(R.string.no_internet_available),
                    false
                )
            }


        }
    }

    // after the shipping address is saved, the billing address is updated as well when needed
    private fun onShippingAddressSaved(
        fragment: Auction_paymentorder,
        response: Response<JsonObject?>?
    ) {
        // Work goes on only for a non-null response whose body() has no "error" key.
        if (response!=null && !response.body()!!.has("error")) {
            // "successTrue" sends the shipping address as billing. Otherwise the separate billing
            // choice is sent, but only when the profile's billing addresses are loaded and
            // non-empty.
            if (fragment.billingCall.equals("successTrue"))
                fragment.billingaddreplaceorder(false)
            else{
                if (fragment::addressProfileResponseModel.isInitialized && fragment.addressProfileResponseModel.billingAddresses!=null && !fragment.addressProfileResponseModel.billingAddresses.isEmpty()) {
                    fragment.billingaddreplaceorder(true)
                }
            }

            Log.d("Jsonresponse_setCard", response.body().toString())
        }
    }

    /**
     * A failed coupon request clears the remembered code and shows the server's message.
     */
    override fun errorcouponresponse(errorcode: String, errorMessage: String) {
        coupenapplieddiscountcode = ""
        ShoppingCart.intanse.showServerErrorDialog(
            null,
            errorMessage,
            false
        )
    }


    /**
     * Handles a store-credit reply the same way as a coupon. With a voucher code present, the new
     * cart is adopted with the snapshot's card and address and redrawn, and the store-credit field
     * is locked when credit was used.
     */
    override fun applystorecreditresponse(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        if (it.voucherCode != null) {
            binding.imgOtherOffercode.setBackgroundResource(R.drawable.grey_border)
            binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.grey_border)

            cartResponseModelglobal = it
            cartResponseModelglobal.card = cartResponseModelglobalwithcardsaddress?.card
            cartResponseModelglobal.address =
                cartResponseModelglobalwithcardsaddress?.address

            applydataparsing(cartResponseModelglobal)
            clicklistener()

            if (cartResponseModelglobal.storeCreditUsedPrice.length > 0 && cartResponseModelglobal.storeCreditUsedPrice != null) {
                binding.imgStorecreditOffercode.setText(cartResponseModelglobal.storeCreditUsedPrice)
                binding.imgStorecreditOffercode.isEnabled = false
                binding.tvStorecreditApply.isEnabled = false
            } else {
                binding.imgStorecreditOffercode.setText("")
                binding.imgStorecreditOffercode.isEnabled = true
                binding.tvStorecreditApply.isEnabled = true
            }

        }
    }
    /**
     * Requests the saved addresses and observes them for the view's lifetime. Offline nothing is
     * requested, and an exception while registering is only logged.
     */
    fun getaddresslist() {
        if (NetworkManager.isInternetAvailable(activity)) {
            try {
                viewModel.requestAddressListData(ShoppingCart.intanse)
                viewModel.addresslist.observe(viewLifecycleOwner, Observer {
                    // Addresses are merged only when the cart status code is "000"; the address
                    // list may come back before the cart.
                    if (this::cartResponseModelglobal.isInitialized && cartResponseModelglobal.statuscode == "000") {
                        // The address whose id equals shippingaddressid is copied into the cart's
                        // first address: postcode, country, title, names, both street lines,
                        // phone, the email stored under PREF_EMAIL_RESEND and the region id (empty
                        // when no region is set). Only the first match is used.
                        addresslistglobal = Utilskotlin.getincludedCountries1(it.addresses)
                        if (addresslistglobal != null && addresslistglobal.size > 0) {

                            val ballingaddressobject =
                                cartResponseModelglobal.address[0].address
                            for (addresslistItem in addresslistglobal) {
                                if (addresslistItem.id.equals(shippingaddressid)) {
                                    var region = ""
                                    if (addresslistItem.region != null && addresslistItem.region.regionID.isNotEmpty()) {
                                        region = addresslistItem.region.regionID
                                    }
                                    ballingaddressobject.postalCode = addresslistItem.postalCode
                                    ballingaddressobject.country =
                                        com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Country(addresslistItem.countryId)
                                    ballingaddressobject.titleCode = addresslistItem.title
                                    ballingaddressobject.firstName = addresslistItem.firstname
                                    ballingaddressobject.lastName = addresslistItem.lastname
                                    ballingaddressobject.line2 = addresslistItem.streetLine2
                                    ballingaddressobject.line1 = addresslistItem.streetLine1
                                    ballingaddressobject.phone1 = addresslistItem.phoneNumber
                                    ballingaddressobject.email =
                                        Preference.getInstance(ShoppingCart.intanse)
                                            .get(Constants.PREF_EMAIL_RESEND)
                                    ballingaddressobject.region =
                                        com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Region(
                                            region
                                        )
                                    cartResponseModelglobal.address[0].address =
                                        ballingaddressobject

                                    break
                                }
                            }
                            // An EMI-eligible cart enables the EMI button; nothing here disables
                            // it again.
                            if (cartResponseModelglobal.emiEligible) {
                                binding.acbEmi.isEnabled = true
                            }
                            // A credit-card selection (code "cc") on an EMI-eligible cart enables
                            // the same button.
                            if (selectedpaymentglobal?.code != null &&
                                selectedpaymentglobal?.code!!.equals("cc")
                            ) {
                                if (cartResponseModelglobal.emiEligible) {
                                    binding.acbEmi.isEnabled = true
                                }
                            }
                        } else {
                            // An empty filtered list removes the cart's first address entry.
                            cartResponseModelglobal.address.removeFirst()
                        }
                    }
                })
            } catch (e: java.lang.Exception) {
                Log.e(
                    "AuctionCart P&O",
                    "Something went wrong!Try Again Later... " + e.message
                )
            }
        }
    }

    /**
     * The back press and both close controls leave through the same exit.
     */
    override fun doBack() {
        callbackmethod()
    }

    /**
     * Leaves checkout. When the stored flag "fromwhichpageauctionpo" is "true", the activity is
     * finished; otherwise a ShoppingCart is started with the "auctioncart" extra. A missing flag
     * becomes the text "null" and takes the second route.
     */
    fun callbackmethod() {
        if (Preferences.getPreferences()
                .getString("fromwhichpageauctionpo", null).toString() == "true"
        ) {
            activity?.applicationContext?.let {
                activity?.finish()
            }
        } else {
            activity?.applicationContext?.let {
                val intent = Intent(activity, ShoppingCart::class.java)
                intent.putExtra("auctioncart", "auctioncart")
                activity!!.startActivity(intent)
            }
        }
    }

    /**
     * Receives a Google Pay token from the host activity. It ends the pending Google Pay state and
     * places the order with the token and the current billing and shipping ids.
     */
    override fun doToken(token: String) {
        onGooglePay = false
        val updategpaypatemntbackend = PlaceorderGPayupdatebackend(
            "GooglePay",
            token,
            billingaddressid,
            shippingaddressid,
            false,
            "",
            "",
            ""
        )
        viewModel.placeorderGPaybackendudpate(
            ShoppingCart.intanse, this, updategpaypatemntbackend
        )
    }

    /**
     * Before the billing choice is sent, a shipping country of CA (ignoring case) shows the
     * Canadian notice and hides the host-call text; other countries get the reverse. iscalled is
     * passed to the view model unchanged.
     */
    fun billingaddreplaceorder(iscalled: Boolean) {
        val billingaddress = cartResponseModelglobal.address[0].shippingAddress.country.isocode
        if (!billingaddress.equals("CA", true)) {
            binding.tvErrorCanada.visibility = View.GONE
            binding.tvHostCall!!.visibility = View.VISIBLE
        } else {
            binding.tvErrorCanada.visibility = View.VISIBLE
            binding.tvHostCall!!.visibility = View.GONE
        }
        if (NetworkManager.isInternetAvailable(activity)) {
            try {
                if (iscalled)
                    viewModel.billingaddress_placeorder(
                        ShoppingCart.intanse,
                        cartResponseModelglobal,
                        true
                    )
                else viewModel.billingaddress_placeorder(
                    ShoppingCart.intanse,
                    cartResponseModelglobal,
                    false
                )
                viewLifecycleOwner?.let {
                    viewModel.billingAddresslist.observe(it, Observer {

                    })
                }
            } catch (e: java.lang.Exception) {
                Log.e(
                    "AuctionCart P&O ",
                    "Something went wrong!Try Again Later... " + e.message
                )
            }
        }
    }

    /**
     * Creates the view model, starts the performance trace and loads the cart. Pull-to-refresh
     * reloads through onActivityCreatedRefresh.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must exist before getdata runs.
        viewModel = ViewModelProvider(this)[AuctionPaymentorderViewModel::class.java]
        myTrace!!.start()
        getdata()

        binding.swiperefresh!!.setOnRefreshListener{
            onActivityCreatedRefresh(this@Auction_paymentorder)
        }
    }

    /**
     * Reads the Google Pay result JSON: the billing name under
     * paymentMethodData.info.billingAddress and the token under
     * paymentMethodData.tokenizationData. An empty token ends with a failed-order event and an
     * apology dialog. A JSON error is only logged, and the screen stays as it is.
     */
    fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson() ?: return

        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val billingName = paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress").getString("name")
            Log.d("BillingName", billingName)
            Toast.makeText(activity, "Google Payment $billingName", Toast.LENGTH_LONG).show()

            val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            Toast.makeText(activity, "Google token $token", Toast.LENGTH_LONG).show()
            // Use token to create a transaction
            if(token.isNullOrEmpty()) {
                UxCamEventPlaceOrderFailed("Google token unable to capture transaction")
                ShoppingCart.intanse.showServerErrorDialog(
                    null,
                    " Our apologize! we are unable to process your payment currently with Google Pay due to some technical issue, please try with another payment method.",
                    false
                )
                return
            }

            val updategpaypatemntbackend = PlaceorderGPayupdatebackend(
                "GooglePay",
                token,
                billingaddressid,
                shippingaddressid,
                false,
                "",
                "",
                ""
            )

            viewModel.placeorderGPaybackendudpate(
                ShoppingCart.intanse, this, updategpaypatemntbackend
            )
        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }
    }

    /**
     * Only the Google Pay request code is handled. Any result ends the pending Google Pay state,
     * and only RESULT_OK goes on to read the payment data; other results just return to the
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GooglePayConstants.loadPaymentDataRequestCode()) {
            onGooglePay = false
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.d(GooglePayConstants.tag(), "Received result in GuestCheckOutFragment")
                    val paymentData = PaymentData.getFromIntent(data!!)
                    paymentData?.let { handlePaymentSuccess(it) }
                }
            }
        }
    }

    /**
     * Routes each checkout control by view id. Address and card buttons open their screens with
     * frompage "racartpo"; the billing variants add "isbilling", and the select-different buttons
     * pass the current address id.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.backtext -> {
                callbackmethod()
            }
            R.id.close -> {
                callbackmethod()
            }
            R.id.cosntrain_addnewacard -> {
                val intent = Intent(activity, Cardpage::class.java)
                intent.putExtra("frompage", "racartpo")
                activity!!.startActivity(intent)
            }
            R.id.cosntrain_billingaddressadd -> {
                val intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("isbilling", "isbilling")
                intent.putExtra("frompage", "racartpo")
                activity!!.startActivity(intent)
            }
            R.id.cosntrain_shippingaddressadd -> {
                val intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("frompage", "racartpo")
                activity!!.startActivity(intent)
            }
            R.id.coupenappliedclose -> {
                // Removing the coupon sends the cart code with this fragment as the callback;
                // offline, only the dialog is shown.
                if (NetworkManager.isInternetAvailable(this@Auction_paymentorder.activity)) {
                    viewModel.removecouponcode(
                        ShoppingCart.intanse,
                        cartResponseModelglobal!!.cartCode.toString(),
                        this
                    )
                } else {
                    ShoppingCart.intanse.showServerErrorDialog(
                        null,
                        getString(R.string.no_internet_available),
                        false
                    )
                }
            }
            R.id.payment_select_diff_button, R.id.tv_payment_edit -> {
                startActivity(Intent(activity, CardlistActivity::class.java).apply {
                    putExtra("frompage", "racartpo")
                })
            }
            R.id.billing_address_select_diff_button -> {
                try {
                    UtilsScripts.firebaseevents(requireContext(),"SEL_DIF_BIILL_ADD_BUTTON_TAPPED","SEL_DIF_BIILL_ADD_BUTTON_TAPPED","SEL_DIF_BIILL_ADD_BUTTON_TAPPED")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val intent = Intent(activity, Addresslist::class.java)
                intent.putExtra("frompage", "racartpo")
                intent.putExtra("addressid", billingaddressid)
                activity!!.startActivity(intent)
            }
            R.id.shipping_address_select_diff_button -> {
                try {
                    UtilsScripts.firebaseevents(requireContext(),"SEL_DIF_SHIP_ADD_BUTTON_TAPPED","SEL_DIF_SHIP_ADD_BUTTON_TAPPED","SEL_DIF_SHIP_ADD_BUTTON_TAPPED")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val intent = Intent(activity, Addresslist::class.java)
                intent.putExtra("addressid", shippingaddressid)
                intent.putExtra("frompage", "racartpo")
                intent.putExtra("shippingaddress", "shippingaddress")
                activity!!.startActivity(intent)
            }
            R.id.shipping_method_dropdown -> {
                try {
                    // The popup exists only after a cart draw has built it and until a row is
                    // picked; any error while showing it is swallowed.
                    if (listPopupWindow != null && !isDetach) {
                        listPopupWindow!!.show()
                    }
                } catch (e: Exception) {
                }

            }

            R.id.tv_addbillingview -> {
                val intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("isbilling", "isbilling")
                intent.putExtra("frompage", "racartpo")
                activity!!.startActivity(intent)
            }
            R.id.tv_addshippingaddress -> {
                val intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("frompage", "racartpo")
                activity!!.startActivity(intent)
            }


            R.id.tv_other_apply -> {
                // A non-blank code is tracked through DYApi as a promo-code event carrying the
                // cart code, then applied. A blank code shows a snackbar asking for one.
                if (!binding.imgOtherOffercode.text.toString().trim().isEmpty()) {
                    if (NetworkManager.isInternetAvailable(this@Auction_paymentorder.activity)) {
                        //dy api event

                        val trackProps = JSONObject()
                        trackProps.put("code", cartResponseModelglobal!!.cartCode.toString())
                        trackProps.put("dyType", "enter-promo-code")
                        if (DYApi.getInstance() != null) DYApi.getInstance()
                            .trackEvent("Promo Code Entered", trackProps)
                        // dy event end

                        viewModel.applycouponcode(ShoppingCart.intanse,
                            cartResponseModelglobal!!.cartCode.toString(),
                            binding.imgOtherOffercode.text.toString().trim(),
                            this
                        )

                    } else {
                        ShoppingCart.intanse.showServerErrorDialog(
                            null,
                            getString(R.string.no_internet_available),
                            false
                        )
                    }
                } else {
                    binding.tvOffercodeError.text = ""
                    binding.tvOffercodeError.visibility = View.GONE
                    Common.showerrorsnackbar(
                        binding.close,
                        getString(R.string.entercoupencode)
                    )

                }

            }

            R.id.tv_paymentadd -> {
                val intent = Intent(activity, Cardpage::class.java)
                intent.putExtra("frompage", "racartpo")
                activity!!.startActivity(intent)
            }

            R.id.tv_shippingaddress_edit -> {
                val intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("addressid",shippingaddressid)
                intent.putExtra("frompage", "racartpo")
                intent.putExtra("fromcartpo", "true")
                activity!!.startActivity(intent)
            }


            R.id.tv_billingaddress_edit -> {
                val intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("frompage", "racartpo")
                intent.putExtra("addressid", billingaddressid)
                // The billing edit passes fromcartpo "false" and isbilling, while the shipping
                // edit passes "true".
                intent.putExtra("fromcartpo", "false")
                intent.putExtra("isbilling", "isbilling")
                activity!!.startActivity(intent)
            }

            R.id.checkout -> {
                // Checkout continues when a Signified session id is stored or the feature is off.
                // With the feature on and no id, it stops with an error dialog.
                val isSignifiedEnabled = Preferences.getPreferences().getBoolean("SignifiedStatus", false)
                val signifiedSessionId = Preferences.getPreferences().getString("SignifiedSessionId", "")

                if (!signifiedSessionId.isNullOrEmpty() || !isSignifiedEnabled) {
                    proceedpayment() // session id available or disabled
                } else {
                    MainActivity.instance?.showServerErrorDialog(null, "Something Went Wrong")
                }
            }

            R.id.tv_storecredit_apply ->{
                // Store credit checks run in this order: zero balance, entry above the balance,
                // zero entry, blank entry, no internet, entry above the order total with tax.
                // Dollar signs are removed before parsing. With a balance of "$50.00" and a total
                // of "$120.00", entering 60 fails the balance check, while 30 passes every check
                // and is sent. A blank field parses as 0.0, so the zero-entry check catches it.
                val enteredStoreCredit = if (binding.imgStorecreditOffercode.text.toString()
                        .trim() != ""
                ) binding.imgStorecreditOffercode.text.toString()
                    .trim().toDouble() else 0.0
                val storeCreditAmountString = cartResponseModelglobal!!.storeCredit.toString().replace("\$","")
                val orderTotal = cartResponseModelglobal!!.orderSummary.totalPriceWithTax.toString().replace("\$","").toDouble()
                val storeCreditAmount = storeCreditAmountString.toDouble()

                if (storeCreditAmount == 0.0) {
                    // Store credit balance is zero
                    showToastnew(getString(R.string.cannotapplystorecredit))
                } else if (enteredStoreCredit > storeCreditAmount) {
                    // Entered amount is greater than the available store credit balance
                    showToastnew(getString(R.string.cannotapplystorecredit))
                } else if (enteredStoreCredit == 0.0) {
                    // Entered amount is zero
                    showToastnew(getString(R.string.enterstorebalancezero))
                } else if (binding.imgStorecreditOffercode.text.toString().trim().isEmpty()) {
                    // No amount entered
                    binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_barred)
                    ShoppingCart.intanse.showServerErrorDialog(
                        null,
                        getString(R.string.enterstorebalance),
                        false
                    )
                } else if (!NetworkManager.isInternetAvailable(this@Auction_paymentorder.activity)) {
                    // No internet connection
                    ShoppingCart.intanse.showServerErrorDialog(
                        null,
                        getString(R.string.no_internet_available),
                        false
                    )
                } else if (enteredStoreCredit > orderTotal) {
                    // Entered amount is greater than the order total
                    showToastnew(getString(R.string.enterstorebalancezero))
                } else {
                    // All validations passed, apply the store credit
                    viewModel.applystorecredit(
                        ShoppingCart.intanse,
                        cartResponseModelglobal!!.cartCode.toString(),
                        binding.imgStorecreditOffercode.text.toString().trim(),
                        this
                    )
                }
            }

        }
    }

    /**
     * Inflates the binding and registers this fragment with the host ShoppingCart for back presses
     * and Google Pay tokens, so the host must be a ShoppingCart. The PayPal button and click
     * listeners are set up here, before any cart exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.auction_payorder_fragment, container, false)
        val mContext = activity as ShoppingCart
        mContext.setOnBackPressedListener(this)
        mContext.setonGPayListener(this)
        curentobject = this
        getfirebasedataPaypal()
        getfirebasedataAmazonPay()
        setupPaymentButton()
        clicklistener()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        isDetach = true
    }


    override fun onResume() {
        super.onResume()
        // The config is fetched again on each resume, so changed switches apply to the next
        // payment list that is drawn.
        getAppConfig()
    }

    /**
     * Turns a missing card BIN into an empty string and sends the payment with the order total. It
     * then observes the card list reply, which drives handleSetCardResponse and the payment route.
     * Offline nothing happens, and exceptions are logged.
     */
    fun setCardDetails() {
        if (NetworkManager.isInternetAvailable(activity)) try {
            if (paymentsToPay!!.cardBin == null || paymentsToPay!!.cardBin?.length == 0) {
                paymentsToPay!!.cardBin = ""
            }
            viewModel!!.addCardplaceorder(
                ShoppingCart.intanse, cartResponseModelglobal!!.orderSummary
                    .totalPrice, paymentsToPay
            )
            if (viewLifecycleOwner != null) {
                viewModel.getCardList().observe(viewLifecycleOwner, Observer { response ->
                    handleSetCardResponse(response)
                })
            }
        } catch (e: Exception) {
            Log.e("AuctionCart ", "Something went wrong!Try Again Later... " + e.message)
        }
    }




    /**
     * Builds an analytics cart event: each product's code, quantity and price become a CartModel,
     * and the list is serialized as a JSON array. The "cart value" sent is the summed quantity,
     * not a price; two products with quantities 1 and 2 send "3".
     */
    fun setCartEventForEvnolia(cartResponseModel: CartResponseBase) {
        val gson = Gson()
        totalQuantity = 0
        val pojo = ArrayList<CartModel?>()
        for (i in cartResponseModel.products.indices) {
            val sku = (cartResponseModel.products[i] as Products).product.code
            val quantity = (cartResponseModel.products[i] as Products).quantity
            val price = (cartResponseModel.products[i] as Products).product.price.value
            totalQuantity = totalQuantity + quantity.toInt()
            val data = CartModel()
            data.sku = sku
            data.qty = quantity
            data.price = price
            pojo.add(data)
        }
        val listString = object : TypeToken<ArrayList<CartModel?>>() {}.type
        val jsonCart = gson.toJson(pojo, listString)
        val cartparams = com.evnolia.mobile.Params.Builder()
            .put("products", jsonCart)
            .put("currency", "USD")
            .put("cart value", totalQuantity.toString()).build()
        com.evnolia.mobile.EventTracker.getInstance(activity).logEvent("RA Cart page", cartparams)
    }









    /**
     * Sends the customer details for the cart and observes the reply, which is only logged.
     */
    fun setCustomerDetails() {
        if (NetworkManager.isInternetAvailable(activity)) try {
            viewModel.setCustomerDetails(ShoppingCart.intanse)
            if (viewLifecycleOwner != null) {
                viewModel!!.setCustomerDetails()
                    .observe(viewLifecycleOwner, Observer { response ->
                        handleCustomerDetailsResponse(response)
                    })
            }
        } catch (e: Exception) {
            Log.e("AuctionCart P&O ", "Something went wrong!Try Again Later... " + e.message)
        }
    }

    /**
     * Sends the cart's shipping address, first toggling the Canadian notice from the shipping
     * country as billingaddreplaceorder does. The reply goes to onShippingAddressSaved, which
     * sends the billing choice next, so on this path billing follows shipping.
     */
    fun shippingaddreplaceorder() {


        if ((cartResponseModelglobal!!.address.get(0) as com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Address).shippingAddress.country.isocode.equals("CA", ignoreCase = true)) {
            binding!!.tvErrorCanada.setVisibility(View.VISIBLE)
            binding!!.tvHostCall!!.setVisibility(View.GONE)
        } else {
            binding!!.tvErrorCanada.setVisibility(View.GONE)
            binding!!.tvHostCall!!.setVisibility(View.VISIBLE)
        }
        if (NetworkManager.isInternetAvailable(activity)) try {
            viewModel!!.shippingaddress_placeorder(
                ShoppingCart.intanse, cartResponseModelglobal, true
            )
            if (viewLifecycleOwner != null) {
                viewModel!!.getshippingAddresslist()
                    .observe(viewLifecycleOwner, Observer { response ->
                        onShippingAddressSaved(this@Auction_paymentorder, response)
                    })
            }
        } catch (e: Exception) {
            Log.e("AuctionCart P&O ", "Something went wrong!Try Again Later... " + e.message)
        }
    }


    /**
     * Explains why the shipping country cannot change: "US" gets the US text and any other value
     * the Canadian text. Both buttons only close the dialog. The full-width layout parameters are
     * applied after show().
     */
    fun showInputBidDialog(country:String) {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dailog_shipping_country_change)
        val iv_country_close = dialog.findViewById<ImageView>(R.id.iv_country_close)
        val tv_ok = dialog.findViewById<TextView>(R.id.tv_ok)
        val bid_dialog_desc = dialog.findViewById<TextView>(R.id.bid_dialog_desc)
        iv_country_close.setOnClickListener { v -> onCountryCloseClicked(dialog, v) }

        tv_ok.setOnClickListener { v -> onCountryOkClicked(dialog, v) }

        if(country.equals("US")) {
            bid_dialog_desc.text =
                getString(R.string.shipping_country_description_us)
        } else {
            bid_dialog_desc.text =
                getString(R.string.shipping_country_description_cn)

        }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.show()
        dialog.window!!.attributes = lp
    }


    /**
     * Shows a long toast with a custom layout, centred horizontally near the bottom, with offsets
     * of 10 and 150 pixels.
     */
    fun showToastnew(s: String?) {
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.toast_address_success,
            null, false
        )

        // set the text of the TextView of the message
        val textView = layout.findViewById<TextView>(R.id.text_toast)
        textView.text = s
        val toast = Toast(activity)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 10, 150)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setView(layout)
        toast.show()
    }

    /**
     * Handles a cart callback by its tag. "final" places the order with the selected card, and
     * "address" handles the reply to a same-as-shipping change. Any other tag is a full cart,
     * which is merged with the snapshot's cards and addresses and redrawn.
     */
    override fun invoke(response: CartResponseBase, addressresponse: String) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        if (addressresponse  == "final") {
                val billingkey = Placeorderupdatebackend(selectedpaymentglobal?.paymentId.toString(), billingaddressid, shippingaddressid,
                    Preferences.getPreferences().getString("SignifiedSessionId", "") ?: "", emiProductsList)
                viewModel.placeorderbackendudpate(ShoppingCart.intanse,this,billingkey)
        }else if (addressresponse  == "address") {
            val addressresponse = viewModel.addAddressresponse
            if (addressresponse.error != null) {
                var message: String = ""
                // M1013 starts a fresh login with the stored credentials and guid; other errors
                // are shown through handleError.
                if(addressresponse.error!!.code=="M1013"){
                     message =  Preferences.getPreferencesnew().getString("guid", "").toString()
                    CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(),
                        LocalStorage.getAutoLoginPassword(), message, true)
                }else{
                    handleError(addressresponse.error!!)
                }
                // After an error, the checkbox is flipped back to undo the user's toggle.
                // setChecked does not fire the click handler, so no new request is sent.
                if (binding.checkBillingdefault.isChecked()) {
                    binding.checkBillingdefault.setChecked(false)
                } else {
                    binding.checkBillingdefault.setChecked(true)
                }

            } else {
                // On success, the billing panels follow the checkbox, a confirmation snackbar is
                // shown and the whole cart is loaded again.
                if (binding.checkBillingdefault.isChecked()) {
                    binding.cosntrainBillingaddress.visibility = View.VISIBLE
                    binding.cosntrainBillingaddressadd.visibility = View.GONE
                } else {
                    binding.cosntrainBillingaddress.visibility = View.GONE
                    binding.cosntrainBillingaddressadd.visibility = View.VISIBLE
                }
                Common.showerrorsnackbar(binding.close,getString(R.string.shippingaddress_updated))
                getdata()
            }
        }
        else {
            // Only a reply with a cart code is applied. The coupon and store-credit fields are
            // emptied first, and the snapshot is refreshed only on the checkout call.
            if (response.getCartCode() != null) {
                binding.imgOtherOffercode.setText("")
                binding.imgStorecreditOffercode.setText("")
                if (viewModel.ischeckoutapicall) {
                    cartResponseModelglobalwithcardsaddress = response
                }


                cartResponseModelglobal = response
                defaultCountry = cartResponseModelglobal!!.getDeliveryCountry()
                // The current cart takes the snapshot's card. The loop reads isDefault from the
                // snapshot and writes the selection onto the current cart at the same index,
                // making each default card the selected, checkout-ready payment.
                cartResponseModelglobal!!.setCard(cartResponseModelglobalwithcardsaddress!!.card)

                if (cartResponseModelglobalwithcardsaddress!!.card != null) {
                    if (cartResponseModelglobalwithcardsaddress!!.card.payments != null) {
                        if (cartResponseModelglobalwithcardsaddress!!.card.payments.size > 0) {
                            for (i in 0 until cartResponseModelglobalwithcardsaddress!!.card.payments.size) {
                                cartResponseModelglobalwithcardsaddress!!.card.payments[i].isDefault
                                if (cartResponseModelglobalwithcardsaddress!!.card.payments[i].isDefault) {
                                    cartResponseModelglobal!!.card.payments[i].isselected = true
                                    selectedpaymentglobal = cartResponseModelglobal!!.card.payments[i]
                                    binding.checkout.alpha=1.0F
                                    binding.checkout.setClickable(true)
                                    paymentsToPay = cartResponseModelglobal!!.card.payments[i]

                                } else {
                                    cartResponseModelglobal!!.card.payments[i].isselected = false
                                    binding.checkout.alpha=0.3F
                                }
                            }
                        }
                    }
                }

                // Addresses also come from the snapshot before the coupon and store-credit state
                // is shown.
                cartResponseModelglobal!!.setAddress(cartResponseModelglobalwithcardsaddress!!.address)

                binding.tvOffercodeError.visibility = View.GONE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.grey_border);
                binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.grey_border);
                if (cartResponseModelglobal!!.getStoreCreditUsedPrice().length > 0 && cartResponseModelglobal!!.getStoreCreditUsedPrice() != null) {
                    binding.imgStorecreditOffercode.setText(cartResponseModelglobal!!.getStoreCreditUsedPrice())
                    binding.imgStorecreditOffercode.setEnabled(false)
                    binding.tvStorecreditApply.setEnabled(false)
                } else {
                    binding.imgStorecreditOffercode.setText("")
                    binding.imgStorecreditOffercode.setEnabled(true)
                    binding.tvStorecreditApply.setEnabled(true)
                }


                // A non-empty voucher code and coupon message show the applied-coupon panel;
                // otherwise the entry field and Apply button come back.
                if (cartResponseModelglobal!!.getVoucherCode().length > 0 && cartResponseModelglobal!!.getCouponMessage().length > 0) {
                    binding.tvCoupenappliedname.setText(cartResponseModelglobal!!.getVoucherCode().toString())
                    binding.tvCoupenappliedtextvalue.setText(cartResponseModelglobal!!.getCouponMessage())
                    binding.tvOtherOffername.visibility = View.GONE
                    binding.imgOtherOffercode.visibility = View.GONE
                    binding.tvOtherApply.visibility = View.GONE
                    binding.constraincoupenapplied.visibility = View.VISIBLE
                    binding.imgOtherOffercode.setBackgroundResource(R.drawable.grey_border);
                    binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.grey_border);
                } else {
                    binding.tvOtherOffername.visibility = View.VISIBLE
                    binding.imgOtherOffercode.visibility = View.VISIBLE
                    binding.tvOtherApply.visibility = View.VISIBLE
                    binding.constraincoupenapplied.visibility = View.GONE
                    binding.imgOtherOffercode.setBackgroundResource(R.drawable.grey_border);
                    binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.grey_border);
                  }


                // The redraw uses the response object, the same reference now held in
                // cartResponseModelglobal.
                applydataparsing(response)




               clicklistener()
            }
        }
        // This check runs for every tag, including "final" and "address": the payment layout is
        // shown only when the reply has products.
        if (response.getProducts() != null && response.getProducts().size != 0) {
            binding.auctionPaymentLayout.visibility = View.VISIBLE
        } else {
            binding.auctionPaymentLayout.visibility = View.GONE


        }
    }

    /**
     * Every string callback first hides the loading indicator. Only a response containing
     * "orderId" leads anywhere. Anything without it, or that is not valid JSON, leaves the screen
     * unchanged.
     */
    override fun invoke(response: String) {
        ShoppingCart.intanse.hideLoading()
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("orderId")) {
                val fragmentActivity: FragmentActivity? = activity
                if (fragmentActivity is ShoppingCart) {
                    // The full reply JSON goes to the success screen under "cartdata"; nothing is
                    // pushed if the host is not a ShoppingCart.
                    val fragment: Fragment = OrderSuccessfulFragment()
                    val bundle = Bundle()
                    bundle.putString("cartdata", jsonObject.toString())
                    fragment.arguments = bundle
                    fragmentActivity.pushFragment(fragment, "ordersuccess", true)
                }
            }
        } catch (e: Exception) {
            // responses that are not valid JSON are ignored
        }
    }

    private fun getfirebasedataPaypal() { }
    private fun getfirebasedataAmazonPay() { }

    /**
     * The signed-in user's auth token; null for a guest.
     */
    private fun checkLogin(): String? = LocalStorage.getAuthToken()

    private fun showProgressDialog() = ShoppingCart.intanse.showProgressDialog()

    /**
     * Pull-to-refresh: the spinner stops and the checkout data are loaded again.
     */
    private fun onActivityCreatedRefresh(fragment: Auction_paymentorder) {
        fragment.binding.swiperefresh!!.isRefreshing = false
        fragment.getdata()
    }

    /**
     * Either button of the shipping country dialog only closes it; the spinner was already set
     * back to the delivery country.
     */
    private fun onCountryCloseClicked(dialog: Dialog, v: View) = dialog.dismiss()

    private fun onCountryOkClicked(dialog: Dialog, v: View) = dialog.dismiss()
}
