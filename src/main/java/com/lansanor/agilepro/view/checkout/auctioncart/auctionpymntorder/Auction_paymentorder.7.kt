package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.utils.Common
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.UtilsScripts
import com.lansanor.agilepro.view.checkout.adapter.CustompaymentItemadapter
import com.lansanor.agilepro.view.checkout.address.Addresslist
import com.lansanor.agilepro.view.checkout.address.ShippingAddress
import com.lansanor.agilepro.view.checkout.card.CardlistActivity
import com.lansanor.agilepro.view.checkout.card.Cardpage
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.MainActivity
import com.dynamicyield.dyapi.DYApi
import com.google.android.gms.wallet.PaymentData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lansanor.agilepro.utils.gpay.GooglePayConstants
import org.json.JSONObject

// Payment-order fragment of the auction cart: activity results, click handling for the
// address, card, coupon and store-credit controls, view creation and lifecycle.
class Auction_paymentorder : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    ShoppingCart.onGPay, (CartResponseBase, String) -> Unit, (String) -> Unit, AuctionPaymentorderViewModel.applycoupencartresponse,AuctionPaymentorderViewModel.applyStorecredit{


    var cartResponseModelglobal: CartResponseBase? = null
    internal lateinit var binding: AuctionPayorderFragmentBinding
    internal lateinit var viewModel: AuctionPaymentorderViewModel
    lateinit var adapter_payments: CustompaymentItemadapter
    lateinit var addressProfileResponseModel: AddressProfileResponseModel

    private var listPopupWindow: ListPopupWindow? = null;
    private var isDetach = false

    var isAddPaymentFailed = true
    private var shippingaddressid=""
    private var billingaddressid=""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GooglePayConstants.loadPaymentDataRequestCode()) {
            // Only RESULT_OK is handled; any other result code for this request is dropped
            // silently.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.d(GooglePayConstants.tag(), "Received result in GuestCheckOutFragment")
                    // getFromIntent takes a non-null Intent, so a RESULT_OK that arrives without
                    // data throws here instead of being ignored.
                    val paymentData = PaymentData.getFromIntent(data!!)
                    paymentData?.let { handlePaymentSuccess(it) }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view throws here; every branch relies on the view's id.
        when (view!!.id) {
            R.id.backtext -> {
                callbackmethod()
            }
            R.id.close -> {
                callbackmethod()
            }
            R.id.cosntrain_addnewacard -> {
                val paymentpage1 = Intent(activity, Cardpage::class.java)
                // Every screen launched from this fragment gets the same "frompage" value,
                // "racartpo".
                paymentpage1.putExtra("frompage", "racartpo")
                // activity!! throws if the click arrives after the fragment has been detached.
                activity!!.startActivity(paymentpage1)
            }
            R.id.cosntrain_billingaddressadd -> {
                val paymentpage1 = Intent(activity, ShippingAddress::class.java)
                paymentpage1.putExtra("isbilling", "isbilling")
                paymentpage1.putExtra("frompage", "racartpo")
                activity!!.startActivity(paymentpage1)
            }
            R.id.cosntrain_shippingaddressadd -> {
                val paymentpage1 = Intent(activity, ShippingAddress::class.java)
                paymentpage1.putExtra("frompage", "racartpo")
                activity!!.startActivity(paymentpage1)
            }
            R.id.coupenappliedclose -> {
                // Coupon removal needs a connection; otherwise only the error dialog is shown.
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
            // Both controls open the card list. It is started from the fragment, while the other
            // branches start from the activity.
            R.id.payment_select_diff_button, R.id.tv_payment_edit -> {
                startActivity(Intent(activity, CardlistActivity::class.java).apply {
                    putExtra("frompage", "racartpo")
                })
            }
            R.id.billing_address_select_diff_button -> {
                // An analytics failure is recorded to Crashlytics so that navigation still goes
                // ahead.
                try {
                    UtilsScripts.firebaseevents(requireContext(),"SEL_DIF_BIILL_ADD_BUTTON_TAPPED","SEL_DIF_BIILL_ADD_BUTTON_TAPPED","SEL_DIF_BIILL_ADD_BUTTON_TAPPED")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val paymentpage1 = Intent(activity, Addresslist::class.java)
                paymentpage1.putExtra("frompage", "racartpo")
                // The id is the empty string until it is assigned elsewhere, and it is passed as
                // is.
                paymentpage1.putExtra("addressid", billingaddressid)
                activity!!.startActivity(paymentpage1)
            }
            R.id.shipping_address_select_diff_button -> {
                try {
                    UtilsScripts.firebaseevents(requireContext(),"SEL_DIF_SHIP_ADD_BUTTON_TAPPED","SEL_DIF_SHIP_ADD_BUTTON_TAPPED","SEL_DIF_SHIP_ADD_BUTTON_TAPPED")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val paymentpage1 = Intent(activity, Addresslist::class.java)
                paymentpage1.putExtra("addressid", shippingaddressid)
                paymentpage1.putExtra("frompage", "racartpo")
                paymentpage1.putExtra("shippingaddress", "shippingaddress")
                activity!!.startActivity(paymentpage1)
            }
            R.id.shipping_method_dropdown -> {
                try {
                    // The popup is shown only if it exists and the fragment hasn't been detached.
                    // Any exception while showing it is swallowed.
                    if (listPopupWindow != null && !isDetach) {
                        listPopupWindow!!.show()
                    }
                } catch (e: Exception) {
                }

            }

            R.id.tv_addbillingview -> {
                val paymentpage1 = Intent(activity, ShippingAddress::class.java)
                paymentpage1.putExtra("isbilling", "isbilling")
                paymentpage1.putExtra("frompage", "racartpo")
                activity!!.startActivity(paymentpage1)
            }
            R.id.tv_addshippingaddress -> {
                val paymentpage1 = Intent(activity, ShippingAddress::class.java)
                paymentpage1.putExtra("frompage", "racartpo")
                activity!!.startActivity(paymentpage1)
            }


            R.id.tv_other_apply -> {
                // A blank or whitespace-only code clears and hides the inline error, then shows a
                // snackbar instead of calling the view model.
                if (!binding.imgOtherOffercode.text.toString().trim().isEmpty()) {
                    if (NetworkManager.isInternetAvailable(this@Auction_paymentorder.activity)) {
                        //dy api event

                        val trackProps = JSONObject()
                        // The tracking event carries the cart code under "code", not the text the
                        // user entered.
                        trackProps.put("code", cartResponseModelglobal!!.cartCode.toString())
                        trackProps.put("dyType", "enter-promo-code")
                        // The event is skipped when no DYApi instance exists. The coupon request
                        // is sent either way.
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
                val paymentpage1 = Intent(activity, Cardpage::class.java)
                paymentpage1.putExtra("frompage", "racartpo")
                activity!!.startActivity(paymentpage1)
            }

            R.id.tv_shippingaddress_edit -> {
                val paymentpage1 = Intent(activity, ShippingAddress::class.java)
                paymentpage1.putExtra("addressid",shippingaddressid)
                paymentpage1.putExtra("frompage", "racartpo")
                // "fromcartpo" is "true" for the shipping edit and "false" for the billing edit.
                // Only the billing edit also sends "isbilling".
                paymentpage1.putExtra("fromcartpo", "true")
                activity!!.startActivity(paymentpage1)
            }


            R.id.tv_billingaddress_edit -> {
                val paymentpage1 = Intent(activity, ShippingAddress::class.java)
                paymentpage1.putExtra("frompage", "racartpo")
                paymentpage1.putExtra("addressid", billingaddressid)
                paymentpage1.putExtra("fromcartpo", "false")
                paymentpage1.putExtra("isbilling", "isbilling")
                activity!!.startActivity(paymentpage1)
            }

            R.id.checkout -> {
                val isSignifiedEnabled = Preferences.getPreferences().getBoolean("SignifiedStatus", false)
                val signifiedSessionId = Preferences.getPreferences().getString("SignifiedSessionId", "")

                // Checkout is blocked only when the SignifiedStatus flag is on and no session id
                // is stored. With the flag off, it proceeds even if the id is empty.
                if (!signifiedSessionId.isNullOrEmpty() || !isSignifiedEnabled) {
                    proceedpayment() // session id available or disabled
                } else {
                    MainActivity.instance?.showServerErrorDialog(null, "Something Went Wrong")
                }
            }

            R.id.tv_storecredit_apply ->{
                val enteredStoreCredit = if (binding.imgStorecreditOffercode.text.toString()
                        .trim() != ""
                ) binding.imgStorecreditOffercode.text.toString()
                    .trim().toDouble() else 0.0
                val storeCreditAmountString = cartResponseModelglobal!!.storeCredit.toString().replace("\$","")
                val orderTotal = cartResponseModelglobal!!.orderSummary.totalPriceWithTax.toString().replace("\$","").toDouble()
                val storeCreditAmount = storeCreditAmountString.toDouble()

                // Check order matters. Balance and over-balance checks run before the zero check,
                // so 0 entered against a 25.0 balance reaches the "enter a non-zero amount"
                // message.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.auction_payorder_fragment, container, false)
        // This assumes the host is ShoppingCart. Any other host throws ClassCastException before
        // the back and GPay listeners are registered.
        val mContext = activity as ShoppingCart
        mContext.setOnBackPressedListener(this)
        mContext.setonGPayListener(this)
        setCurentobject(this)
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
        // This stops the shipping-method dropdown from opening after the fragment leaves its
        // activity.
        isDetach = true
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, including each return from the address and card screens
        // started here.
        getAppConfig()
    }
}
