package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.view.View
import androidx.fragment.app.Fragment
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.models.PostalAddress
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderpaypalupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.AuctionPayorderFragmentBinding
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.vglomnichannel.model.ErrorModel
import unnamed.CartResponseBase
import unnamed.Payments

/**
 * Also serves as the cart callback: invoke's second argument is "address" for an address update,
 * "final" for place-order, and anything else for a cart refresh.
 */
class Auction_paymentorder : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    PaymentMethodNonceCreatedListener, BraintreeErrorListener,
    (CartResponseBase, String) -> Unit, (Any?) -> Unit, AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {

    private lateinit var binding: AuctionPayorderFragmentBinding
    public lateinit var cartResponseModelglobal: CartResponseBase
    public lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    private var selectedpaymentglobal: Payments? = null
    lateinit var viewModel: AuctionPaymentorderViewModel
    private var shippingaddressid: String = ""
    private var billingaddressid: String = ""

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        val nonce: String = paymentMethodNonce.nonce
        if (paymentMethodNonce is PayPalAccountNonce) {
            val payPalAccountNonce = paymentMethodNonce as PayPalAccountNonce
            val email: String = payPalAccountNonce.email
            val firstName: String = payPalAccountNonce.firstName
            val lastName: String = payPalAccountNonce.lastName
            val payerId: String = payPalAccountNonce.payerId
            val billingAddress: PostalAddress = payPalAccountNonce.billingAddress
            val shippingAddress: PostalAddress = payPalAccountNonce.shippingAddress
        }
    }

    /**
     * Sends whatever billing and shipping ids are currently held. Both are "" if no address was
     * ever chosen.
     */
    fun callpaypalsuccess(payerid: String) {
        val placeorderpaypalupdatebackend = Placeorderpaypalupdatebackend(
            "paypal",
            payerid,
            billingaddressid,
            shippingaddressid
        )
        // The cast throws ClassCastException if ShoppingCart.intanse is not a
        // BaseActivity_checkout.
        viewModel.placeorderpaypalbackendudpate(ShoppingCart.intanse as BaseActivity_checkout, this, placeorderpaypalupdatebackend)
    }

    fun handleError(errorModel: ErrorModel) {
        // The code is compared ignoring case. M1005 shows the dialog without the server message,
        // and any other code shows the message.
        if (errorModel.code.equals("M1005", true))
            ShoppingCart.intanse.showServerErrorDialog(null)
        else
            ShoppingCart.intanse.showServerErrorDialog(null, errorModel.message, false)
    }

    // Receives the address, place-order and cart results and refreshes the screen
    override fun invoke(response: CartResponseBase, addressresponse: String) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        if (addressresponse == "address") {
            val addAddressresponse = viewModel.addAddressresponse


            if (addAddressresponse.error != null) {
                val error = addAddressresponse.error
                handleError(error)

                // On a failed address update the billing-default checkbox is inverted, which puts
                // it back to the state it had before the user toggled it.
                if (binding.checkBillingdefault.isChecked == true) {
                    binding.checkBillingdefault.isChecked = false
                } else {
                    binding.checkBillingdefault.isChecked = true

                }
            } else {

                if (binding.checkBillingdefault.isChecked == true) {
                    binding.cosntrainBillingaddress.visibility = View.VISIBLE
                    binding.cosntrainBillingaddressadd.visibility = View.GONE
                } else {
                    binding.cosntrainBillingaddress.visibility = View.GONE
                    binding.cosntrainBillingaddressadd.visibility = View.VISIBLE

                }
                Common.showerrorsnackbar(
                    binding.close,
                    getString(R.string.shippingaddress_updated)
                )
                // Reloads data only after a successful address update.
                getdata()
            }


        } else if (addressresponse == "final") {
            // Final step: send the selected payment and addresses to the backend

            val placeorderupdatebackend = Placeorderupdatebackend(selectedpaymentglobal?.paymentId.toString(),
                    billingaddressid,
                            shippingaddressid,selectedpaymentglobal?.cardTypeCode.toString(),
                    selectedpaymentglobal?.lastCardsDigits.toString(),
                    selectedpaymentglobal?.nameOnCard.toString(),
                    selectedpaymentglobal?.expiryMonth.toString(),
                    selectedpaymentglobal?.expiryYear.toString())

            // When no payment is selected, each selectedpaymentglobal?.x.toString() above sends
            // the literal string "null", not an empty value.
            viewModel.placeorderbackendudpate(ShoppingCart.intanse as BaseActivity_checkout, this, placeorderupdatebackend)
        } else {
            // A response with no cartCode leaves the coupon fields and the stored cart untouched.
            if (response.cartCode != null) {

                // Clears both code inputs on every successful refresh.
                binding.imgOtherOffercode.setText("")
                binding.imgStorecreditOffercode.setText("")

                if (viewModel.ischeckoutapicall == true) {

                    cartResponseModelglobalwithcardsaddress = response
                }
                cartResponseModelglobal = response
                // Copies card and address onto the new response so the screen keeps showing them
                // after a coupon or credit change.
                cartResponseModelglobal.card = cartResponseModelglobalwithcardsaddress.card
                cartResponseModelglobal.address =
                    cartResponseModelglobalwithcardsaddress.address
                binding.tvOffercodeError.visibility = View.GONE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                // A non-empty voucherCode shows the applied-coupon panel in place of the code
                // input.
                if (cartResponseModelglobal.voucherCode.length > 0) {
                    binding.tvCoupenappliedname.setText(cartResponseModelglobal.voucherCode.toString())
                    binding.tvCoupenappliedtextvalue.setText("Congrats! You saved " + cartResponseModelglobal.orderSummary.totalDiscounts)
                    binding.tvOtherOffername.visibility = View.GONE
                    binding.imgOtherOffercode.visibility = View.GONE
                    binding.tvOtherApply.visibility = View.GONE
                    binding.constraincoupenapplied.visibility = View.VISIBLE
                    binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                    binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)

                } else {

                    binding.tvOtherOffername.visibility = View.VISIBLE
                    binding.imgOtherOffercode.visibility = View.VISIBLE
                    binding.tvOtherApply.visibility = View.VISIBLE
                    binding.constraincoupenapplied.visibility = View.GONE
                    binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                    binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                }
                applydataparsing(response)
                clicklistener()
            }
        }

        // This runs after every branch, including "address" and "final". A null or empty product
        // list hides the payment layout.
        if (response.products != null && response.products.size != 0){
            binding.auctionPaymentLayout.visibility = View.VISIBLE
        }else{
            binding.auctionPaymentLayout.visibility = View.GONE
        }


    }
}
