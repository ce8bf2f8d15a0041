package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.utils.UxCamEventPlaceOrderFailed
import com.lansanor.agilepro.view.checkout.adapter.CustomShippingmethodadapter
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.checkout.model.shippingmethod
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.CartServiceFile
import com.google.gson.JsonObject
import retrofit2.Response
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

/**
 * Auction checkout payment step. It sets up the PayPal button, applies coupon and store-credit
 * results, and sends shipping-method changes for cartResponseModelglobal.
 */
class Auction_paymentorder : Fragment(),View.OnClickListener,
    ShoppingCart.OnBackPressedListener,ShoppingCart.onGPay, (String) -> Unit, (CartResponseBase, String) -> Unit,AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {
    lateinit var binding: AuctionPayorderFragmentBinding
    lateinit var viewModel: AuctionPaymentorderViewModel

    private var coupenapplieddiscountcode: String = ""
    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var addressProfileResponseModel:AddressProfileResponseModel
    /**
     * The shipping observer reads this flag to ignore results that arrive after the fragment is
     * detached.
     */
    var isDetach:Boolean=false

        /**
         * The PayPal button binding is nullable, so both showing it and wiring its callbacks are
         * skipped when the layout has no such view.
         */
        private fun setupPaymentButton() {
        binding.payPalButton?.visibility = View.VISIBLE
        binding.payPalButton?.let { payPalButton ->
            payPalButton.setup(
                createOrder = CreateOrder { createOrderActions: CreateOrderActions ->
                    Log.v(tag, "CreateOrder")

                    // The amount is totalPrice with its first character dropped, so "$25.00" is
                    // sent as "25.00" in USD. The intent is AUTHORIZE rather than capture, which
                    // is why onApprove authorizes the order.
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
                    // Authorizing here matches the AUTHORIZE intent set in createOrder. The
                    // handler gets this fragment and the approval so it can act on the result.
                    approval.orderActions.authorize(paypalCaptureHandler)
                },
                onCancel = OnCancel {
                    Log.v(tag, "OnCancel")
                    // Cancel and error each log a failed-order event before showing the dialog, so
                    // both outcomes are tracked.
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


    fun applydataparsing(it: CartResponseBase) {
        processCartResponse(it)
    }


    // shows the no-internet message in a dialog with a single button
    private fun showInputBidDialog() {

        val dialog = context?.let { Dialog(it) }
        dialog!!.setContentView(R.layout.custom_dialog_screen)
        val rescode: TextView = dialog.findViewById(R.id.rescode)
        val textmessage: TextView = dialog.findViewById(R.id.textmessage)

        rescode.text = "M1007"
        textmessage.setText(R.string.no_internet_available)

        val cancel: TextView = dialog.findViewById(R.id.tvCancel)
        val ok: TextView = dialog.findViewById(R.id.tvOk)
        // Only one button is visible: Ok is hidden and Cancel is relabelled "Ok". Either one just
        // dismisses the dialog.
        ok.setVisibility(View.GONE)
        cancel.text = "Ok"
        cancel.setOnClickListener { dialog.dismiss() }
        ok.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    override fun applycoupenlistener(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
          // A response missing either the voucher code or the coupon message counts as an invalid
          // code. The remembered discount code is then cleared and the error text is shown.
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
            // The cart is re-rendered from the merged response first, and the click listeners are
            // attached after that.
            applydataparsing(cartResponseModelglobal!!)
            clicklistener()
            // If store credit is already used, its amount is shown and both the field and the
            // apply button are disabled, so no second credit can be entered. Otherwise the field
            // is cleared and enabled again.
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


    private fun shippingcartlistener(
        shippingmethodadapter: CustomShippingmethodadapter,
        e: ArrayList<shippingmethod>
    ) {
        // The adapter position indexes e directly, so e must keep the same order as the adapter's
        // items.
        shippingmethodadapter.setOnItemClickshipping { position ->
            if (NetworkManager.isInternetAvailable(activity)) {
                viewModel.updateshippingmethod(ShoppingCart.intanse,
                    cartResponseModelglobal!!.cartCode.toString(),
                    e[position].id,
                    this@Auction_paymentorder
                )
                if (this@Auction_paymentorder.viewLifecycleOwner != null) {
                    // ShoppingCart.intanse is the lifecycle owner, so the observer outlives this
                    // fragment's view. Each shipping click registers another observer, which is
                    // removed on the first non-null value.
                    viewModel.cartResponseModel.observe(
                        ShoppingCart.intanse,
                        Observer { base ->
                            if (base != null) {
                                // When the fragment is detached, the result is dropped. The return
                                // comes before the unsubscribe call, so the observer stays
                                // registered.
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
                // When offline, no update is sent and only the no-internet dialog is shown.
                ShoppingCart.intanse.showServerErrorDialog(
                    null,
                    getString(R.string.no_internet_available),
                    false
                )
            }


        }
    }

    // after the shipping address is saved, the billing address is updated as well when needed
    private fun shippingAddReplaceOrderLambda4(
        fragment: Auction_paymentorder,
        response: Response<JsonObject?>?
    ) {
        // Work goes on only for a non-null response whose a() result has no "error" key.
        if (response!=null && !response.body()!!.has("error")) {
            // With billingCall set to "successTrue", billingaddreplaceorder runs with false.
            // Otherwise it runs with true, but only when billing addresses exist.
            if (fragment.billingCall.equals("successTrue"))
                fragment.billingaddreplaceorder(false)
            else{
                // The isInitialized check stops reads of the lateinit profile from throwing before
                // it has been assigned.
                if (fragment::addressProfileResponseModel.isInitialized && fragment.addressProfileResponseModel.billingAddresses!=null && !fragment.addressProfileResponseModel.billingAddresses.isEmpty()) {
                    fragment.billingaddreplaceorder(true)
                }
            }

            Log.d("Jsonresponse_setCard", response.body().toString())
        }
    }



}
