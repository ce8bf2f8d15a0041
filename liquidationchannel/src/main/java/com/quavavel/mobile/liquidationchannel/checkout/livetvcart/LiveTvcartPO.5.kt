package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustompaymentItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.LiveTvcartFragmentBinding
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import unnamed.CartResponseBase
import unnamed.Payments

class LiveTvcartPO : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    PaymentMethodNonceCreatedListener,
    BraintreeErrorListener, Function2<CartResponseBase, String, Unit>, Function1<Any, Unit>,
    LiveTvcartPOViewModel.applycoupencartresponse, LiveTvcartPOViewModel.applyStorecredit {
    lateinit var cartResponseModelglobal : CartResponseBase
    lateinit var cartResponseModelglobalwithcardsaddress : CartResponseBase
    lateinit var binding: LiveTvcartFragmentBinding
    internal lateinit var viewModel: LiveTvcartPOViewModel
    lateinit var adapter_payments: CustompaymentItemadapter


    private var shippingaddressid : String = ""
    private var billingaddressid : String = ""
    private var selectedpaymentglobal : Payments?=null

    // Callback from the view model: "address" after an address update, "final" to
    // report the placed order to the backend, anything else for a refreshed cart.
    override fun invoke(response: CartResponseBase, addressresponse: String) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse as Activity)
        if(addressresponse=="address"){
            val p = viewModel.addAddressresponse
            if (p.error != null) {
                handleError(p.error!!)
                // A failed address update inverts the billing-default checkbox, so the box does
                // not keep the state the rejected update was made for.
                if (binding.checkBillingdefault.isChecked){
                    binding.checkBillingdefault.isChecked=false;
                }else{
                    binding.checkBillingdefault.isChecked=true;
                }

            }else {
                if (binding.checkBillingdefault.isChecked){
                    binding.cosntrainBillingaddress.visibility= View.VISIBLE
                    binding.cosntrainBillingaddressadd.visibility= View.GONE
                }else{
                    binding.cosntrainBillingaddress.visibility= View.GONE
                    binding.cosntrainBillingaddressadd.visibility= View.VISIBLE
                }
                Common.showerrorsnackbar(binding.close,getString(R.string.shippingaddress_updated))
                // The cart is reloaded only after a successful address update.
                getdata()
            }

        }
        else if(addressresponse=="final"){
            val placeorderupdatebackend = Placeorderupdatebackend(
                selectedpaymentglobal?.paymentId.toString(),
                billingaddressid,
                shippingaddressid,
                selectedpaymentglobal?.cardTypeCode.toString(),
                selectedpaymentglobal?.lastCardsDigits.toString(),
                selectedpaymentglobal?.nameOnCard.toString(),
                selectedpaymentglobal?.expiryMonth.toString(),
                selectedpaymentglobal?.expiryYear.toString()
            )
            viewModel.placeorderbackendudpate(
                ShoppingCart.intanse as BaseActivity_checkout,
                this,
                placeorderupdatebackend
            )
        }else{
            if (response.cartCode != null) {
                binding.imgOtherOffercode.setText("")
                binding.imgStorecreditOffercode.setText("")
                // Only responses from the checkout call replace the card-and-address snapshot;
                // every other refreshed cart inherits card and address from that snapshot.
                if(viewModel.ischeckoutapicall){
                    cartResponseModelglobalwithcardsaddress=response
                }
                // cartResponseModelglobal and response are the same object, so the card and
                // address copied below are also seen through cartResponseModelglobal.
                cartResponseModelglobal=response
                // cartResponseModelglobalwithcardsaddress is lateinit and is only set by a
                // checkout call, so a refreshed cart that arrives before any checkout call throws
                // here.
                response.card=cartResponseModelglobalwithcardsaddress.card
                response.address=cartResponseModelglobalwithcardsaddress.address
                binding.tvOffercodeError.visibility = View.GONE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                // A non-empty voucher code swaps the code entry field for the applied-coupon
                // banner; an empty one restores the entry field.
                if (cartResponseModelglobal.voucherCode.length > 0) {
                    binding.tvCoupenappliedname.text =
                        cartResponseModelglobal.voucherCode.toString()
                    binding.tvCoupenappliedtextvalue.text =
                        "Congrats! You saved " + cartResponseModelglobal.orderSummary.totalDiscounts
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
                // Listeners are attached again on every cart refresh.
                clicklistener()
                if (adapter_payments != null) {
                    var ispaypalavail = false
                    // A single product with isBpEntry is enough to enable PayPal, so the loop
                    // stops at the first match.
                    for (i in 0 until cartResponseModelglobal.products.size) {
                        if (cartResponseModelglobal.products[i].isBpEntry) {
                            ispaypalavail = true
                            adapter_payments.updatenotifypaypal(true)
                            break
                        }
                    }
                    if (!ispaypalavail) {
                        adapter_payments.updatenotifypaypal(false)
                        // Only index 0 is checked for PayPal; an entry at any other position is
                        // left in the list.
                        if (cartResponseModelglobal.card.payments.size > 0) {
                            if (cartResponseModelglobal.card.payments[0].cardTypeCode.equals(
                                    "paypal",
                                    ignoreCase = true
                                )
                            ) {
                                // card is shared by reference with the snapshot, so removing the
                                // leading PayPal entry also removes it from later refreshes that
                                // copy this card.
                                cartResponseModelglobal.card.payments.removeAt(0)
                                adapter_payments.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        // This runs for every callback type, including "address" and "final", and hides the
        // payment layout when products is null or empty.
        if(response.products!=null&&response.products.size!=0){
            binding.auctionPaymentLayout.visibility=View.VISIBLE
        }else{
            binding.auctionPaymentLayout.visibility=View.GONE
        }
    }
}
