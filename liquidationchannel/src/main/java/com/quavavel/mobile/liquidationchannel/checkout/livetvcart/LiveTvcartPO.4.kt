package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.exceptions.ErrorWithResponse
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.models.PostalAddress
import com.dynatrace.android.callback.Callback
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.address.Addresslist
import com.quavavel.mobile.liquidationchannel.checkout.address.ShippingAddress
import com.quavavel.mobile.liquidationchannel.checkout.card.CardlistActivity
import com.quavavel.mobile.liquidationchannel.checkout.card.Cardpage
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderpaypalupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.Paypalfragment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.LiveTvcartFragmentBinding
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.vglomnichannel.model.ErrorModel
import unnamed.CartResponseBase
import unnamed.Payments

// Live TV cart fragment: click handling for the cart screen, coupon and store credit
// actions, and the PayPal and Braintree checkout flow.
class LiveTvcartPO : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    Function1<Int, Function0<Unit>>, PaymentMethodNonceCreatedListener, BraintreeErrorListener,
    Function2<CartResponseBase, List<Payments>, Function0<Unit>>,
    LiveTvcartPOViewModel.applycoupencartresponse, LiveTvcartPOViewModel.applyStorecredit {

    private var specialcartprice = ""
    private var specialcartoldaddress = ""
    private var specialcartnewaddress = ""
    private var ismodifyaddress = false
    /**
     * Both address ids start empty and are passed as-is to Addresslist and to the PayPal backend
     * payload.
     */
    private var shippingaddressid = ""
    private var billingaddressid = ""
    private var specialpriceafterapplycoupon = ""
    private var specialpriceafterapplystorecredit = ""
    private var specialcartbillingaddress = ""
    private var specialcartg2corderid = ""
    private var specialcartorderid = ""
    private var specialcartbillingoldaddress = ""
    private var specialcartbillingnewaddress = ""
    private var cartrespnsemodelglobal: CartResponseBase? = null
    private var specialshipaddress = ""
    private var specialshiponaddress = ""
    private var specialcarticonofproduct = ""
    private var specialcartavailableqty = 0
    private var specialcartproductcode = ""
    private var specialcartisreorderable = ""
    private var specialcartsubscriptionintervalcode = ""
    private var specialcartbulkpromotion = ""
    private var specialcartstockavailability = ""
    private var specialcartoldproductprice = 0.0
    private var specialcartproductprice = 0.0
    private val nullcase: String? = null
    private var specialcartgiftsetindicator: Boolean? = null
    private var specialcartproductname: String? = null
    private val emaildomainconst = "vgifts3pd"
    private val regexchecking = "[a-zA-Z]"
    private val TAG = "LiveTvcartPO"
    private var ascbillingaddrid = ""
    private var selectedpaymentglobal: Payments? = null
    internal lateinit var viewModel: LiveTvcartPOViewModel
    public lateinit var cartResponseModelglobal: CartResponseBase
    private var payerid = ""
    private var specialcartpayload: ShoppingCartPayload? = null
    public lateinit var binding: LiveTvcartFragmentBinding

    /**
     * Callback.onClick_EXIT in the finally block runs even when a branch throws, including the
     * NullPointerException from v!! on a null view, so the ENTER and EXIT calls stay paired.
     */
    override fun onClick(v: View?) {
        Callback.onClick_ENTER(v)
        try {
            when (v!!.id) {
                R.id.cosntrain_shippingaddressadd -> {
                    lifecycleActivity!!.startActivity(
                        Intent(
                            lifecycleActivity as Context,
                            ShippingAddress::class.java
                        ).apply { putExtra("frompage", "livetv") })
                }
                R.id.cosntrain_addnewacard -> {
                    lifecycleActivity!!.startActivity(
                        Intent(
                            lifecycleActivity as Context,
                            Cardpage::class.java
                        ).apply { putExtra("frompage", "livetv") })
                }
                R.id.tv_shippingaddress_edit -> {
                    val intent = Intent(
                        lifecycleActivity as Context,
                        Addresslist::class.java
                    ).apply { putExtra("addressid", shippingaddressid) }
                    intent.putExtra("frompage", "livetv")
                    intent.putExtra("shippingaddress", "shippingaddress")
                    lifecycleActivity!!.startActivity(intent)
                }
                // The billing address is added through the same ShippingAddress screen, told apart
                // by the "isbilling" extra.
                R.id.cosntrain_billingaddressadd -> {
                    lifecycleActivity!!.startActivity(
                        Intent(
                            lifecycleActivity as Context,
                            ShippingAddress::class.java
                        ).apply {
                            putExtra("isbilling", "isbilling")
                            putExtra("frompage", "livetv")
                        })
                }
                // Unlike the shipping edit, this intent carries no "shippingaddress" extra, only
                // the page source and the billing address id.
                R.id.tv_billingaddress_edit -> {
                    val intent = Intent(
                        lifecycleActivity as Context,
                        Addresslist::class.java
                    ).apply {
                        putExtra("frompage", "livetv")
                        putExtra("addressid", billingaddressid)
                    }
                    lifecycleActivity!!.startActivity(intent)
                }
                R.id.tv_payment_edit -> {
                    startActivity(
                        Intent(
                            lifecycleActivity as Context,
                            CardlistActivity::class.java
                        ).apply { putExtra("frompage", "livetv") })
                }
                R.id.checkout -> proceedpayment()
                R.id.backtext -> {
                    callbackmethod()
                }

                R.id.close -> {
                    callbackmethod()
                }
                R.id.coupenappliedclose -> {
                    if (NetworkManager.isInternetAvailable(lifecycleActivity as Context)) {
                        // This relies on cartResponseModelglobal being initialised. Coupon
                        // removal, coupon apply and store credit all send its cart code.
                        viewModel.removecouponcode(
                            ShoppingCart.intanse as BaseActivity_checkout,
                            cartResponseModelglobal.getCartCode().toString(), this
                        )
                    } else
                        ShoppingCart.intanse.showServerErrorDialog(
                            null,
                            getString(R.string.no_internet_available),
                            false
                        )
                }
                R.id.tv_other_apply -> {
                    if (binding.imgOtherOffercode.text.toString().trim().isNotEmpty()) {
                        if (NetworkManager.isInternetAvailable(lifecycleActivity as Context)) {
                            viewModel.applycouponcode(
                                ShoppingCart.intanse as BaseActivity_checkout,
                                cartResponseModelglobal.getCartCode().toString(),
                                binding.imgOtherOffercode.text.toString(), this
                            )
                        } else
                            ShoppingCart.intanse.showServerErrorDialog(
                                null,
                                getString(R.string.no_internet_available),
                                false
                            )
                    } else {
                        // An empty or blank coupon code clears and hides the inline offer-code
                        // error, so the snackbar is the only message shown.
                        binding.tvOffercodeError.text = ""
                        binding.tvOffercodeError.visibility = View.GONE
                        Common.showerrorsnackbar(
                            binding.close,
                            getString(R.string.entercoupencode)
                        )
                    }
                }
                R.id.tv_storecredit_apply -> {
                    // Store credit can be applied only when the shown balance text does not
                    // contain "0.00". An empty amount field is flagged red with a dialog, and the
                    // request is sent only when the network is available.
                    if (!binding.tvStorecreditAmount.text.toString().contains("0.00")) {
                        if (binding.imgStorecreditOffercode.text.toString().trim().isEmpty()) {
                            binding.imgStorecreditOffercode.setBackgroundResource(
                                R.drawable.bg_edittext_search_barred
                            )
                            ShoppingCart.intanse.showServerErrorDialog(
                                null,
                                getString(R.string.enterstorebalance),
                                false
                            )
                        } else if (NetworkManager.isInternetAvailable(lifecycleActivity as Context))
                            viewModel.applystorecredit(
                                ShoppingCart.intanse as BaseActivity_checkout,
                                cartResponseModelglobal.getCartCode().toString(),
                                binding.imgStorecreditOffercode.text.toString(), this
                            )
                        else
                            ShoppingCart.intanse.showServerErrorDialog(
                                null,
                                getString(R.string.no_internet_available),
                                false
                            )
                    } else {
                        Common.showerrorsnackbar(
                            binding.close,
                            getString(R.string.cannotapplystorecredit)
                        )
                    }
                }
            }
        } finally {
            Callback.onClick_EXIT()
        }
    }

    //call hit apicartcheckout
    private fun proceedpayment() {
        // The checks run in order: a payment must be selected first, then a billing address must
        // exist. A visible billing "add" row means none has been chosen.
        if (selectedpaymentglobal == null) {
            ShoppingCart.intanse.showServerErrorDialog(
                null,
                getString(R.string.pleaseselectanypayment),
                false
            )
        } else {
            if (binding.cosntrainBillingaddressadd.visibility == View.VISIBLE) {
                ShoppingCart.intanse.showServerErrorDialog(
                    null,
                    getString(R.string.addbillingaddress),
                    false
                )
            } else {
                // The comparison is case-sensitive (ignoreCase = false), and a null card type code
                // gives false. Any non-"paypal" method goes to the cart checkout call instead.
                if ((selectedpaymentglobal?.getCardTypeCode().equals("paypal", false))) {
                    (lifecycleActivity as Activity?).let {
                        // The PayPal web view is pushed only when the host activity is a
                        // ShoppingCart. Otherwise the checkout click does nothing.
                        if (it is ShoppingCart) {
                            it.pushFragment(
                                Paypalfragment(),
                                "paypalwebview",
                                true
                            )
                        }
                    }
                } else
                    viewModel.getcartcheckout1(
                        ShoppingCart.intanse as BaseActivity_checkout,
                        this
                    )
            }
        }
    }

    /**
     * This must be assigned before setupBraintreeAndStartExpressCheckout runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    public lateinit var curentobject : LiveTvcartPO

    fun setupBraintreeAndStartExpressCheckout() {
        var braintreeFragment: BraintreeFragment? = null

        try {

            // If the tokenization key is rejected, braintreeFragment stays null and the PayPal
            // request is skipped. The preference write and the livetvpaypal call below still run.
            braintreeFragment =
                BraintreeFragment.newInstance(
                    (ShoppingCart.intanse as Activity),
                    Utilskotlin.brainTree_TokenizationKey
                )
        } catch (e: InvalidArgumentException) {
            // There was an issue with your authorization string.
        }

        // The amount is the cart total with "$" removed, so "$12.50" becomes "12.50". The currency
        // comes from the delivery cost's ISO code, and the "authorize" intent only authorizes the
        // payment here.
        val request =
            PayPalRequest(
                cartResponseModelglobal.getOrderSummary().getTotalPrice().replace("$", "")
            ).currencyCode(cartResponseModelglobal.getOrderSummary().getDeliveryCost().getCurrencyIso())
                .intent("authorize")

        braintreeFragment?.let {
            PayPal.requestOneTimePayment(it, request)
        }

        // Stores this fragment's TAG under "fragmentname" so that later code can see which screen
        // started the PayPal flow.
        Preferences.getPreferenceEditor()
            .putString("fragmentname", TAG).apply()

        ShoppingCart.instance.livetvpaypal(curentobject)
    }

    override fun onError(error: Exception) {
        // Only ErrorWithResponse errors are logged. All other Braintree errors are dropped without
        // notice.
        if (error is ErrorWithResponse) {
            Log.e("Braintree error", error.message.toString())
        }
    }

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        // The nonce and PayPal account details are read but not used further here.
        val nonce: String = paymentMethodNonce.getNonce()
        if (paymentMethodNonce is PayPalAccountNonce) {
            val payPalAccountNonce = paymentMethodNonce
            val email: String = payPalAccountNonce.getEmail()
            val firstName: String = payPalAccountNonce.getFirstName()
            val lastName: String = payPalAccountNonce.getLastName()
            val payerId: String = payPalAccountNonce.payerId
            val billingAddress: PostalAddress = payPalAccountNonce.getBillingAddress()
            val shippingAddress: PostalAddress = payPalAccountNonce.getShippingAddress()
        }
    }

    /**
     * The parameter shadows the payerid field, so that field is left unchanged. The payload pairs
     * the PayPal payer id with the currently selected billing and shipping address ids, which are
     * empty strings if none has been set.
     */
    fun callpaypalsuccess(payerid: String) {
             var payload = Placeorderpaypalupdatebackend(
                 "paypal",
                 payerid, billingaddressid, shippingaddressid
             )
        viewModel.placeorderpaypalbackendudpate(
            ShoppingCart.intanse as BaseActivity_checkout,
            this,
            payload
        )
    }

    internal fun handleError(errorModel: ErrorModel) {

            // Code "M1005" is matched case-insensitively and shows the dialog without the server
            // message. Every other code shows the message from the error model.
            if (errorModel.getCode().equals("M1005",true)) {
                ShoppingCart.intanse.showServerErrorDialog(
                    null
                )
            } else {
                ShoppingCart.intanse.showServerErrorDialog(
                    null,
                    errorModel.getMessage(),
                    false
                )
            }
    }
}
