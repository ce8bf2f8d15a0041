package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.app.Activity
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
import com.braintreepayments.api.models.PayPalRequest
import com.google.gson.Gson
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.address.Addresslist
import com.quavavel.mobile.liquidationchannel.checkout.address.ShippingAddress
import com.quavavel.mobile.liquidationchannel.checkout.auctioncart.AuctionCartPayPalPageFragment
import com.quavavel.mobile.liquidationchannel.checkout.card.CardlistActivity
import com.quavavel.mobile.liquidationchannel.checkout.card.Cardpage
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.AuctionPayorderFragmentBinding
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import unnamed.CartResponseBase
import unnamed.Payments

/**
 * Checkout review fragment for the auction cart. It handles the page's clicks, the Braintree nonce
 * and error callbacks, and the coupon and store-credit results from AuctionPaymentorderViewModel.
 */
class Auction_paymentorder : Fragment(), View.OnClickListener,
    ShoppingCart.OnBackPressedListener, PaymentMethodNonceCreatedListener, BraintreeErrorListener,
    (Any?, Any?) -> Unit,
    (Any?) -> Any?, AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {

    private lateinit var binding: AuctionPayorderFragmentBinding
    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var curentobject: Auction_paymentorder
    private var selectedpaymentglobal: Payments? = null
    internal lateinit var viewModel: AuctionPaymentorderViewModel
    /**
     * Both address ids start empty and are sent as they stand to the address list and to the order
     * update.
     */
    private var shippingaddressid: String=""
    private var billingaddressid: String=""

    fun callbackmethod() {
        // A missing preference becomes the string "null" through toString(), so only a stored
        // "true" finishes the activity. Any other value reopens ShoppingCart with the auction cart
        // extra.
        val frompage= Preferences.getPreferences().getString("fromwhichpageauctionpo",null).toString()
        if(frompage=="true") {
            lifecycleActivity!!.finish()
        }
        else{
            val intent=Intent(lifecycleActivity,ShoppingCart::class.java)
            intent.putExtra("auctioncart","auctioncart")
            startActivity(intent)
        }
    }

    companion object {
        fun getInstance(): Fragment? {
            return Auction_paymentorder()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.cosntrain_addnewacard -> {
                val intent = Intent(lifecycleActivity, Cardpage::class.java)
                intent.putExtra("frompage", "racartpo")
                lifecycleActivity!!.startActivity(intent)
            }
            R.id.backtext,R.id.close-> {
                callbackmethod()
            }
            R.id.tv_shippingaddress_edit -> {
                val intent = Intent(lifecycleActivity, Addresslist::class.java)
                intent.putExtra("addressid",shippingaddressid)
                intent.putExtra("frompage", "racartpo")
                intent.putExtra("shippingaddress","shippingaddress")
                lifecycleActivity!!.startActivity(intent)

            }
            R.id.tv_billingaddress_edit -> {
                val intent = Intent(lifecycleActivity, Addresslist::class.java)
                intent.putExtra("frompage", "racartpo")
                intent.putExtra("addressid",billingaddressid)
                lifecycleActivity!!.startActivity(intent)

            }
            R.id.cosntrain_shippingaddressadd -> {
                val intent = Intent(lifecycleActivity, ShippingAddress::class.java)
                intent.putExtra("frompage", "racartpo")
                lifecycleActivity!!.startActivity(intent)

            }
            R.id.cosntrain_billingaddressadd -> {
                val intent = Intent(lifecycleActivity, ShippingAddress::class.java)
                intent.putExtra("isbilling", "isbilling")
                intent.putExtra("frompage", "racartpo")
                lifecycleActivity!!.startActivity(intent)

            }
            R.id.tv_storecredit_apply->{
                // Any balance text containing "0.00" counts as no credit and stops before the code
                // check or any network call.
                if (binding.             tvStorecreditAmount.text.toString()              .contains("0.00")) {
                    Common.showerrorsnackbar(binding.close, getString(R.string.cannotapplystorecredit))
                    return
                }
                // A blank code marks the field red and shows a dialog instead of calling the view
                // model.
                if (binding.imgStorecreditOffercode.text.toString().trim().isNotEmpty()) {
                    if (NetworkManager.isInternetAvailable(lifecycleActivity)) {
                        viewModel.applystorecredit(
                                ShoppingCart.intanse as BaseActivity_checkout, cartResponseModelglobal.getCartCode()
                                .toString(), binding.imgStorecreditOffercode.text.toString(), this)

                    } else
                        ShoppingCart.intanse.showServerErrorDialog(null,
                                getString(R.string.no_internet_available), false)
                } else {

                    binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_barred)
                    ShoppingCart.intanse.showServerErrorDialog(null,
                            getString(R.string.enterstorebalance), false)
                }
            }
            R.id.tv_payment_edit -> {
                val intent = Intent(lifecycleActivity, CardlistActivity::class.java)
                intent.putExtra("frompage", "racartpo")
                startActivity(intent)

            }
            R.id.checkout -> {
                proceedpayment()
            }
            R.id.coupenappliedclose->{
                // Removing a coupon needs a connection. Offline, only the dialog is shown and the
                // cart is unchanged.
                if(NetworkManager.isInternetAvailable(lifecycleActivity)) {
                    viewModel.removecouponcode(ShoppingCart.intanse as BaseActivity_checkout,
                        cartResponseModelglobal.getCartCode().toString(), this)
                }
                else
                    ShoppingCart.intanse.showServerErrorDialog(null,
                        getString(R.string.no_internet_available), false)
            }
            R.id.tv_other_apply->{
                if(binding.imgOtherOffercode.text.toString().trim().isNotEmpty()) {
                    if(NetworkManager.isInternetAvailable(lifecycleActivity))
                        viewModel.applycouponcode(ShoppingCart.intanse as BaseActivity_checkout,
                            cartResponseModelglobal.getCartCode().toString(),
                            binding.imgOtherOffercode.text.toString(),
                            this)
                    else
                        ShoppingCart.intanse.showServerErrorDialog(null,
                            getString(R.string.no_internet_available), false)



                }
                else{
                    // The previous coupon error is cleared and hidden, so only the snackbar shows
                    // for a blank code.
                    binding.tvOffercodeError.text=""
                    binding.tvOffercodeError.visibility = View.GONE
                    Common.showerrorsnackbar(binding.close, getString(R.string.entercoupencode))
                }
            }
        }

    }

    private fun proceedpayment() {
        // Checks run in order: a payment must be selected, then a billing address must exist. A
        // visible "add billing" row means none is set.
        if (selectedpaymentglobal==null){
            ShoppingCart.intanse.showServerErrorDialog(null,
                    getString(R.string.pleaseselectanypayment), false)

        }
        else if (binding.cosntrainBillingaddressadd.visibility==View.VISIBLE) {
            ShoppingCart.intanse.showServerErrorDialog(null,
                    getString(R.string.addbillingaddress), false)

        }
        else{
            // The case must match exactly, and a null card type code is not equal, so it falls
            // through to the backend update.
            if("paypal".equals(selectedpaymentglobal?.getCardTypeCode(),false)){
                val gson = Gson()
                val json: String = gson.toJson(cartResponseModelglobal)
                Preferences.getPreferenceEditor().putString("cartresponse", json.toString()).apply()



                // The PayPal page is pushed only when the host activity is ShoppingCart. With any
                // other host, the cart JSON is saved and nothing else happens.
                when (val auctionfragmenteddata = lifecycleActivity) {
                    is ShoppingCart -> {
                        auctionfragmenteddata.pushFragment(AuctionCartPayPalPageFragment(),"paypalwebview" , true)
                    }
                }

            }
            else {
                // Each value goes through toString(), so a null getter result is sent as the text
                // "null", not as an empty string.
                val placeorderupdatebackend: Placeorderupdatebackend = Placeorderupdatebackend(
                        selectedpaymentglobal?.getPaymentId().toString(),
                        billingaddressid,
                        shippingaddressid,
                        selectedpaymentglobal?.getCardTypeCode().toString(),
                        selectedpaymentglobal?.getLastCardsDigits().toString(),
                        selectedpaymentglobal?.getNameOnCard().toString(),
                        selectedpaymentglobal?.getExpiryMonth().toString(),
                        selectedpaymentglobal?.getExpiryYear().toString())
                viewModel.placeorderbackendudpate(ShoppingCart.intanse as BaseActivity_checkout, this, placeorderupdatebackend)
            }
        }
    }



    fun setupBraintreeAndStartExpressCheckout() {
        var mBraintreeFragment:BraintreeFragment?=null
        // If this throws InvalidArgumentException, the fragment stays null and no PayPal request
        // is made. The preference write and auctionpaypal call below still run.
        try {
            mBraintreeFragment = BraintreeFragment.newInstance(
                    ShoppingCart.intanse as Activity?,
                    Utilskotlin.brainTree_TokenizationKey)
        } catch (e: InvalidArgumentException) {

        }
        // The "$" is stripped from the total, so "$12.50" is sent as "12.50". The currency comes
        // from the delivery cost's ISO code.
        val request = PayPalRequest(cartResponseModelglobal.getOrderSummary().getTotalPrice().replace("$", ""))
                .currencyCode(cartResponseModelglobal.getOrderSummary().getDeliveryCost().getCurrencyIso())
                .intent(PayPalRequest.INTENT_AUTHORIZE)
        mBraintreeFragment?.let { PayPal.requestOneTimePayment(it, request) }
        // The fragment name is stored before handing this instance to ShoppingCart for the PayPal
        // flow.
        Preferences.getPreferenceEditor().putString("fragmentname", "Auction_paymentorder").apply()
        ShoppingCart.getInstance().auctionpaypal(curentobject)
    }


    /**
     * Only ErrorWithResponse is logged. Every other exception type passes without any effect.
     */
    override fun onError(error: Exception) {
        if (error is ErrorWithResponse) {
            val errorWithResponse = error as ErrorWithResponse?
            Log.e("Braintree error", errorWithResponse?.message.toString())
        }
    }
}
