package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.util.Log
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.CartAPI
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.UtilsScripts
import com.lansanor.agilepro.view.checkout.adapter.CustompaymentItemadapter
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.checkout.model.request.EmiProudcts
import com.lansanor.agilepro.view.checkout.model.shippingmethod
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.BaseActivity
import com.lansanor.agilepro.view.models.response.AppConfigResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import com.paypal.checkout.order.Address

class Auction_paymentorder : Fragment(), View.OnClickListener,
    ShoppingCart.OnBackPressedListener, ShoppingCart.onGPay, (CartResponseBase, String) -> Unit, (String) -> Unit, AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {

    lateinit var paymentsToPay: Payments
    private var isPaypalBlockedProduct: Boolean = false

    private var totalQuantity = 0

    private var emiProductsList = ArrayList<EmiProudcts>()

    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    private var selectedpaymentglobal: Payments? = null
    lateinit var addressProfileResponseModel: AddressProfileResponseModel

    lateinit var adapter_payments: CustompaymentItemadapter
    lateinit var addresslistglobal: ArrayList<Address>

    /**
     * Holds "successTrue" while the billing address mirrors the shipping address and
     * "successFalse" otherwise; set by the same-as-shipping checkbox.
     */
    private var billingCall: String = "successFalse"

    private var shippingaddressid: String = ""
    private var billingaddressid: String = ""

    /**
     * The saved billing name, address text and id below are restored when the same-as-shipping box
     * is unchecked; an empty name means there is nothing to restore.
     */
    private var uncheckbillingaddress: String = ""
    private var uncheckbillingaddressid: String = ""

    private var uncheckbillingaddressnew: String = ""
    private var uncheckbillingaddressidnew: String = ""

    private var addressshipping: com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Address? =
        null

    private var defaultCountry: String = ""

    private var isAddPaymentFailed: Boolean = true

    lateinit var binding: AuctionPayorderFragmentBinding

    lateinit var viewModel: AuctionPaymentorderViewModel

    lateinit var curentobject: Auction_paymentorder

    private var coupenapplieddiscountcode = ""
    private var listPopupWindow: ListPopupWindow? = null
    private var isDetach = false

    private var isfromFirebaseAmazonPay: Boolean = false
    private var isfromfirebasePaypal: Boolean = false
    private var isfromfirebase: Boolean = false

    private var ishidebilling: Boolean = false
    private var ishideshipping: Boolean = false

    /**
     * Created once per fragment instance, so every use refers to this single "Checkout" trace.
     */
    private var myTrace: Trace = FirebasePerformance.getInstance().newTrace("Checkout")

    fun setIsfromFirebaseAmazonPay(isfromFirebaseAmazonPay: Boolean) {
        this.isfromFirebaseAmazonPay = isfromFirebaseAmazonPay
    }

    fun setIsfromfirebase(isfromfirebase: Boolean) {
        this.isfromfirebase = isfromfirebase
    }

    fun setIsfromfirebasePaypal(isfromfirebasePaypal: Boolean) {
        this.isfromfirebasePaypal = isfromfirebasePaypal
    }

    /**
     * Logs the body only when a response exists.
     */
    private fun logBillingResponse(response: Response<JsonObject?>?) {
        if (response != null) Log.d("Jsonresponse_billing", response.body().toString())
    }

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

        // The same-as-shipping listener is attached only if a shipping address is already known
        // when this runs; otherwise the checkbox gets no click handler here.
        if (addressshipping != null) {
            // Toggles using the shipping address as the billing address
            binding.checkBillingdefault.setOnClickListener(View.OnClickListener { view ->
                try {
                    // Analytics failures are caught so that they never block the toggle below.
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
                // Checked: billing copies the first cart address's shipping address. This needs
                // cartResponseModelglobal initialised and a non-empty address list, or it throws.
                if (binding.checkBillingdefault.isChecked()) {
                    billingCall = "successTrue"
                    billingaddreplaceorder(false)
                    binding.cosntrainBillingaddress.setVisibility(View.VISIBLE)
                    binding.cosntrainBillingaddressadd.setVisibility(View.GONE)
                    // Billing is the shipping address here, so there is nothing separate to edit.
                    binding.tvBillingaddressEdit.setVisibility(View.INVISIBLE)

                    binding.billingaddressshow.setText(
                        cartResponseModelglobal.getAddress()[0].shippingAddress.firstName + " " + cartResponseModelglobal.getAddress()[0].shippingAddress.lastName
                    )
                    binding.tvBillingCountry.setText(
                        cartResponseModelglobal.getAddress()[0].shippingAddress.formattedAddress + ",\n" + cartResponseModelglobal.getAddress()[0].shippingAddress.country.name
                    )

                    // Both ids take the same shipping address id, so the order carries one address
                    // for both roles.
                    this.shippingaddressid = cartResponseModelglobal.getAddress()[0].shippingAddress.id
                    this.billingaddressid = cartResponseModelglobal.getAddress()[0].shippingAddress.id
                } else {
                    if (ishidebilling) {
                        binding.tvBillingaddressEdit.setVisibility(View.VISIBLE)
                    }
                    // Unchecked: restore the previously chosen billing address if one was saved;
                    // otherwise clear it and show the add-address form.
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
                // Checkout is shown fully enabled only when a payment is selected and the
                // add-billing form is hidden, meaning a billing address is in place.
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
     * Returns the method names in list order with the same length; an empty list gives an empty
     * array.
     */
    private fun createSizeArray(listsize: List<shippingmethod>): Array<String?> {
        val listsizee = arrayOfNulls<String>(listsize.size)
        for (i in listsize.indices) {
            listsizee[i] = listsize[i].name
        }
        return listsizee
    }

    private fun getAppConfig() {
        // Offline, no request is made and the payment flags keep their current values.
        if (NetworkManager.isInternetAvailable(activity as ShoppingCart?)) {
            val apiService = RESTClientAPI.getHTTPClient(activity as ShoppingCart?)
                .create(CartAPI::class.java)
            val resultCall = apiService.getAppConfig()
            resultCall.enqueue(object :
                CommonCallback<AppConfigResponse>(null, "getAppConfig", BaseActivity.instance) {

                override fun onSuccess(
                    call: Call<AppConfigResponse>,
                    response: Response<AppConfigResponse>) {

                    try {
                        // Results are applied only while the fragment is still attached to its
                        // activity.
                        if (activity as ShoppingCart? != null) {
                            // A null body throws here, and the empty catch below then leaves any
                            // flags not yet set at their earlier values.
                            setIsfromFirebaseAmazonPay(response.body()!!.isAmazonPayEnable)

                            setIsfromfirebase(response.body()!!.showPaypal)

                            val paypalFromFirebase = response.body()!!.showPaypalinRA

                            // Fall back to the stored flag when the config does not provide one
                            if (paypalFromFirebase != null && paypalFromFirebase.toString().isNotEmpty() ) {
                                // Stored so that a later config lacking this field can fall back
                                // to the last value received.
                                Preferences.getPreferenceEditor().putBoolean("showPaypalinRA", paypalFromFirebase).apply()
                                setIsfromfirebasePaypal(paypalFromFirebase)
                            }else{
                                // Falls back to false when no value has ever been stored.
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

}
