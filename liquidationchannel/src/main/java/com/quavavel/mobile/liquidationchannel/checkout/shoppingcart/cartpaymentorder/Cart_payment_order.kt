/*
 * Drives the review-and-pay step of a cart checkout: the fragment asks CartPaymentOrderViewModel
 * for cart data and renders products, delivery mode, shipping and billing addresses, the total,
 * payment tiles and gift options. Cart replies reach invoke(CartResponseBase, String), which
 * stores the cart, rebuilds the screen through setdata() and then reads a Firebase flag that can
 * drop the paypal tile. setdata() calls clicklistener() last, because the billing checkbox
 * listener depends on the addresses that setdata() resolves. The checkout button is only made
 * fully opaque and clickable once a payment tile is selected and the billing "add" panel is
 * hidden. proceedpayment() then opens a wallet fragment or sends a place-order request whose JSON
 * reply opens the success screen.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.cartpaymentorder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.exceptions.ErrorWithResponse
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustompaymentItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.address.Addresslist
import com.quavavel.mobile.liquidationchannel.checkout.address.ShippingAddress
import com.quavavel.mobile.liquidationchannel.checkout.card.CardlistActivity
import com.quavavel.mobile.liquidationchannel.checkout.card.Cardpage
import com.quavavel.mobile.liquidationchannel.checkout.model.giftoption.GiftOptionRequestModel
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderpaypalupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.AmazonPayfragment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.OrderSuccessfulFragment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.Paypalfragment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.CartPaymentOrderFragmentBinding
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.vglomnichannel.model.ErrorModel
import org.json.JSONObject
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Address
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.CartResponseBase
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Payments
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.SaveGiftMessage_Base

/**
 * Besides the click, back-press and Braintree listener interfaces, the fragment implements three
 * function types, so passing `this` to the view model supplies the reply callbacks. The three
 * invoke overloads handle a raw String reply parsed as JSON, a cart response with a string tag,
 * and a gift-message save result.
 */
class Cart_payment_order : Fragment()              ,View.OnClickListener, ShoppingCart.OnBackPressedListener, PaymentMethodNonceCreatedListener,
    BraintreeErrorListener, (String) -> Unit, (CartResponseBase, String) -> Unit,
    (Int, Int, SaveGiftMessage_Base) -> Unit {
    /**
     * Assigned in onActivityCreated; any method that reaches viewModel before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CartPaymentOrderViewModel
    /**
     * Inflated in onCreateView; every handler in the class reads views through it, so none may run
     * before the view exists.
     */
    lateinit var binding: CartPaymentOrderFragmentBinding
    /**
     * Latest cart returned by the backend; setdata, the click handlers and the callbacks all read
     * it, and reading it before the first cart reply throws. setdata also changes it in place by
     * inserting wallet entries into card.payments.
     */
    lateinit var cartResponseModelglobal: CartResponseBase
    /**
     * Address ids sent with every place-order request; both stay empty strings until setdata or
     * the billing checkbox assigns them.
     */
    var shippingaddressid: String = ""
    var billingaddressid: String = ""
    /**
     * Billing text and id that setdata shows when the cart has exactly two addresses. Unchecking
     * "billing same as shipping" restores them, and an empty text means unchecking changes
     * nothing.
     */
    var uncheckbillingaddress: String = ""
    var uncheckbillingaddressid: String = ""
    /**
     * Last gift message text the watcher accepted; it is written back when an edit leaves more
     * than 3 lines and more than 135 characters.
     */
    var lastText: String = ""
    /**
     * Position (0 or 1) of the shipping address in cartResponseModelglobal.address; the billing
     * checkbox uses it to copy the shipping text into the billing panel.
     */
    var shippingaddressidindex: Int = 0
    /**
     * Rebuilt on every setdata call over whichever payments list is in use, then rebound to
     * showcardslist.
     */
    lateinit var adapter_payments: CustompaymentItemadapter
    /**
     * Null until a payment tile is tapped; proceedpayment refuses to continue while it is null.
     */
    var selectedpaymentglobal: Payments? = null
    /**
     * Non-null only when the cart had at least one address; clicklistener attaches the billing
     * checkbox handler only in that case.
     */
    var addressshipping: Address? = null
    /**
     * Holds this fragment once onCreateView runs; setupBraintreeAndStartExpressCheckout hands it
     * to the host's cartpaypal.
     */
    lateinit var curentobject: Cart_payment_order
    /**
     * Used in place of card.payments when the cart has no payments list; setdata fills it with the
     * wallet entries and getfirebasedata may remove its first entry.
     */
    val paymentlist = ArrayList<Payments>()

    /**
     * Inflates the data-binding layout and registers the fragment as the host's back-press
     * listener. The cast means the host must be a ShoppingCart, or a ClassCastException is thrown.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
                com.quavavel.mobile.liquidationchannel.R.layout.cart_payment_order_fragment,
                container,
                false
        )
        (activity as ShoppingCart).setOnBackPressedListener(this)
        curentobject=this
        return binding.root
    }


    /**
     * Creates the view model and, when online, requests the cart with this fragment as callback.
     * The observer only stores the first non-null response and does not render it; rendering
     * happens when the reply reaches invoke(CartResponseBase, String). When offline, the host
     * shows the no-internet dialog and no request is made.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CartPaymentOrderViewModel::class.java)
        // Only dims the button; its clickability is not changed, so a tap still reaches
        // proceedpayment, which rejects a missing payment or billing address with a dialog.
        binding.checkout.alpha = 0.3F
        if (NetworkManager.isInternetAvailable(activity)) {
            viewModel.getshoppingcartdata(ShoppingCart.intanse, this)
            // The observer's lifecycle owner is the host activity instance, not the fragment, and
            // the host's unsubscribe is called with the same LiveData after the first non-null
            // value.
            viewModel.getCartResponseModel().observe(ShoppingCart.intanse, Observer { response ->
                if (response != null) {
                    ShoppingCart.intanse.unsubscribe(viewModel.getCartResponseModel())
                    cartResponseModelglobal = response
                    if (cartResponseModelglobal == null) {
                        ShoppingCart.intanse.dismissProgressDialog()
                    }
                }
            })
        }
        else {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }
    }

    /**
     * Sends every listed view's clicks to onClick. It runs at the end of each setdata pass, so the
     * listeners are set again after each cart refresh.
     */
    private fun clicklistener() {
        binding.close.setOnClickListener(this)
        binding.backtext.setOnClickListener(this)
        binding.cosntrainAddnewacard.setOnClickListener(this)
        binding.tvShippingaddressEdit.setOnClickListener(this)
        binding.tvBillingaddressEdit.setOnClickListener(this)
        binding.cosntrainBillingaddressadd.setOnClickListener(this)
        binding.checkout.setOnClickListener(this)
        binding.tvPaymentEdit.setOnClickListener(this)
        binding.cosntrainShippingaddressadd.setOnClickListener(this)
        binding.btnSaveMsg.setOnClickListener(this)
        binding.btnCancelMsg.setOnClickListener(this)
        binding.btnEditGiftMsg.setOnClickListener(this)
        if (addressshipping != null) {
            // Checking the box shows the current shipping address (found by
            // shippingaddressidindex) as billing and takes both ids from the first address in the
            // list. Unchecking restores the billing snapshot taken in setdata, if there is one.
            binding.checkBillingdefault.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (binding.checkBillingdefault.isChecked()) {
                        binding.cosntrainBillingaddress.setVisibility(View.VISIBLE)
                        binding.cosntrainBillingaddressadd.setVisibility(View.GONE)
                        binding.billingaddressshow.setText(cartResponseModelglobal.address.get(shippingaddressidindex).firstName + "\n" + cartResponseModelglobal.address.get(shippingaddressidindex).formattedAddress + "," + cartResponseModelglobal.address.get(shippingaddressidindex).country.name)
                        shippingaddressid = cartResponseModelglobal.address.get(0).id
                        billingaddressid = cartResponseModelglobal.address.get(0).id
                    } else {
                        if (uncheckbillingaddress.length > 0) {
                            binding.billingaddressshow.setText(uncheckbillingaddress)
                            billingaddressid = uncheckbillingaddressid
                        }

                    }
                    // Same enablement rule as the payment tile handler: full opacity and clickable
                    // only with a selected payment and the billing "add" panel gone, otherwise
                    // dimmed to 0.3.
                    if (selectedpaymentglobal != null) {
                        if (binding.cosntrainBillingaddressadd.getVisibility() == View.GONE) {
                            binding.checkout.alpha = 1F
                            binding.checkout.isClickable = true

                        } else {
                            binding.checkout.alpha = 0.3F
                        }
                    } else {
                        binding.checkout.alpha = 0.3F
                    }

                }
            })
        }
    }

    /**
     * The code "M1005" (matched ignoring case) gets the host's generic error dialog; any other
     * code shows the server's own message, non-cancellable.
     */
    private fun handleError(errorModel: ErrorModel) {
        if (errorModel.getCode().equals("M1005", true)) {
            ShoppingCart.intanse.showServerErrorDialog(null)
        }else {
            ShoppingCart.intanse.showServerErrorDialog(null, errorModel.message, false)
        }
    }

    /**
     * Renders the whole screen from cartResponseModelglobal, in this order: product rows, delivery
     * mode, addresses, total, payment tiles, gift-option request and state, the gift text watcher,
     * the gift checkbox, and finally clicklistener. It is called again for each cart reply, so
     * every section must be safe to rebuild.
     */
    @SuppressLint("SetTextI18n")
    private fun setdata() {
        // A NullPointerException from clearing the product container is swallowed, and the rows
        // are still added afterwards.
        try {
            binding.cartlist.removeAllViews()
        } catch (e: NullPointerException) {

        }
        // One row is inflated per product and appended to cartlist, so the rows keep the product
        // order of the response.
        for (i in 0 until cartResponseModelglobal.products.size) {
            val test: View = layoutInflater.inflate(com.quavavel.mobile.liquidationchannel.R.layout.custompmadapterlayout, null)
            val imageview: AppCompatImageView = test.findViewById(com.quavavel.mobile.liquidationchannel.R.id.imageview)
            val imagecontrainview: ConstraintLayout = test.findViewById(com.quavavel.mobile.liquidationchannel.R.id.image_contrain)
            val tv_productdesc: AppCompatTextView = test.findViewById(com.quavavel.mobile.liquidationchannel.R.id.tv_productdesc)
            val tv_livetv: AppCompatTextView = test.findViewById(com.quavavel.mobile.liquidationchannel.R.id.tv_livetv)
            val tv_productamount: AppCompatTextView = test.findViewById(com.quavavel.mobile.liquidationchannel.R.id.tv_productamount)
            val tv_productsize: AppCompatTextView = test.findViewById(com.quavavel.mobile.liquidationchannel.R.id.tv_productsize)
            val tv_productqty: AppCompatTextView = test.findViewById(com.quavavel.mobile.liquidationchannel.R.id.tv_productqty)

            // A product with an images list loads the first image's url; one without any images
            // list gets the round launcher icon instead.
            if (cartResponseModelglobal.products.get(i).product.images != null) {
                Utilskotlin.setimagefromurl(ShoppingCart.intanse, cartResponseModelglobal.products.get(i)?.product?.images?.get(0)?.url, imageview)
            }
            else {
                Utilskotlin.setimagefrombimap(ShoppingCart.intanse, com.quavavel.mobile.liquidationchannel.R.mipmap.ic_launcher_round, imageview)
            }
            tv_productdesc.text = cartResponseModelglobal.products.get(i).product.description
            tv_productamount.text = cartResponseModelglobal.products.get(i).totalPrice.formattedValue
            tv_productqty.text = "Qty: " + cartResponseModelglobal.products.get(i).quantity

            // A null isTvEntry leaves the live-TV label with whatever visibility the row layout
            // gives it.
            if (cartResponseModelglobal.products.get(i)?.isTvEntry != null) {
                if (cartResponseModelglobal.products.get(i)?.isTvEntry == true) {
                    tv_livetv.visibility = View.VISIBLE
                }
                else {
                    tv_livetv.visibility = View.GONE
                }
            }
            binding.cartlist.addView(test)
        }
        //        shipping set data
        if (cartResponseModelglobal.deliveryMode.length > 0) {
            for (i in 0 until cartResponseModelglobal.shippingData.deliveryModesCA.size) {
                if (cartResponseModelglobal.deliveryMode.equals(cartResponseModelglobal.shippingData.deliveryModesCA.get(i).code)) {
                    binding.tvStorecreditOffername.setText(cartResponseModelglobal.shippingData.deliveryModesCA.get(i).name)
                    binding.tvShippingamount.setText(cartResponseModelglobal.shippingData.deliveryModesCA.get(i).deliveryCost.formattedValue)
                    break
                }
            }
            for (i in 0 until cartResponseModelglobal.shippingData.deliveryModesUS.size) {
                if (cartResponseModelglobal.deliveryMode.equals(cartResponseModelglobal.shippingData.deliveryModesUS.get(i).code)) {
                    binding.tvStorecreditOffername.setText(cartResponseModelglobal.shippingData.deliveryModesUS.get(i).name)
                    binding.tvShippingamount.setText(cartResponseModelglobal.shippingData.deliveryModesUS.get(i).deliveryCost.formattedValue)
                    break
                }
            }
        }

//        address set data
        if (cartResponseModelglobal.address != null) {
            if (cartResponseModelglobal.address.size > 0) {
                if (cartResponseModelglobal.address.size == 2) {
                    // Two entries with the same id mean a single address serves both roles, so the
                    // checkbox is checked and index 0 is used for both ids.
                    if (cartResponseModelglobal.address.get(0).id.equals(cartResponseModelglobal.address.get(1).id)) {
                        binding.checkBillingdefault.setChecked(true)
                        shippingaddressidindex = 0
                        shippingaddressid = cartResponseModelglobal.address.get(0).id
                        billingaddressid = cartResponseModelglobal.address.get(0).id
                        addressshipping = cartResponseModelglobal.address.get(0)

                        binding.shippingaddressshow.setText(cartResponseModelglobal.address.get(0).firstName + "\n" + cartResponseModelglobal.address.get(0).formattedAddress + "," + cartResponseModelglobal.address.get(0).country.name)
                        binding.billingaddressshow.setText(cartResponseModelglobal.address.get(1).firstName + "\n" + cartResponseModelglobal.address.get(1).formattedAddress + "," + cartResponseModelglobal.address.get(1).country.name)
                        binding.cosntrainBillingaddress.setVisibility(View.VISIBLE)
                        binding.cosntrainBillingaddressadd.setVisibility(View.GONE)

                    }
                    else {
                        binding.checkBillingdefault.setChecked(false)
                        // When both are shipping addresses, the billing flags decide. If address 0
                        // is billing, then 0 is billing and 1 is shipping. If neither is, then 1
                        // is billing and 0 is shipping. If both are billing, nothing is assigned.
                        if (cartResponseModelglobal.address.get(0).shippingAddress && cartResponseModelglobal.address.get(1).shippingAddress) {
                            if (cartResponseModelglobal.address.get(0).billingAddress && cartResponseModelglobal.address.get(1).billingAddress) {
                                // both addresses are shipping and billing: keep the current selection
                            }
                            else if (cartResponseModelglobal.address.get(0).billingAddress) {
                                binding.billingaddressshow.setText(cartResponseModelglobal.address.get(0).firstName + "\n" + cartResponseModelglobal.address.get(0).formattedAddress + "," + cartResponseModelglobal.address.get(0).country.name)
                                billingaddressid = cartResponseModelglobal.address.get(0).id
                                binding.cosntrainBillingaddress.setVisibility(View.VISIBLE)
                                binding.cosntrainBillingaddressadd.setVisibility(View.GONE)
                                binding.shippingaddressshow.setText(cartResponseModelglobal.address.get(1).firstName + "\n" + cartResponseModelglobal.address.get(1).formattedAddress + "," + cartResponseModelglobal.address.get(1).country.name)
                                shippingaddressidindex = 1
                                shippingaddressid = cartResponseModelglobal.address.get(1).id
                                addressshipping = cartResponseModelglobal.address.get(1)

                            }
                            else {
                                binding.billingaddressshow.setText(cartResponseModelglobal.address.get(1).firstName + "\n" + cartResponseModelglobal.address.get(1).formattedAddress + "," + cartResponseModelglobal.address.get(1).country.name)
                                billingaddressid = cartResponseModelglobal.address.get(1).id
                                binding.cosntrainBillingaddress.setVisibility(View.VISIBLE)
                                binding.cosntrainBillingaddressadd.setVisibility(View.GONE)
                                binding.shippingaddressshow.setText(cartResponseModelglobal.address.get(0).firstName + "\n" + cartResponseModelglobal.address.get(0).formattedAddress + "," + cartResponseModelglobal.address.get(0).country.name)
                                shippingaddressidindex = 0
                                shippingaddressid = cartResponseModelglobal.address.get(0).id
                                addressshipping = cartResponseModelglobal.address.get(0)

                            }

                        }
                        else if (cartResponseModelglobal.address.get(0).shippingAddress) {
                            binding.shippingaddressshow.setText(cartResponseModelglobal.address.get(0).firstName + "\n" + cartResponseModelglobal.address.get(0).formattedAddress + "," + cartResponseModelglobal.address.get(0).country.name)
                            shippingaddressidindex = 0
                            shippingaddressid = cartResponseModelglobal.address.get(0).id
                            addressshipping = cartResponseModelglobal.address.get(0)
                            binding.billingaddressshow.setText(cartResponseModelglobal.address.get(1).firstName + "\n" + cartResponseModelglobal.address.get(1).formattedAddress + "," + cartResponseModelglobal.address.get(1).country.name)
                            billingaddressid = cartResponseModelglobal.address.get(1).id
                            binding.cosntrainBillingaddress.setVisibility(View.VISIBLE)
                            binding.cosntrainBillingaddressadd.setVisibility(View.GONE)
                        }
                        else {
                            // Neither flag set on address 0 as shipping, so address 0 is taken as
                            // billing and address 1 as shipping.
                            binding.billingaddressshow.setText(cartResponseModelglobal.address.get(0).firstName + "\n" + cartResponseModelglobal.address.get(0).formattedAddress + "," + cartResponseModelglobal.address.get(0).country.name)
                            billingaddressid = cartResponseModelglobal.address.get(0).id
                            binding.cosntrainBillingaddress.setVisibility(View.VISIBLE)
                            binding.cosntrainBillingaddressadd.setVisibility(View.GONE)
                            binding.shippingaddressshow.setText(cartResponseModelglobal.address.get(1).firstName + "\n" + cartResponseModelglobal.address.get(1).formattedAddress + "," + cartResponseModelglobal.address.get(1).country.name)
                            shippingaddressidindex = 1
                            shippingaddressid = cartResponseModelglobal.address.get(1).id
                            addressshipping = cartResponseModelglobal.address.get(1)

                        }
                    }
                    // Snapshot of the billing choice made above; unchecking "same as shipping"
                    // later restores this text and id.
                    uncheckbillingaddressid = billingaddressid
                    uncheckbillingaddress = binding.billingaddressshow.text.toString()
                }
                else {
                    // With a single address (or more than two), only shipping is set; the billing
                    // panel and billingaddressid keep their previous state.
                    binding.shippingaddressshow.setText(cartResponseModelglobal.address.get(0).firstName + "\n" + cartResponseModelglobal.address.get(0).formattedAddress + "," + cartResponseModelglobal.address.get(0).country.name)
                    shippingaddressidindex = 0
                    shippingaddressid = cartResponseModelglobal.address.get(0).id
                    addressshipping = cartResponseModelglobal.address.get(0)
                }
            }
            else {
                // No addresses: the shipping view is hidden and both "add" panels are shown, so
                // the checkout rule keeps the button dimmed.
                binding.constrainShippingview.setVisibility(View.GONE)
                binding.cosntrainShippingaddressadd.setVisibility(View.VISIBLE)
                binding.cosntrainBillingaddressadd.setVisibility(View.VISIBLE)
            }
        }
        else {
            binding.constrainShippingview.setVisibility(View.GONE)
            binding.cosntrainShippingaddressadd.setVisibility(View.VISIBLE)
            binding.cosntrainBillingaddressadd.setVisibility(View.VISIBLE)
        }
        //      set total amount
        var PaypalFlag = false
        // If any product is a BP entry, the bottom total shows formattedTotalPayableAmount;
        // otherwise it shows orderSummary.totalPrice.
        for (i in 0 until cartResponseModelglobal.products.size) {
            if (cartResponseModelglobal.products.get(i).isBpEntry) {
                PaypalFlag = true
                break
            }
        }
        if (PaypalFlag) {
            binding.tvBottomcheckouttotalamount.setText(cartResponseModelglobal.orderSummary.formattedTotalPayableAmount)

        }
        else {
            binding.tvBottomcheckouttotalamount.setText(cartResponseModelglobal.orderSummary.totalPrice)

        }

//        for payments
        var PaypalFlagforpayment = false
        // With a cart payments list and no BP entry, a paypal entry and an AmazonPay entry are
        // inserted at positions 0 and 1 of the cart's own list. The click handler, proceedpayment
        // and getfirebasedata later identify them by those literals.
        if (cartResponseModelglobal.card.payments != null) {
            for (i in 0 until cartResponseModelglobal.products.size) {
                if (cartResponseModelglobal.products.get(i).isBpEntry()) {
                    PaypalFlagforpayment = true
                    break
                }
            }
            if (PaypalFlagforpayment == false) {
                var paypalPayment = Payments("", "", "paypal", "", "", "", "", "", "", false)
                cartResponseModelglobal.card.payments.add(0, paypalPayment)
                var amazonPayPayment = Payments("", "", "AmazonPay", "", "", "", "", "", "", false)
                cartResponseModelglobal.card.payments.add(1, amazonPayPayment)
            }
            // Tiles are laid out three per row.
            val layoutManager = GridLayoutManager(activity, 3)
            binding.showcardslist.layoutManager = layoutManager
            adapter_payments = CustompaymentItemadapter(cartResponseModelglobal.card.payments)
            binding.showcardslist.adapter = adapter_payments
            // Marks only the tapped position as selected and stores it in selectedpaymentglobal.
            // The payment edit link is hidden for the two wallet entries and shown for any other.
            // For example, tapping position 1 in [paypal, AmazonPay, card] selects AmazonPay,
            // hides the edit link and clears isselected on positions 0 and 2.
            adapter_payments.onItemClickpayments = { selectedpayment: Payments, position: Int ->
                for (i in 0 until cartResponseModelglobal.card.payments.size) {
                    if (position == i) {
                        selectedpaymentglobal = cartResponseModelglobal.card.payments.get(i)
                        cartResponseModelglobal.card.payments.get(i).isselected = true
                        if (cartResponseModelglobal.card.payments.get(i).cardTypeCode.equals("paypal") || cartResponseModelglobal.card.payments.get(i).cardTypeCode.equals("AmazonPay")) {
                            binding.tvPaymentEdit.setVisibility(View.INVISIBLE)

                        }
                        else {
                            binding.tvPaymentEdit.setVisibility(View.VISIBLE)

                        }
                    }
                    else {
                        cartResponseModelglobal.card.payments.get(i).isselected = false
                    }

                }
                adapter_payments.notifyDataSetChanged()
                if (selectedpaymentglobal != null) {
                    if (binding.cosntrainBillingaddressadd.getVisibility() == View.GONE) {
                        binding.checkout.alpha = 1F
                        binding.checkout.isClickable = true
                    }
                    else {
                        binding.checkout.alpha = 0.3F
                    }
                }
                else {
                    binding.checkout.alpha = 0.3F
                }
            }

        }
        else {
            // Same flow as above but over paymentlist, used when the cart carries no payments
            // list; with a BP entry the list gets no wallet entries.
            for (i in 0 until cartResponseModelglobal.products.size) {
                if (cartResponseModelglobal.products.get(i).isBpEntry()) {
                    PaypalFlagforpayment = true
                    break
                }
            }
            if (PaypalFlagforpayment == false) {
                var paypalPayment = Payments("", "", "paypal", "", "", "", "", "", "", false)
                var amazonPayPayment = Payments("", "", "AmazonPay", "", "", "", "", "", "", false)
                paymentlist.add(0, paypalPayment)
                paymentlist.add(1, amazonPayPayment)
            }

            val layoutManager = GridLayoutManager(activity, 3)
            binding.showcardslist.layoutManager = layoutManager
            adapter_payments = CustompaymentItemadapter(paymentlist)
            binding.showcardslist.adapter = adapter_payments
            // Selection rule matches the cart-list handler: one selected entry, edit link hidden
            // for paypal or AmazonPay, checkout enabled only when the billing "add" panel is gone.
            adapter_payments.onItemClickpayments = { selectedpayment: Payments, position: Int ->
                for (i in 0 until paymentlist.size) {
                    if (position == i) {
                        selectedpaymentglobal = paymentlist.get(i)
                        paymentlist.get(i).isselected = true
                        if (paymentlist.get(i).cardTypeCode.equals("paypal") || paymentlist.get(i).cardTypeCode.equals("AmazonPay")) {
                            binding.tvPaymentEdit.setVisibility(View.INVISIBLE)
                        }
                        else {
                            binding.tvPaymentEdit.setVisibility(View.VISIBLE)
                        }
                    }
                    else {
                        paymentlist.get(i).isselected = false
                    }
                }
                adapter_payments.notifyDataSetChanged()
                if (selectedpaymentglobal != null) {
                    if (binding.cosntrainBillingaddressadd.getVisibility() == View.GONE) {
                        binding.checkout.alpha = 1F
                        binding.checkout.isClickable = true
                    }
                    else {
                        binding.checkout.alpha = 0.3F
                    }
                }
                else {
                    binding.checkout.alpha = 0.3F
                }
            }
        }
        // Requests gift option details each time setdata runs. The observer, owned by the host
        // activity, only reacts to a response that carries an error, which it sends to
        // handleError.
        if (NetworkManager.isInternetAvailable(activity)) {
            viewModel.getgiftoptiondetails(ShoppingCart.intanse)
            viewModel.getGiftOptionResponseModel().observe(ShoppingCart.intanse, Observer { response ->
                response?.let {
                    if (response != null) {
                        if (response.error != null) {
                            val errorModel: ErrorModel = response.error
                            handleError(errorModel);
                        }

                    }
                    else {
                        ShoppingCart.intanse.dismissProgressDialog()
                    }
                }
            })
        }
        else {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }

        // Carts with a clearance product show the "no gift option" text instead of the options.
        // For other carts, a gift order with a stored message opens in view mode, a gift order
        // without one opens the editor, and a non-gift cart hides all three message layouts.
        if (!cartResponseModelglobal.orderSummary.hasClrearanceProduct) {
            binding.giftLayout.setVisibility(View.VISIBLE)
            binding.tvNogiftoptiontext.setVisibility(View.GONE)
            binding.giftoptionAvailableLayout.setVisibility(View.VISIBLE)
            if (cartResponseModelglobal.orderSummary.isGiftOrder) {
                binding.cbGiftoption.setChecked(true)
                binding.giftmsgTitleLayout.visibility = View.VISIBLE
                if (cartResponseModelglobal.orderSummary.giftMessage != null) {
                    binding.viewGiftMessageLayout.visibility = View.VISIBLE
                    binding.editGiftMsgLayout.visibility = View.GONE
                    binding.tvGiftmsg.setText(cartResponseModelglobal.orderSummary.giftMessage)
                }
                else {
                    binding.editGiftMsgLayout.visibility = View.VISIBLE
                    binding.viewGiftMessageLayout.visibility = View.GONE
                }
            }
            else {
                binding.cbGiftoption.setChecked(false)
                binding.giftmsgTitleLayout.visibility = View.GONE
                binding.editGiftMsgLayout.visibility = View.GONE
                binding.viewGiftMessageLayout.visibility = View.GONE
            }

        }
        else {
            binding.giftLayout.setVisibility(View.VISIBLE)
            binding.tvNogiftoptiontext.setVisibility(View.VISIBLE)
            binding.giftoptionAvailableLayout.setVisibility(View.GONE)
        }
        //Gift Message Edit Text configuration
        binding.etGiftMsg.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {


            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Computed from the text as it arrived, before any rewrite below changes the
                // field.
                val remainingCount = 135 - (s?.length ?: 0)
                // For more than 3 lines and fewer than 135 characters, a deletion (before > count)
                // only refreshes the counter and returns. An insertion folds every line after the
                // second into the third.
                if (binding.etGiftMsg.lineCount > 3 && binding.etGiftMsg.text!!.length < 135) {
                    if (before > count) {
                        val count = 135 - binding.etGiftMsg.text.toString().length
                        binding.giftmsgCharCount.text = "$count character(s) remaining."
                        return
                    }

                    else {

                        var editTextmsg = ""
                        var intro = ""

                        var extro = ""

                        // The listener is removed so that the setText below does not re-enter this
                        // method, and it is added back once the cursor has moved.
                        binding.etGiftMsg.removeTextChangedListener(this)
                        if (binding.etGiftMsg.lineCount > 3) {
                            val TotalEditTextString = binding.etGiftMsg.text.toString()
                            // Trace of the fold: "a\nb\nc\nd" splits into [a, b, c, d]. The first
                            // passes set intro "a\n" and extro "b\n", and i = 3 and 4 append "c"
                            // and "d". The field becomes "a\nb\ncd " with one trailing space.
                            val ss = TotalEditTextString.split("\n".toRegex()).toList().toTypedArray()
                            for (i in 0..ss.size) {
                                if (i > 2) {
                                    editTextmsg += ss[i - 1]

                                }
                                else {
                                    intro = ss[0] + "\n"
                                    extro = ss[1] + "\n"
                                }
                            }
                            binding.etGiftMsg.setText(intro + extro + editTextmsg.trim() + " ")
                        }


                        val etextTextlength = binding.etGiftMsg.text.toString().length
                        // Moves the cursor to the end of the rewritten text so typing continues
                        // after it.
                        binding.etGiftMsg.setSelection(etextTextlength)
                        binding.etGiftMsg.addTextChangedListener(this)
                    }
                }
                else {
                    // Text over both limits is replaced by lastText. This setText runs with the
                    // listener still attached, so the method runs again for the restored text.
                    // Text within the limits becomes the new lastText.
                    if (binding.etGiftMsg.lineCount > 3 && binding.etGiftMsg.text!!.length > 135) {
                        binding.etGiftMsg.setText(lastText)
                        val etextTextlength = binding.etGiftMsg.text.toString().length
                        binding.etGiftMsg.setSelection(etextTextlength)
                    }
                    else {
                        lastText = binding.etGiftMsg.text.toString()
                    }
                }
                // An empty field shows "135 character(s) remaining - 3 lines". Otherwise the line
                // part is 3 minus lineCount; for example, 100 characters on 2 lines gives "35
                // character(s) remaining - 1 lines". Past 3 lines only the character count is
                // shown.
                if (remainingCount == 135) {
                    binding.giftmsgCharCount.text = "$remainingCount character(s) remaining" + " - " + 3 + " lines"

                }
                else {
                    binding.giftmsgCharCount.text = "$remainingCount character(s) remaining" + " - " + (3 - binding.etGiftMsg.lineCount) + " lines"
                }
                if (binding.etGiftMsg.lineCount > 3) {
                    binding.giftmsgCharCount.text = "$remainingCount character(s) remaining."
                }
            }
        })
        // Checking the box shows the editor (prefilled with the stored message) when no message is
        // stored, or view mode when one is. Unchecking a gift order that has a message sends a
        // save of (false, ""), and the layouts then change in the gift-save callback. Otherwise
        // unchecking hides the layouts locally.
        binding.cbGiftoption.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.giftmsgTitleLayout.visibility = View.VISIBLE;
                if (cartResponseModelglobal.orderSummary.giftMessage == null || cartResponseModelglobal.orderSummary.giftMessage.length == 0) {
                    binding.editGiftMsgLayout.visibility = View.VISIBLE;
                    binding.viewGiftMessageLayout.visibility = View.GONE;
                    binding.etGiftMsg.setText(cartResponseModelglobal.orderSummary.giftMessage)
                }
                else {
                    binding.viewGiftMessageLayout.visibility = View.VISIBLE;
                    binding.editGiftMsgLayout.visibility = View.GONE;
                    binding.tvGiftmsg.setText(cartResponseModelglobal.orderSummary.giftMessage)

                }
            }
            else {
                if (cartResponseModelglobal.orderSummary.isGiftOrder && cartResponseModelglobal.orderSummary.giftMessage.length != 0) {
                    if (NetworkManager.isInternetAvailable(activity)) {
                        var giftoptionsavereqeust = GiftOptionRequestModel(false, "")
                        viewModel.getsavegiftMsg(ShoppingCart.intanse, giftoptionsavereqeust, this);
                    }
                    else {
                        ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
                    }
                }
                else {
                    binding.giftmsgTitleLayout.visibility = View.GONE;
                    binding.editGiftMsgLayout.visibility = View.GONE;
                    binding.viewGiftMessageLayout.visibility = View.GONE;
                    binding.tvNogiftoptiontext.visibility = View.GONE
                }

            }

        }
        // Called last so that addressshipping, set by the address block, decides whether the
        // billing checkbox listener is attached.
        clicklistener()

    }


    /**
     * Starts ShoppingCart with a plain intent; the back text, the close button and the host's back
     * press all end here.
     */
    fun callbackmethod() {
        this.startActivity(Intent(activity, ShoppingCart::class.java))
    }

    override fun doBack() {
        callbackmethod()
    }

    /**
     * Returns 0 for null or empty input, otherwise one more than the number of "\n" characters;
     * for example, "a\nb\nc" gives 3.
     */
    fun mtdCountLines(str: String?): Int {
        var countLines: Int = 0
        if (str != null && str.length != 0) {
            // default it to one line
            countLines = 1;
            var pos = 0;
            // indexOf returns -1 when no newline remains, so adding 1 gives 0 and ends the loop.
            // Otherwise pos moves just past the newline that was found.
            while (((str.indexOf("\n", pos, false) + 1).also { pos = it }) != 0) {
                countLines++;
            }
        }
        return countLines
    }

    /**
     * Checks run in a fixed order: a payment must be selected, then the billing "add" panel must
     * be hidden. After that, paypal and AmazonPay open their own fragments and any other card goes
     * to the backend place-order call.
     */
    private fun proceedpayment() {
        if (selectedpaymentglobal == null) {

            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.pleaseselectanypayment), false)
        }
        else {
            if (binding.cosntrainBillingaddressadd.getVisibility() == View.VISIBLE) {
                ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.addbillingaddress), false)

            }
            else {
                // selectedpaymentglobal is non-null here, so the safe call only guards the
                // nullable cardTypeCode.
                if (selectedpaymentglobal?.cardTypeCode.equals("paypal")) {
                    if (activity is ShoppingCart) {
                        (activity as ShoppingCart).pushFragment(Paypalfragment(), "paypalwebview", true)
                    }
                }
                else {
                    if (selectedpaymentglobal?.cardTypeCode.equals("AmazonPay")) {
                        if (activity is ShoppingCart) {
                            (activity as ShoppingCart).pushFragment(AmazonPayfragment(), "amazonPaywebview", true)
                        }
                    }
                    else {
                        // Any null card field becomes the text "null", because Kotlin's toString
                        // on a nullable receiver returns "null".
                        val request = Placeorderupdatebackend(
                                selectedpaymentglobal?.paymentId.toString(),
                                billingaddressid,
                                shippingaddressid,
                                selectedpaymentglobal?.cardTypeCode.toString(),
                                selectedpaymentglobal?.lastCardsDigits.toString(),
                                selectedpaymentglobal?.nameOnCard.toString(),
                                selectedpaymentglobal?.expiryMonth.toString(),
                                selectedpaymentglobal?.expiryYear.toString(),

                                        )
                        // The fragment is passed as the callback target for the place-order reply.
                        viewModel.placeorderbackendudpate(ShoppingCart.intanse, this, request);

                    }
                }

            }
        }

    }
    /**
     * Starts a Braintree PayPal one-time payment with the "authorize" intent. An
     * InvalidArgumentException leaves braintreeFragment null, so no payment is requested, but the
     * preference write and the host's cartpaypal call still run.
     */
    fun setupBraintreeAndStartExpressCheckout() {
        var braintreeFragment: BraintreeFragment? = null
        try {
            braintreeFragment = BraintreeFragment.newInstance(ShoppingCart.intanse, Utilskotlin.brainTree_TokenizationKey)
        } catch (e: InvalidArgumentException) {
            // There was an issue with your authorization string.
        }
        // The amount is totalPrice with every "$" removed, for example "$42.50" becomes "42.50".
        // The currency comes from deliveryCost.currencyIso.
        val payamount: String = cartResponseModelglobal.orderSummary.totalPrice.replace("$","")
        val request = PayPalRequest(payamount)
                .currencyCode(cartResponseModelglobal.orderSummary.deliveryCost.currencyIso)
                .intent("authorize")
        // Starts the PayPal one-time payment flow
        if (braintreeFragment != null) {
            PayPal.requestOneTimePayment(braintreeFragment, request)
        }
        //To find outfragment name
        Preferences.getPreferenceEditor().putString("fragmentname","Cart_payment_order").apply()
        ShoppingCart.getInstance().cartpaypal(curentobject)
    }

    /**
     * Only ErrorWithResponse is logged; any other exception is ignored.
     */
    override fun onError(error: Exception) {
        if (error is ErrorWithResponse) {
            Log.e("Braintree error", error.message.toString())
        }
    }

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        paymentMethodNonce.nonce
        if (paymentMethodNonce is PayPalAccountNonce) {
            val payPalAccountNonce = paymentMethodNonce
            payPalAccountNonce.email
            payPalAccountNonce.firstName
            payPalAccountNonce.lastName
            payPalAccountNonce.payerId
            payPalAccountNonce.billingAddress
            payPalAccountNonce.shippingAddress
        }
    }

    /**
     * Places a paypal order with the payer id and the current billing and shipping ids; the
     * fragment is passed as the callback for the reply.
     */
    fun callpaypalsuccess(payerid:String) {
        val request = Placeorderpaypalupdatebackend("paypal",payerid, billingaddressid,shippingaddressid)
        viewModel.placeorderpaypalbackendudpate(ShoppingCart.intanse, this, request);

    }

    /**
     * The tag "address" means an address update: its result is read from
     * viewModel.getAddAddressresponse(), not from the response argument. Any other tag is a cart
     * reply, which is stored and rendered only when cartCode is non-null. For both tags, the
     * closing block shows the payment layout only when the response has products; otherwise it
     * shows "$0.00".
     */
    override fun invoke(response: CartResponseBase, addressresponse: String) {
        if (addressresponse.equals("address")) {
            var addressresponse = viewModel.getAddAddressresponse()
            if (addressresponse.error != null) {
                var errormodel = addressresponse.error
                handleError(errormodel)
                // An error flips the checkbox back. setChecked does not fire the checkbox's
                // OnClickListener, so this does not start another update.
                if (binding.checkBillingdefault.isChecked()) {
                    binding.checkBillingdefault.setChecked(false)
                }
                else {
                    binding.checkBillingdefault.setChecked(true)
                }
            }
            else {
                if (binding.checkBillingdefault.isChecked()) {
                    binding.cosntrainBillingaddress.setVisibility(View.VISIBLE)
                    binding.cosntrainBillingaddressadd.setVisibility(View.GONE)
                }
                else {
                    binding.cosntrainBillingaddress.setVisibility(View.GONE)
                    binding.cosntrainBillingaddressadd.setVisibility(View.VISIBLE)
                }
                Common.showerrorsnackbar(binding.close, getString(R.string.shippingaddress_updated))
                // Fetches the cart again; that reply comes back into this method and rebuilds the
                // screen through setdata.
                viewModel.getshoppingcartdata(ShoppingCart.intanse, this)

            }
        }
        else {
            if (response.cartCode != null) {

                cartResponseModelglobal = response
                setdata()
                //            for paypal flow
                if (adapter_payments != null) {

                    // Tells the adapter whether any product is a BP entry, then re-reads the
                    // Firebase paypal flag, which may remove the paypal tile.
                    var PaypalFlag = false
                    for (i in 0 until cartResponseModelglobal.products.size) {
                        if (cartResponseModelglobal.products.get(i).isBpEntry) {
                            PaypalFlag = true
                            adapter_payments.updatenotifypaypal(true)
                            break
                        }
                    }
                    if (PaypalFlag == false) {
                        adapter_payments.updatenotifypaypal(false)
                    }

                    getfirebasedata()
                }
            }
        }
        // Uses the response argument for both tags, so an address reply also decides whether the
        // payment layout is shown.
        if (response.products != null && response.products.size != 0) {
            binding.cartPaymentLayout.setVisibility(View.VISIBLE)
        }
        else {
            binding.cartPaymentLayout.setVisibility(View.GONE)
            binding.tvBottomcheckouttotalamount.text="$0.00"
        }
    }

    /**
     * Reads the "showPaypal" node once per cart reply. A value of exactly false removes a leading
     * paypal entry from the cart list and from paymentlist. A missing node gives null from
     * getValue, so nothing is removed.
     */
    private fun getfirebasedata() {
        //        checkpaypalavailabilty
        val database = FirebaseDatabase.getInstance()
        val myRef = database.getReference("showPaypal")
        // This runs on every cart response, so the node is read once each time rather than
        // adding a listener that stays registered.
        myRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once with the current value.
                val value = dataSnapshot.getValue()
                if (cartResponseModelglobal.card.payments.size > 0) {

                    if (value == false) {
                        // The cart list's first entry is matched ignoring case, while paymentlist
                        // needs an exact "paypal".
                        if (cartResponseModelglobal.card.payments.get(0).cardTypeCode.equals("paypal", true)) {
                            cartResponseModelglobal.card.payments.removeAt(0)
                            adapter_payments.notifyDataSetChanged()
                        }
                    }
                }
                if (paymentlist.size > 0) {
                    if (value == false) {
                        if (paymentlist.get(0).cardTypeCode.equals("paypal")) {
                            paymentlist.removeAt(0)
                            adapter_payments.notifyDataSetChanged()
                        }
                    }

                }
                Log.e("TAG", "Value is: $value")
            }

            override fun onCancelled(error: DatabaseError) { // Failed to read value
                Log.e("TAG", "Failed to read value.", error.toException())
            }
        })
    }

    /**
     * Parses a place-order reply. JSON containing "orderId" opens OrderSuccessfulFragment with the
     * full JSON string under "cartdata", but only when the host is a ShoppingCart. Parse errors
     * are printed and no dialog is shown.
     */
    override fun invoke(response: String) {
        try {
            val jsonObject = JSONObject(response)
            val cartCode: String? = Preferences.getPreferences().getString("cartCode", null)
            if (jsonObject.has("orderId")) {
                if (activity is ShoppingCart) {
                    val orderSuccessfulFragment = OrderSuccessfulFragment();
                    val args = Bundle()
                    args.putString("cartdata", jsonObject.toString())
                    orderSuccessfulFragment.setArguments(args);
                    (activity as ShoppingCart).pushFragment(orderSuccessfulFragment, "ordersuccess", true)

                }

            }
            println("response$jsonObject")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On errors, the first error's message is shown, or the generic dialog if it has none. An
     * empty errors list throws inside the try and is only printed. On success, the gift fields are
     * copied into the cached order summary and the layouts change to view mode or are hidden.
     */
    override fun invoke(p1: Int, p2: Int, saveGiftMessage_Base: SaveGiftMessage_Base) {
        try {
            if (saveGiftMessage_Base.errors != null) {
                if (saveGiftMessage_Base.errors.get(0).message != null) {
                    ShoppingCart.intanse.showServerErrorDialog(null, saveGiftMessage_Base.errors.get(0).message, false)
                }
                else {
                    ShoppingCart.intanse.showServerErrorDialog(null)
                }
            }
            else {
                cartResponseModelglobal.orderSummary.isGiftOrder = saveGiftMessage_Base.shoppingCart.cartData.isGiftOrder
                if (saveGiftMessage_Base.shoppingCart.cartData.giftMessage != null) {
                    cartResponseModelglobal.orderSummary.giftMessage = saveGiftMessage_Base.shoppingCart.cartData.giftMessage
                }
                else {
                    // A null message is stored as "" so that later length checks in the gift
                    // checkbox and cancel handlers do not meet a null.
                    cartResponseModelglobal.orderSummary.giftMessage = ""
                }
                cartResponseModelglobal.orderSummary.hasClrearanceProduct = saveGiftMessage_Base.shoppingCart.cartData.hasClrearanceProduct;
                if (saveGiftMessage_Base.shoppingCart.cartData.isGiftOrder) {
                    binding.giftmsgTitleLayout.visibility = View.VISIBLE
                    binding.editGiftMsgLayout.visibility = View.GONE
                    binding.viewGiftMessageLayout.visibility = View.VISIBLE
                    binding.tvGiftmsg.setText(cartResponseModelglobal.orderSummary.giftMessage)
                }
                else {
                    binding.giftmsgTitleLayout.visibility = View.GONE
                    binding.editGiftMsgLayout.visibility = View.GONE
                    binding.viewGiftMessageLayout.visibility = View.GONE
                }
                binding.tvNogiftoptiontext.visibility = View.GONE

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A null view throws from the !! before any branch runs. Each id maps to one action.
     */
    override fun onClick(view: View?) {
        when (view!!.getId()) {
            R.id.backtext -> {
                callbackmethod()
            }
            R.id.close -> {
                callbackmethod()
            }
            // Opens the card entry screen with the "fpccartpo" origin marker.
            R.id.cosntrain_addnewacard -> {
                var intent = Intent(activity, Cardpage::class.java)
                intent.putExtra("frompage", "fpccartpo");
                activity!!.startActivity(intent)
            }
            R.id.checkout -> {
                proceedpayment()
            }
            // A non-empty message is saved as a gift order with that text; an empty one shows
            // error_gift_msg without a request.
            R.id.btn_save_msg -> {
                if (binding.etGiftMsg.text.toString().length > 0) {
                    if (NetworkManager.isInternetAvailable(activity)) {
                        var giftoptionsavereqeust = GiftOptionRequestModel(true, binding.etGiftMsg.text.toString())
                        viewModel.getsavegiftMsg(ShoppingCart.intanse, giftoptionsavereqeust, this);
                    }
                    else {
                        ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
                    }
                }
                else {
                    ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.error_gift_msg), false)
                }
            }
            // Shipping edit passes the current shipping id and a "shippingaddress" marker. Billing
            // edit sends the same screen the billing id without that marker.
            R.id.tv_shippingaddress_edit -> {
                var intent = Intent(activity, Addresslist::class.java)
                intent.putExtra("frompage", "fpccartpo");
                intent.putExtra("addressid", shippingaddressid);
                intent.putExtra("shippingaddress", "shippingaddress");
                activity!!.startActivity(intent)
            }
            R.id.tv_billingaddress_edit -> {
                var intent = Intent(activity, Addresslist::class.java)
                intent.putExtra("frompage", "fpccartpo");
                intent.putExtra("addressid", billingaddressid);
                activity!!.startActivity(intent)
            }
            R.id.tv_payment_edit -> {
                var intent = Intent(activity, CardlistActivity::class.java)
                intent.putExtra("frompage", "fpccartpo");
                startActivity(intent)
            }
            R.id.cosntrain_shippingaddressadd -> {
                var intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("frompage", "fpccartpo");
                activity!!.startActivity(intent)
            }
            // Same address-entry screen as adding a shipping address; the extra "isbilling" marks
            // it as a billing entry.
            R.id.cosntrain_billingaddressadd -> {
                var intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("isbilling", "isbilling");
                intent.putExtra("frompage", "fpccartpo");
                activity!!.startActivity(intent)
            }
            // Switches to the editor prefilled with the stored message from the cached order
            // summary.
            R.id.btn_edit_gift_msg -> {
                binding.editGiftMsgLayout.visibility = View.VISIBLE
                binding.viewGiftMessageLayout.visibility = View.GONE
                val giftMsg = cartResponseModelglobal.getOrderSummary().getGiftMessage();
                binding.etGiftMsg.setText(giftMsg)
            }
            // A blank stored message unchecks the gift box, which runs its change listener.
            // Otherwise the stored message is shown again in view mode. Any exception while hiding
            // the keyboard is swallowed.
            R.id.btn_cancel_msg -> {
                val giftMessage = cartResponseModelglobal.getOrderSummary().getGiftMessage() as String
                if (giftMessage.trim().length == 0) {
                    binding.cbGiftoption.setChecked(false);
                }
                else {
                    binding.editGiftMsgLayout.visibility = View.GONE
                    binding.viewGiftMessageLayout.visibility = View.GONE
                    binding.viewGiftMessageLayout.visibility = View.VISIBLE
                    binding.tvGiftmsg.setText(cartResponseModelglobal.getOrderSummary().getGiftMessage())
                }
                try {
                    Utilskotlin.hideKeyboard(activity!!)
                } catch (e: Exception) {

                }
            }
        }

    }


}
