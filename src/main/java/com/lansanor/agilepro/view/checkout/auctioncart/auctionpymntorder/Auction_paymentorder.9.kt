package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.utils.Common
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.request.EmiProudcts
import com.lansanor.agilepro.view.checkout.model.request.Placeorderupdatebackend
import com.lansanor.agilepro.view.checkout.shoppingcart.OrderSuccessfulFragment
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.CartServiceFile
import java.util.ArrayList
import org.json.JSONObject

/**
 * Checkout payment screen for auction carts. It is also the callback for cart responses, where the
 * string tags the result, and for order placement results, which arrive as raw JSON strings.
 */
class Auction_paymentorder : Fragment(), View.OnClickListener,
    ShoppingCart.OnBackPressedListener,ShoppingCart.onGPay,
    (CartResponseBase, String) -> Unit, (String) -> Unit,
    AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {

    internal lateinit var binding: AuctionPayorderFragmentBinding
    var cartResponseModelglobal: CartResponseBase? = null
    private var selectedpaymentglobal: Payments? = null
    internal lateinit var viewModel: AuctionPaymentorderViewModel
    private var emiProductsList = ArrayList<EmiProudcts>()
    private var shippingaddressid: String = ""
    private var billingaddressid: String = ""
    private var defaultCountry: String? = ""



    /**
     * The tag selects the branch: "final" places the order, "address" handles an address update
     * result, and anything else is treated as a refreshed cart.
     */
    override fun invoke(response: CartResponseBase, addressresponse: String) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        if (addressresponse  == "final") {
                // If no payment is selected, the payment id is sent as the text "null". A missing
                // Signified session id is sent as an empty string.
                val billingkey = Placeorderupdatebackend(selectedpaymentglobal?.getPaymentId().toString(), billingaddressid, shippingaddressid,
                    Preferences.getPreferences().getString("SignifiedSessionId", "") ?: "", emiProductsList)
                viewModel.placeorderbackendudpate(ShoppingCart.intanse,this,billingkey)
        }else if (addressresponse  == "address") {
            val addressresponse = viewModel.addAddressresponse
            if (addressresponse.error != null) {
                var message: String = ""
                // M1013 triggers a silent re-login with the stored auto-login credentials and the
                // saved guid. No error is shown for it.
                if(addressresponse.error!!.code=="M1013"){
                     message =  Preferences.getPreferencesnew().getString("guid", "").toString()
                    CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(),
                        LocalStorage.getAutoLoginPassword(), message, true)
                }else{
                    handleError(addressresponse.error!!)
                }
                // The failed update reverts the billing checkbox, undoing the user's toggle.
                if (binding.checkBillingdefault.isChecked()) {
                    binding.checkBillingdefault.setChecked(false)
                } else {
                    binding.checkBillingdefault.setChecked(true)
                }

            } else {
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
            if (response.getCartCode() != null) {
                binding.imgOtherOffercode.setText("")
                binding.imgStorecreditOffercode.setText("")
                // The cards and addresses snapshot is refreshed only by checkout API calls. Other
                // responses reuse the earlier snapshot, which must already be set or the !! below
                // throws.
                if (viewModel.ischeckoutapicall) {
                    cartResponseModelglobalwithcardsaddress = response
                }


                cartResponseModelglobal = response
                defaultCountry = cartResponseModelglobal!!.getDeliveryCountry()
                cartResponseModelglobal!!.setCard(cartResponseModelglobalwithcardsaddress!!.card)

                if (cartResponseModelglobalwithcardsaddress!!.card != null) {
                    if (cartResponseModelglobalwithcardsaddress!!.card.payments != null) {
                        if (cartResponseModelglobalwithcardsaddress!!.card.payments.size > 0) {
                            // Payments are matched by index, so the snapshot list and the current
                            // cart's list must line up.
                            for (i in 0 until cartResponseModelglobalwithcardsaddress!!.card.payments.size) {
                                cartResponseModelglobalwithcardsaddress!!.card.payments[i].isDefault()
                                if (cartResponseModelglobalwithcardsaddress!!.card.payments[i].isDefault()) {
                                    cartResponseModelglobal!!.card.payments[i].setIsselected(true)
                                    selectedpaymentglobal = cartResponseModelglobal!!.card.payments[i]
                                    binding.checkout.alpha=1.0F
                                    binding.checkout.setClickable(true)
                                    paymentsToPay = cartResponseModelglobal!!.card.payments[i]

                                } else {
                                    cartResponseModelglobal!!.card.payments[i].setIsselected(false)
                                    binding.checkout.alpha=0.3F
                                }
                            }
                        }
                    }
                }

                cartResponseModelglobal!!.setAddress(cartResponseModelglobalwithcardsaddress!!.address)

                binding.tvOffercodeError.visibility = View.GONE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.grey_border);
                binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.grey_border);
                // When store credit is already applied, its amount is shown and the field and
                // apply button are locked. An empty amount unlocks them.
                if (cartResponseModelglobal!!.getStoreCreditUsedPrice().length > 0 && cartResponseModelglobal!!.getStoreCreditUsedPrice() != null) {
                    binding.imgStorecreditOffercode.setText(cartResponseModelglobal!!.getStoreCreditUsedPrice())
                    binding.imgStorecreditOffercode.setEnabled(false)
                    binding.tvStorecreditApply.setEnabled(false)
                } else {
                    binding.imgStorecreditOffercode.setText("")
                    binding.imgStorecreditOffercode.setEnabled(true)
                    binding.tvStorecreditApply.setEnabled(true)
                }


                // A coupon counts as applied only when both the voucher code and the coupon
                // message are non-empty. Otherwise the entry field is shown again.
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


                // Runs after the card and address data have been copied onto the response, so
                // parsing sees them.
                applydataparsing(response)




               clicklistener()
            }
        }
        // Runs for every tag. The payment layout stays hidden while the response has no products.
        if (response.getProducts() != null && response.getProducts().size != 0) {
            binding.auctionPaymentLayout.visibility = View.VISIBLE
        } else {
            binding.auctionPaymentLayout.visibility = View.GONE


        }
    }

    /**
     * Only a response containing "orderId" leads anywhere. Anything without it, or that is not
     * valid JSON, leaves the screen unchanged.
     */
    override fun invoke(response: String) {
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("orderId")) {
                val fragmentActivity: FragmentActivity? = activity
                // Navigation happens only when the host activity is ShoppingCart. The whole order
                // JSON is passed on as "cartdata".
                if (fragmentActivity is ShoppingCart) {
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



}
