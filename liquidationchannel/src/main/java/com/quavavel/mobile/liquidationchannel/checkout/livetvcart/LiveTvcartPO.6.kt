package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.OrderSuccessfulFragment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.LiveTvcartFragmentBinding
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import org.json.JSONObject
import unnamed.CartResponseBase

/**
 * Also serves as a (String) -> Unit callback; invoke receives the raw JSON response from placing
 * the order.
 */
class LiveTvcartPO : Fragment(),View.OnClickListener, ShoppingCart.OnBackPressedListener,
    PaymentMethodNonceCreatedListener,
    BraintreeErrorListener, (Any?, Any?) -> Unit, (String) -> Unit,
    LiveTvcartPOViewModel.applycoupencartresponse,LiveTvcartPOViewModel.applyStorecredit {

    lateinit var binding: LiveTvcartFragmentBinding
    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    private var coupenapplieddiscountcode: String=""

    override fun invoke(response: String) {
        try {
            // A response that is not a JSON object throws here and is only logged, leaving the
            // screen unchanged.
            val paymentMethod = JSONObject(response)
            val cartCode = Preferences.getPreferences().getString("cartCode", null)

            // Only a response with "orderId" moves on to the success screen; any other response,
            // or a host that is not ShoppingCart, does nothing.
            if (paymentMethod.has("orderId")) {
                val shoppingCart = activity
                if (shoppingCart is ShoppingCart) {
                    val orderSuccessfulFragment = OrderSuccessfulFragment()
                    val bundle = Bundle()
                    // The whole response JSON is passed under "cartdata" for the success screen to
                    // read.
                    bundle.putString("cartdata", paymentMethod.toString())
                    orderSuccessfulFragment.arguments = bundle
                    shoppingCart.pushFragment(orderSuccessfulFragment, "ordersuccess", true)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun doBack() {
        callbackmethod()
    }

    /**
     * cartResponseModelglobalwithcardsaddress must be set before any response arrives, because
     * reading an unset lateinit throws.
     */
    override fun applycoupenlistener(it: CartResponseBase) {

        Utilskotlin.hideKeyboard(ShoppingCart.intanse)

        // A non-null voucherCode means the code was applied; otherwise the error branch runs.
        if (it!!.voucherCode != null) {
            // Keep the card and address from the earlier cart response
            this.cartResponseModelglobal = it
            it!!.card = this.cartResponseModelglobalwithcardsaddress.card
            this.cartResponseModelglobal.address = this.cartResponseModelglobalwithcardsaddress.address

            binding.tvOtherOffername.visibility = View.GONE
            binding.imgOtherOffercode.visibility = View.GONE
            binding.tvOffercodeError.visibility = View.GONE
            binding.tvOtherApply.visibility = View.GONE

            binding.constraincoupenapplied.visibility = View.VISIBLE
            binding.tvCoupenappliedname.text = this.cartResponseModelglobal.voucherCode.toString()
            binding.tvCoupenappliedtextvalue.text =
                "Congrats! You saved " + this.cartResponseModelglobal.orderSummary.totalDiscounts
            binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)

            // Redraw from the merged response, then wire the clicks again.
            applydataparsing(this.cartResponseModelglobal)
            clicklistener()
        }
else{
            // Error M3043 is shown as a server error dialog instead of the inline message
            if (it.error.code!=null && it.error.code.equals("M3043")){
                coupenapplieddiscountcode=""
                ShoppingCart.intanse.showServerErrorDialog(null,it.error.message, false)
            }
            else {
                // The code is cleared on either failure so a rejected code is not kept.
                coupenapplieddiscountcode=""
                binding.tvOffercodeError.text = "Invalid code"
                binding.tvOffercodeError.visibility = View.VISIBLE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_barred)
            }

        }
    }

    /**
     * Same card and address merge as the coupon path, but a response without voucherCode changes
     * nothing on screen.
     */
    override fun applystorecreditresponse(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        if (it!!.voucherCode != null) {
            binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            this.cartResponseModelglobal = it
            it!!.card = this.cartResponseModelglobalwithcardsaddress.card
            this.cartResponseModelglobal.address = this.cartResponseModelglobalwithcardsaddress.address
            applydataparsing(this.cartResponseModelglobal)
            clicklistener()
        }

    }
}
