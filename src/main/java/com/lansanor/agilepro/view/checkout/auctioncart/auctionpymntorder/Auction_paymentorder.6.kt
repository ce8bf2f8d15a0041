package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.utils.Constants
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preference
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.utils.UxCamEventPlaceOrderFailed
import com.lansanor.agilepro.view.checkout.adapter.CustompaymentItemadapter
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.checkout.model.request.EmiProudcts
import com.lansanor.agilepro.view.checkout.model.request.PlaceorderGPayupdatebackend
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.google.android.gms.wallet.PaymentData
import com.google.firebase.perf.metrics.Trace
import com.paypal.checkout.order.Address
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * The fragment passes itself as both function-type callbacks, so a view model call that takes
 * `this` reaches one of the `invoke` overloads.
 */
class Auction_paymentorder : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener, ShoppingCart.onGPay,
    (CartResponseBase, String) -> Unit, (String) -> Unit,
    AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {
    private lateinit var viewModel: AuctionPaymentorderViewModel
    private lateinit var binding: AuctionPayorderFragmentBinding
    lateinit var adapter_payments: CustompaymentItemadapter
    lateinit var addresslistglobal: java.util.ArrayList<Address>
    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    lateinit var addressProfileResponseModel: AddressProfileResponseModel
    lateinit var paymentsToPay: Payments
    var emiProductsList: ArrayList<EmiProudcts> = ArrayList()
    var isDetach: Boolean = false
    var coupenapplieddiscountcode: String = ""
    var selectedpaymentglobal: Payments? = null
    var billingCall = "successFalse"
    var shippingaddressid = ""
    var billingaddressid = ""
    var uncheckbillingaddress = ""
    var uncheckbillingaddressid = ""
    var uncheckbillingaddressnew = ""
    var uncheckbillingaddressidnew = ""
    var defaultCountry = ""
    var isfromFirebaseAmazonPay = false
    var isPaypalBlockedProduct: Boolean = false
    var isfromfirebase = false
    var isfromfirebasePaypal = false
    var ishidebilling = false
    var ishideshipping = false
    var totalQuantity: Int = 0
    var isAddPaymentFailed: Boolean = true
    var myTrace: Trace? = null
    /**
     * A rejected coupon clears the stored code so it no longer counts as applied, then the server
     * message is shown in a non-cancellable-flag dialog.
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
     * Only a response that carries a voucher code updates the screen; any other response leaves
     * the current cart and fields as they are.
     */
    override fun applystorecreditresponse(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        if (it.voucherCode != null) {
            binding.imgOtherOffercode.setBackgroundResource(R.drawable.grey_border)
            binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.grey_border)

            cartResponseModelglobal = it
            // The store credit response replaces the cart, so card and address are copied back
            // from the earlier cart that held them; without this they would be lost on re-parse.
            cartResponseModelglobal.card = cartResponseModelglobalwithcardsaddress?.card
            cartResponseModelglobal.address =
                cartResponseModelglobalwithcardsaddress?.address

            // Re-parse before re-binding listeners so the click handlers see the new cart.
            applydataparsing(cartResponseModelglobal)
            clicklistener()

            // A non-empty used amount locks the store credit field and its apply button with that
            // amount shown; otherwise the field is cleared and editable again.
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

    var listPopupWindow: ListPopupWindow? = null
    var addressshipping: com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Address? = null

    lateinit var curentobject: Auction_paymentorder
    fun getaddresslist() {
        if (NetworkManager.isInternetAvailable(activity)) {
            try {
                viewModel.requestAddressListData(ShoppingCart.intanse)
                viewModel.addresslist.observe(viewLifecycleOwner, Observer {
                    // Addresses are merged only when the cart status code is "000".
                    if (cartResponseModelglobal.statuscode.equals("000")) {
                        addresslistglobal = Utilskotlin.getincludedCountries1(it.addresses)
                        if (addresslistglobal != null && addresslistglobal.size > 0) {

                            // The first cart address entry is overwritten in place with the saved
                            // address whose id matches shippingaddressid; only the first match is
                            // used.
                            val ballingaddressobject =
                                cartResponseModelglobal.address[0].address
                            for (addresslistItem in addresslistglobal) {
                                if (addresslistItem.id.equals(shippingaddressid)) {
                                    var region = ""
                                    // Region stays an empty string when the saved address has no
                                    // region id.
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
                                    // Email comes from the stored preference, not from the saved
                                    // address.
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
                            // The EMI option is only ever enabled here, never disabled.
                            if (cartResponseModelglobal.emiEligible) {
                                binding.acbEmi.isEnabled = true
                            }
                            if (selectedpaymentglobal?.code != null &&
                                selectedpaymentglobal?.code!!.equals("cc")
                            ) {
                                if (cartResponseModelglobal.emiEligible) {
                                    binding.acbEmi.isEnabled = true
                                }
                            }
                        } else {
                            // When no saved address survives the country filter, the first cart
                            // address entry is dropped.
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

    override fun doBack() {
        callbackmethod()
    }

    fun callbackmethod() {
        // A missing preference becomes the string "null" through toString, so only a stored "true"
        // finishes the activity; anything else reopens the shopping cart in auction mode.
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
     * Builds the same Google Pay request as handlePaymentSuccess, using the current billing and
     * shipping ids.
     */
    override fun doToken(token: String) {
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

    fun billingaddreplaceorder(iscalled: Boolean) {
        // The Canada notice depends on the first entry's shipping country; "CA" matches
        // case-insensitively and hides the host call line, any other code shows it instead.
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
                // The flag is passed straight through to the view model call.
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
     * Every string callback only hides the loading indicator; the message is ignored.
     */
    override fun invoke(message: String) {
        ShoppingCart.intanse.hideLoading()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must exist before getdata runs. myTrace has to be assigned before this
        // point, since the non-null assertion throws otherwise.
        viewModel = ViewModelProvider(this)[AuctionPaymentorderViewModel::class.java]
        myTrace!!.start()
        getdata()

        // Pull-to-refresh reruns the refresh path for this same fragment.
        binding.swiperefresh!!.setOnRefreshListener{
            onActivityCreatedRefresh(this@Auction_paymentorder)
        }
    }

    fun handlePaymentSuccess(paymentData: PaymentData) {
        // A null JSON result ends the flow silently, with no error shown.
        val paymentInformation = paymentData.toJson() ?: return

        try {
            // Expects paymentMethodData.info.billingAddress.name and
            // paymentMethodData.tokenizationData.token; any missing key throws JSONException,
            // which is only logged, and no order update is sent.
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val billingName = paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress").getString("name")
            Log.d("BillingName", billingName)
            Toast.makeText(activity, "Google Payment $billingName", Toast.LENGTH_LONG).show()

            val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            Toast.makeText(activity, "Google token $token", Toast.LENGTH_LONG).show()
            // Use token to create a transaction
            if(token.isNullOrEmpty()) {
                // An empty token records the failure event and shows the error dialog, then
                // returns without calling the backend.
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

}
