/*
 * Shows the auction checkout page inside the ShoppingCart host activity and drives it from cart
 * answers returned by AuctionPaymentorderViewModel. getdata reads the saved cart entries from
 * preferences and asks the view model for the checkout cart. The answer comes back through
 * invoke(CartResponseBase, String), which stores it in cartResponseModelglobal and calls
 * applydataparsing to rebuild the product rows, the shipping country and methods, the order
 * summary, the addresses and the payment grid. Coupon, store-credit and address answers arrive
 * through the other callbacks and re-run the same rendering. The checkout button goes through
 * proceedpayment: PayPal opens a web page fragment, and any other payment sends an order request
 * whose JSON answer arrives in invoke(String). The lateinit fields must be assigned before any
 * code that reads them, so the order of these calls matters.
 */
package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.evnolia.mobile.EventTracker
import com.evnolia.mobile.Params
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomAdp_shippingcountry
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomShippingmethodadapter
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustompaymentItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.address.Addresslist
import com.quavavel.mobile.liquidationchannel.checkout.address.ShippingAddress
import com.quavavel.mobile.liquidationchannel.checkout.auctioncart.AuctionCartPayPalPageFragment
import com.quavavel.mobile.liquidationchannel.checkout.card.CardlistActivity
import com.quavavel.mobile.liquidationchannel.checkout.card.Cardpage
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Address
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.CartResponseBase
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.DeliveryModesCA
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.DeliveryModesUS
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Payments
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderpaypalupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.RacartEntriesmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.shippingmethod
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.OrderSuccessfulFragment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.AuctionPayorderFragmentBinding
import com.quavavel.mobile.liquidationchannel.model.CartModel
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.vglomnichannel.model.ErrorModel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The auction cart's payment page: the won items, shipping country and method, addresses, coupon
 * and store credit, the order summary and the payment choice; it places the order through
 * AuctionPaymentorderViewModel (or PayPal's web checkout). It also serves as the callback for
 * payment nonces, payment errors, coupon and store-credit results, the cart answers
 * ((CartResponseBase, String) -> Unit) and the order answer ((String) -> Unit), so this fragment can
 * be passed directly as a listener.
 */
class Auction_paymentorder : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener, PaymentMethodNonceCreatedListener,
    BraintreeErrorListener, (CartResponseBase, String) -> Unit, (String) -> Unit, AuctionPaymentorderViewModel.applycoupencartresponse, AuctionPaymentorderViewModel.applyStorecredit {

    /**
     * Set to this fragment in onCreateView and handed to ShoppingCart.auctionpaypal when the
     * PayPal express checkout starts.
     */
    lateinit var curentobject: Auction_paymentorder
    lateinit var binding: AuctionPayorderFragmentBinding
    lateinit var viewModel: AuctionPaymentorderViewModel
    /**
     * The cart currently shown; every cart, coupon and store-credit answer replaces it.
     * setcartlistdata reads this field rather than its caller's argument, so it must be assigned
     * before applydataparsing runs.
     */
    lateinit var cartResponseModelglobal: CartResponseBase
    /**
     * Assigned only from answers that arrive while viewModel.ischeckoutapicall is true. Its card
     * and address lists are copied into every later answer, so a checkout-call answer must arrive
     * before any other cart answer, or reading this lateinit field throws.
     */
    lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    lateinit var addresslistglobal: ArrayList<Address>
    /**
     * Created in setcartlistdata only on checkout-call answers; applyStorecredit and the Firebase
     * callback both need it to be set first.
     */
    lateinit var adapter_payments: CustompaymentItemadapter
    /**
     * Index, 0 or 1, of the shipping address inside cartResponseModelglobal.address; the billing
     * checkbox uses it to copy the shipping address text into the billing view.
     */
    var shippingaddressidindex = 0
    /**
     * The billing address id chosen by the two-address logic in setcartlistdata, restored when the
     * "same as shipping" checkbox is unchecked.
     */
    var uncheckbillingaddressid = ""
    var coupenapplieddiscountcode = ""
    /**
     * The billing and shipping ids below are sent with every place-order request, both card and
     * PayPal.
     */
    var billingaddressid = ""
    var shippingaddressid = ""
    /**
     * Non-null once setcartlistdata has picked a shipping address; clicklistener installs the
     * billing checkbox handler only in that case.
     */
    var addressshipping: Address? = null
    /**
     * Null until a payment tile is picked or a store-credit answer sets one; proceedpayment
     * refuses to place the order while it is null.
     */
    var selectedpaymentglobal: Payments? = null
    /**
     * Store-credit entry that pays part of the order next to the main payment; applyStorecredit
     * sets it, and a store-credit/coupon answer clears it.
     */
    var secondarselectedpaymentglobal: Payments? = null
    /**
     * Display text paired with uncheckbillingaddressid, shown again when the checkbox is
     * unchecked, but only if it is not empty.
     */
    var uncheckbillingaddress: String = ""
    private var postalcode_enterbydefaualt: String = "false"
    /**
     * Used here only through convertdollerwithamount, which formats the amount strings from cart
     * answers for display.
     */
    private lateinit var globalbraindropinstance: BraintreeClient
    private var ictemcartnumber = 0
    /**
     * These amounts are only ever reset to 0.0 in this class, in the store-credit/coupon answer.
     */
    private var topupvalue = 0.0
    private var remaningpaypalbalance = 0.0
    private var storecreidtused = false

    /**
     * The binding is inflated before any listener is attached, because each of these calls reads a
     * view from it. The cast to ShoppingCart throws if this fragment is hosted by any other
     * activity, and the host's back handling is routed to doBack.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = DataBindingUtil.inflate(inflater,R.layout.auction_payorder_fragment,container,false)
        val shoppingCart = activity as ShoppingCart
        shoppingCart.setOnBackPressedListener(this)
        curentobject = this
        // Registered here, before any child fragment can post a result, so a card-removed result
        // is not missed.
        setRecievefragmentresult()

        globalbraindropinstance =
                BraintreeClient.newInstance(activity!!, AppConstants.BRAINTREE_ORDER_TOKEN)

        val navigationicon = binding.ivBack
        navigationicon.setOnClickListener(this)

        binding.shippingaddressadd.setOnClickListener(this)
        binding.constrainBillingaddressadd.setOnClickListener(this)
        binding.shippingaddressshowchange.setOnClickListener(this)
        binding.billingaddressshowchange.setOnClickListener(this)
        binding.checkBillingdefault.setOnClickListener(this)
        binding.checkout.setOnClickListener(this)
        binding.couponcodeback.setOnClickListener(this)
        // The item count is read once, when the view is created; later cart answers do not update
        // the badge.
        val cp = CartProduct(activity!!, binding.root, binding.animationcheckout)
        ictemcartnumber = cp.numberOfItemInTheCart()
        if (ictemcartnumber == 0) {


            // The badge is made visible and given text only when the count is 0; for any other
            // count it keeps the visibility set in the layout.
            binding.tvitemnumber.isVisible = true
            binding.tvitemnumber.text = ictemcartnumber.toString()
        }


        binding.constrainShippingaddressadd.setOnClickListener(this)


        binding.tvPaymentEdit.setOnClickListener(this)


        binding.llcorisfirstpaymentoption.setOnClickListener(this)
        binding.afterloginviewchangeuser.setOnClickListener(this)
        binding.tvChangeuser.setOnClickListener(this)
        binding.tvChangecartuser.setOnClickListener(this)
        binding.llsecondpaymentoption.setOnClickListener(this)



        return binding.root
    }

    /**
     * Runs after onCreate, so this ViewModelProvider-scoped instance replaces the one created
     * there, and getdata and every later call use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AuctionPaymentorderViewModel::class.java)
        getdata()
    }

    /**
     * Public entry to the rendering; the caller must have set cartResponseModelglobal first,
     * because setcartlistdata reads the field and not this argument.
     */
    fun applydataparsing(response:CartResponseBase){
        this.processCartResponse(response)
    }

    /**
     * Rebuilds one row per won product and then the rest of the page, so an answer with no
     * products leaves the list empty but still refreshes the shipping and summary parts.
     */
    private fun processCartResponse(cartResponseModel:CartResponseBase){
        try {
            // Clearing first keeps a re-render after a coupon or store-credit answer from
            // appending a second copy of each product row.
            binding.cartlist.removeAllViews()
        }catch (e:NullPointerException){

        }
        for (i in 0 until cartResponseModel.products.size) {
            // Each row is inflated without a parent and only then added to cartlist, so its layout
            // parameters come from cartlist at add time.
            val innerview: View = layoutInflater.inflate(R.layout.customauctionpolayout, null)
            val imageview: AppCompatImageView = innerview.findViewById(R.id.imageview)
            val image_contrain: ConstraintLayout = innerview.findViewById(R.id.image_contrain)
            val tv_productdesc: AppCompatTextView = innerview.findViewById(R.id.tv_productdesc)
            val tv_bidtiming: AppCompatTextView = innerview.findViewById(R.id.tv_bidtiming)
            val tv_productamount: AppCompatTextView = innerview.findViewById(R.id.tv_productamount)
            val tv_productsize: AppCompatTextView = innerview.findViewById(R.id.tv_productsize)
            val tv_productqty: AppCompatTextView = innerview.findViewById(R.id.tv_productqty)
            val paylater_contrain: ConstraintLayout = innerview.findViewById(R.id.paylater_contrain)
            // A non-null image list must hold at least one entry, since only index 0 is read; a
            // null list falls back to the launcher icon.
            if (cartResponseModel.products[i].product.images != null) {
                val url = (cartResponseModel.products[i]).product.images[0].url
                Utilskotlin.setimagefromurl(ShoppingCart.intanse, url, imageview)
            } else {
                Utilskotlin.setimagefrombimap(ShoppingCart.intanse, R.mipmap.ic_launcher_round, imageview)
            }
            tv_productdesc.text = (cartResponseModel.products[i]).product.description
            tv_productamount.text = cartResponseModel.products[i].totalPrice.formattedValue
            tv_productqty.text = "Qty: " + (cartResponseModel.products[i]).quantity
            binding.cartlist.addView(innerview)
        }
        // The shipping, summary, address and payment sections are drawn after the product rows,
        // and then the analytics event is logged.
        setcartlistdata()
        setCartEventForEvnolia(cartResponseModel)
    }

    /**
     * Logs one analytics event per render, with the products as a JSON array of sku, quantity and
     * the product's own price value (not the row's total price).
     */
    fun setCartEventForEvnolia(cartResponseModel: CartResponseBase) {
        val gson = Gson()
        val cartList = ArrayList<CartModel>()
        for (i in cartResponseModel.products.indices) {
            val productSKU = cartResponseModel.products[i].product.code
            val productQuantity = cartResponseModel.products[i].quantity
            val productPrice = cartResponseModel.products[i].product.price.value
            var model = CartModel()
            model.sku = productSKU
            model.qty = productQuantity
            model.price = productPrice
            cartList.add(model)
        }
        // The TypeToken gives Gson the element type of the list, so every CartModel is written as
        // an object in the JSON array.
        val type = object : TypeToken<List<CartModel>>() {

        }.type
        val json = gson.toJson(cartList, type)
        // The cart value is the formatted total with the dollar sign removed, for example "$25.00"
        // becomes "25.00"; the currency is always sent as USD.
        val cartEventAttributes = Params.Builder()
            .put("products", json)
            .put("currency", "USD")
            .put("cart value", cartResponseModel.orderSummary.totalPrice.replace("$", ""))
            .build()
        EventTracker.getInstance(activity as Context).logEvent("RA Cart page", cartEventAttributes)
    }

    /**
     * Called with a store-credit amount, or with null and the remaining PayPal balance. In both
     * cases it then asks the view model to apply store credit to the cart and locks the
     * second-payment button until the answer arrives.
     */
    override fun applyStorecredit(storecredit: Long?, remainingpaypalbalance: Any?) {

        if(storecredit!=null) {

            // selectedpaymentglobal must be non-null here. If the chosen payment is not already
            // store credit, the credit becomes the secondary payment, with its amount passed
            // through setLimitForDecimals.
            if (selectedpaymentglobal!!.cardTypeCode!=AppConstants.PAYMENT_MODE_TYPE_STORE_CREATE!!) {
                adapter_payments.notifyDataSetChanged()
                secondarselectedpaymentglobal =
                        Payments("", "", AppConstants.PAYMENT_MODE_TYPE_STORE_CREATE, "",
                                "", "", setLimitForDecimals(storecredit).toString(), "", "", false)
            } else {
                adapter_payments.notifyDataSetChanged()
            }
        }
        else
        {
            // remainingpaypalbalance is Any?, so these checks match only the exact strings "0.0"
            // or "0"; a numeric zero does not match and leaves the label unchanged.
            if (remainingpaypalbalance == "0.0") {
                binding.llsecondpaymentoption.text = "Add another payment method"

            }
            if (remainingpaypalbalance == "0") {
                binding.llsecondpaymentoption.text = "Add another payment method"


            }

            adapter_payments.notifyDataSetChanged()
        }

        // The cart id comes from the fragment arguments, not from cartResponseModelglobal, so
        // "AuctionCartresponse" must have been put there when the fragment was created; without it
        // this line throws.
        val listwithintry: CartResponseBase? = arguments!!.getParcelable("AuctionCartresponse")

        val cartid:String? = listwithintry!!.id


        // The request carries an empty coupon and payment type, the store-credit type code and the
        // cart id; the current second-payment label travels with it.
        lifecycleScope.launch {
            val jsondata= JSONObject()
            jsondata.put("coupenID","")
            jsondata.put("cardTypeCode",AppConstants.PAYMENT_MODE_TYPE_STORE_CREATE)
            jsondata.put("payemntType","")
            jsondata.put("cartId",cartid.toString())
            viewModel.applycoupounorstorecredit(jsondata,binding.llsecondpaymentoption.text.toString())

        }
        // The button stays disabled until applycoupencartresponse enables it again, so a second
        // tap cannot send a second request while the first is pending.
        binding.llsecondpaymentoption.isEnabled=false
        binding.llsecondpaymentoption.isClickable=false
    }

    /**
     * Handles the answer to a store-credit or coupon request and re-enables the second-payment
     * button first, whatever the code type. Only APICODE_STORECREDITANDCOUPEN updates the page;
     * any other code just clears storecreidtused.
     */
    override fun applycoupencartresponse(response: CartResponseBase, apicodetype: Int) {
        binding.llsecondpaymentoption.isEnabled=true
        binding.llsecondpaymentoption.isClickable=true
        when (apicodetype) {
            AppConstants.APICODE_STORECREDITANDCOUPEN -> {


                cartResponseModelglobal=response

                // The split view, with a PayPal part, a store-credit part and the total, is shown
                // only when both payemntType and storeCredit are non-empty.
                if(cartResponseModelglobal.payemntType!=null) {
                    if (cartResponseModelglobal.payemntType.isNotEmpty()
                            && cartResponseModelglobal.storeCredit.isNotEmpty()) {

                        binding.croptypepaypal.text = globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.payemntType)
                        binding.croptypestorecredit.text = globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.storeCredit)
                        binding.cptotalamount.text = globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.orderSummary.totalPrice)

                        // A credit that parses to 0 or less hides the store-credit row. Otherwise
                        // flag EXPREMENTVARIEBLE_F8 decides whether the row is shown on its own or
                        // added as a line to the detail list.
                        if (ValidatonUtills.validateDouble_(cartResponseModelglobal.storeCredit) <= 0.0) {
                            binding.llcorissecondstorecredit.isGone = true
                        } else {
                            if (!sharedpreferencedata.getvalue(AppConstants.EXPREMENTVARIEBLE_F8)) {
                                binding.llcorissecondstorecredit.isVisible = true
                            } else {
                                binding.cptotalamountdetailrecshowadapter.addContent(Pair("Store Credit amount:",
                                        globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.storeCredit)))


                            }
                        }



                        // A new split resets the top-up amounts and drops any earlier secondary
                        // payment, so it must be chosen again.
                        topupvalue = 0.0; remaningpaypalbalance = 0.0
                        secondarselectedpaymentglobal = null

                        binding.llsecondpaymentoption.isVisible = true
                        binding.llsecondpaymentoptionstorecredit.isVisible = true
                        binding.llsecondpaymentoptionstorecredit.setOnClickListener(this)

                    }
                }
                //storecredit


                if(!cartResponseModelglobal.storeCredit.isNullOrEmpty()) {
                    // When the credit covers the whole total, store credit becomes the only
                    // payment, for the full total, and the option to add another payment is
                    // hidden. For example, a credit of 50 and a total of 30 add a balance line of
                    // 0.0 and then one of 20.0.
                    if(ValidatonUtills.validateDouble_(cartResponseModelglobal.storeCredit) >= ValidatonUtills.validateDouble_(cartResponseModelglobal.orderSummary.totalPrice)) {
                        binding.cptotalamount.text = globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.orderSummary.totalPrice)
                        binding.llcorissecondstorecredit.isVisible = true
                        binding.cptotalamountdetailrecshowadapter.addContent(Pair("<font color='green'>Your balance will be:</font>", getString(R.string.dolloramount)+"0.0"))
                        selectedpaymentglobal = Payments("", "", AppConstants.PAYMENT_MODE_TYPE_STORE_CREATE, "", "", "", cartResponseModelglobal.orderSummary.totalPrice, "", "", false)
                        binding.llsecondpaymentoptionstorecredit.isGone = true
                        binding.llsecondpaymentoptionstorecredit.isClickable = false

                        if(cartResponseModelglobal.storeCredit.isNotEmpty()) {
                            val remaingbalnace = ValidatonUtills.validateDouble_(cartResponseModelglobal.storeCredit) -
                                    ValidatonUtills.validateDouble_(cartResponseModelglobal.orderSummary.totalPrice)
                            binding.cptotalamountdetailrecshowadapter.addContent(Pair("<font color='green'>Your balance will be:</font>", globalbraindropinstance.convertdollerwithamount(remaingbalnace.toString())))
                        }

                    }
                }




                //balance show code

                if (cartResponseModelglobal.storeCredit.isNotEmpty()) {
                    binding.tvStorecreditAmount.text = this@Auction_paymentorder.getString(R.string.storecredit_balance_amount) + " " +globalbraindropinstance.convertdollerwithamount( cartResponseModelglobal.storeCredit)
                }

                // selectedpaymentglobal must already be non-null. A selection with an empty type
                // code is replaced by a store-credit payment for the whole credit amount.
                if (!cartResponseModelglobal.storeCredit.isNullOrEmpty()) {
                    if(selectedpaymentglobal!!.cardTypeCode.isNullOrEmpty())
                    {
                        selectedpaymentglobal= Payments("", "", AppConstants.PAYMENT_MODE_TYPE_STORE_CREATE, "", "", "", cartResponseModelglobal.storeCredit, "", "", false)
                    }

                    binding.tvStorecreditAmount.text = this@Auction_paymentorder.getString(R.string.storecredit_balance_amount) + " " +globalbraindropinstance.convertdollerwithamount( cartResponseModelglobal.storeCredit)

                }

                // Adds the payable and store-credit lines to the detail list. With F8 set, the
                // store-credit line is added only when the credit is below the total; without F8,
                // only the payable line is added. When no PayPal part is present, the credit line
                // appears only under F8.
                if(cartResponseModelglobal.payemntType!=null) {
                    if (cartResponseModelglobal.payemntType.isNotEmpty()) {
                        if (!cartResponseModelglobal.storeCredit.isNullOrEmpty()) {
                            if(sharedpreferencedata.getvalue(AppConstants.EXPREMENTVARIEBLE_F8)) {
                                if(ValidatonUtills.validateDouble_(cartResponseModelglobal.storeCredit)>=ValidatonUtills.validateDouble_(cartResponseModelglobal.orderSummary.totalPrice)) {
                                    binding.cptotalamountdetailrecshowadapter.addContent(Pair("Payble amount with postage and tax:",globalbraindropinstance.convertdollerwithamount( cartResponseModelglobal.payemntType)))

                                }
                                else
                                {
                                    binding.cptotalamountdetailrecshowadapter.addContent(Pair("Payble amount with postage and tax:",globalbraindropinstance.convertdollerwithamount( cartResponseModelglobal.payemntType)))
                                    binding.cptotalamountdetailrecshowadapter.addContent(Pair("Store Credit amount:",globalbraindropinstance.convertdollerwithamount( cartResponseModelglobal.storeCredit)))

                                }
                            }
                            else {
                                binding.cptotalamountdetailrecshowadapter.addContent(Pair("Payble amount with postage and tax:",globalbraindropinstance.convertdollerwithamount( cartResponseModelglobal.payemntType)))

                            }
                        } else binding.cptotalamountdetailrecshowadapter.addContent(Pair("Payble amount with postage and tax:", globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.payemntType)))

                    } else
                    {
                        if (!cartResponseModelglobal.storeCredit.isNullOrEmpty()) {
                            if(sharedpreferencedata.getvalue(AppConstants.EXPREMENTVARIEBLE_F8)) {
                                binding.cptotalamountdetailrecshowadapter.addContent(Pair("Store Credit amount:",  globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal!!.storeCredit)))

                            }

                        }
                    }
                }else{
                    if (!cartResponseModelglobal.storeCredit.isNullOrEmpty()) {
                        if(sharedpreferencedata.getvalue(AppConstants.EXPREMENTVARIEBLE_F8)) {
                            binding.cptotalamountdetailrecshowadapter.addContent(Pair("Store Credit amount:",  globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal!!.storeCredit)))

                        }

                    }
                }

                // Coupon ids take precedence over promotions: promotions are listed only when
                // there are no coupons, and in both cases only with F8 set.
                if(cartResponseModelglobal.coupenthere.isNotEmpty()) {
                    if(sharedpreferencedata.getvalue(AppConstants.EXPREMENTVARIEBLE_F8)) {
                        cartResponseModelglobal.coupenthere?.forEach {
                            binding.cptotalamountdetailrecshowadapter.addContent(Pair(it.coupenID, ""))
                        }
                    }
                }else if(cartResponseModelglobal.promotionsthere.isNotEmpty()){
                    if(sharedpreferencedata.getvalue(AppConstants.EXPREMENTVARIEBLE_F8)) {
                        cartResponseModelglobal.promotionsthere?.forEach {
                            binding.cptotalamountdetailrecshowadapter.addContent(Pair(it.builder, ""))
                        }

                    }
                }

                // Scrolls down by a fixed 1200 pixels so the updated totals come into view; any
                // failure to scroll is ignored.
                try {
                    binding.nsScrollView.smoothScrollBy(0,1200)
                }catch (e:Exception){

                }




            }


        }
        storecreidtused = false
    }

    /**
     * This instance is replaced in onActivityCreated, which runs afterwards, so it is never the
     * one that getdata uses.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider.NewInstanceFactory().create(AuctionPaymentorderViewModel::class.java)
    }

    /**
     * Builds the country spinner, the shipping methods, the order summary and the totals on every
     * render. Addresses and payment tiles are rebuilt only for answers to the checkout call.
     */
    private fun setcartlistdata() {
        // The order of the flags defines the spinner positions: 0 is the US and 1 is Canada, and
        // loadShippingMethodList and the listener below depend on it.
        val flagIcons: ArrayList<Int> = ArrayList()

        flagIcons.add(R.drawable.america_flag)
        flagIcons.add(R.drawable.canada_flag)


        val adps = CustomAdp_shippingcountry(activity!!.applicationContext, flagIcons)

        //setting the adapter on the Spinner
        binding.spinnerShippingcountry?.setAdapter(adps)

        val deliverymode: CartResponseBase = cartResponseModelglobal

        var selectedpostition:Int=0
        // The cart's delivery mode is looked up first among the US codes and then among the
        // Canadian codes, so a code found in both lists ends on Canada. An empty mode, or one
        // found in neither list, keeps position 0.
        if (deliverymode.deliveryMode.isNotEmpty()) {
            for (i in 0 until cartResponseModelglobal.shippingData.deliveryModesUS.size) {
                if (deliverymode.deliveryMode == deliverymode.shippingData.deliveryModesUS.get(i).code) {
                    binding.spinnerShippingcountry.setSelection(0, true)
                    binding.imageviewflag.setBackground(resources.getDrawable(R.drawable.america_flag))
                    selectedpostition=0
                    break
                }
            }

            for (i in 0 until cartResponseModelglobal.shippingData.deliveryModesCA.size) {
                if (deliverymode.deliveryMode == deliverymode.shippingData.deliveryModesCA.get(i).code) {
                    binding.spinnerShippingcountry.setSelection(1, true)
                    binding.imageviewflag.setBackground(resources.getDrawable(R.drawable.canada_flag))
                    selectedpostition=1
                    break



                }
            }
        }


        // The method list is loaded for the detected country before the selection listener is
        // attached; later spinner changes reload it through the listener.
        loadShippingMethodList(selectedpostition)



        binding.spinnerShippingcountry?.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {


                // Any position other than 0 loads the Canadian methods and shows the Canadian
                // flag.
                loadShippingMethodList(position)
                if (position == 0) {
                    binding.imageviewflag.setBackground(resources.getDrawable(R.drawable.america_flag))

                } else {
                    binding.imageviewflag.setBackground(resources.getDrawable(R.drawable.canada_flag))
                }

            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        });


        // Cleared first so each render replaces the summary rows instead of adding to them.
        try {
            binding.ordersummayView.removeAllViews()
        } catch (e: NullPointerException) {

        }

        val inflater: LayoutInflater = layoutInflater;
        val globalcartresponsejson = viewModel.globalcartresponsejson

        // globalcartresponsejson must contain an "orderSummaryFormatted" array, or getJSONArray
        // throws. Each element becomes one row showing key and value; if an element has several
        // keys, the last one read is the one shown.
        for (i in 0 until globalcartresponsejson.getJSONArray("orderSummaryFormatted").length()) {
            val mview: View = inflater.inflate(R.layout.customordersummarylayout, null)
            val textvie_key = mview.findViewById<AppCompatTextView>(R.id.tv_title)
            val textview_value = mview.findViewById<AppCompatTextView>(R.id.tv_amount)

            val vbvb = globalcartresponsejson.getJSONArray("orderSummaryFormatted").getJSONObject(i)
            vbvb.keys().forEach {
                textvie_key.text = it

                textview_value.text = vbvb.get(it).toString()

            }

            binding.ordersummayView.addView(mview)

        }

        binding.tvOrdersummarytotalamount.text = cartResponseModelglobal.orderSummary.totalPrice
        // A null store credit shows just the label, because orEmpty turns it into an empty string.
        binding.tvStorecreditAmount.text = this@Auction_paymentorder.getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.storeCredit.orEmpty()
        binding.tvBottomcheckouttotalamount.text = cartResponseModelglobal.orderSummary.totalPrice

        //changaddress address data here

        if (viewModel.ischeckoutapicall) {
            if(cartResponseModelglobal.address.size>0) {
                // With exactly two addresses sharing one id, a single address serves as both
                // shipping and billing and the checkbox starts checked.
                if (cartResponseModelglobal.address.size == 2) {
                    if(cartResponseModelglobal.address[0].id==(cartResponseModelglobal.address[1].id)){

                        shippingaddressidindex=0
                        binding.checkBillingdefault.isChecked = true

                        shippingaddressid = cartResponseModelglobal.address[0].id
                        billingaddressid = cartResponseModelglobal.address[0].id

                        addressshipping = cartResponseModelglobal.address[0]
                        binding.shippingaddressshow.text = cartResponseModelglobal.address[0].firstName +
                        "\n"+ cartResponseModelglobal.address[0].formattedAddress+","+cartResponseModelglobal.address[0].country.name

                        binding.billingaddressshow.text = cartResponseModelglobal.address[1].firstName +
                        "\n"+ cartResponseModelglobal.address[1].formattedAddress+","+cartResponseModelglobal.address[1].country.name

                        binding.cosntrainBillingaddress.visibility = View.VISIBLE
                        binding.cosntrainBillingaddressadd.visibility = View.GONE
                    }
                    else{
                        binding.checkBillingdefault.isChecked = false
                        // When both addresses are marked as shipping, the one also marked billing
                        // fills the billing view and the other fills shipping, with address 1 used
                        // for billing if neither is. If both are also marked billing, nothing is
                        // assigned and the ids keep their earlier values.
                        if (cartResponseModelglobal.address[0].shippingAddress==true&&cartResponseModelglobal.address[1].shippingAddress==true){
                            if(cartResponseModelglobal.address[0].billingAddress==true&&cartResponseModelglobal.address[1].billingAddress==true){
                                //go no action
                            }
                            else if (cartResponseModelglobal.address[0].billingAddress==true){

                                binding.billingaddressshow.text = cartResponseModelglobal.address[0].firstName +
                                "\n"+ cartResponseModelglobal.address[0].formattedAddress+","+cartResponseModelglobal.address[0].country.name
                                billingaddressid = cartResponseModelglobal.address[0].id

                                binding.cosntrainBillingaddress.visibility = View.VISIBLE
                                binding.cosntrainBillingaddressadd.visibility = View.GONE

                                binding.shippingaddressshow.text = cartResponseModelglobal.address[1].firstName +
                                "\n"+ cartResponseModelglobal.address[1].formattedAddress+","+cartResponseModelglobal.address[1].country.name
                                shippingaddressidindex=1
                                shippingaddressid = cartResponseModelglobal.address[1].id
                                addressshipping = cartResponseModelglobal.address[1]
                            }
                            else{
                                binding.billingaddressshow.text = cartResponseModelglobal.address[1].firstName +
                                "\n"+ cartResponseModelglobal.address[1].formattedAddress+","+cartResponseModelglobal.address[1].country.name
                                billingaddressid = cartResponseModelglobal.address[1].id

                                binding.cosntrainBillingaddress.visibility = View.VISIBLE
                                binding.cosntrainBillingaddressadd.visibility = View.GONE

                                binding.shippingaddressshow.text = cartResponseModelglobal.address[0].firstName +
                                "\n"+ cartResponseModelglobal.address[0].formattedAddress+","+cartResponseModelglobal.address[0].country.name
                                shippingaddressidindex=0
                                shippingaddressid = cartResponseModelglobal.address[0].id
                                addressshipping = cartResponseModelglobal.address[0]
                            }
                        }
                        else {
                            // When not both are marked as shipping, address 0 is shipping if its
                            // flag is set, otherwise address 1 is, and the other one becomes
                            // billing.
                            if (cartResponseModelglobal.address[0].shippingAddress == true) {
                                binding.shippingaddressshow.text = cartResponseModelglobal.address[0].firstName +
                                "\n"+ cartResponseModelglobal.address[0].formattedAddress+","+cartResponseModelglobal.address[0].country.name
                                shippingaddressidindex=0
                                shippingaddressid = cartResponseModelglobal.address[0].id
                                addressshipping = cartResponseModelglobal.address[0]

                                binding.billingaddressshow.text = cartResponseModelglobal.address[1].firstName +
                                "\n"+ cartResponseModelglobal.address[1].formattedAddress+","+cartResponseModelglobal.address[1].country.name
                                billingaddressid = cartResponseModelglobal.address[1].id

                                binding.cosntrainBillingaddress.visibility = View.VISIBLE
                                binding.cosntrainBillingaddressadd.visibility = View.GONE
                            } else {

                                binding.billingaddressshow.text = cartResponseModelglobal.address[0].firstName +
                                "\n"+ cartResponseModelglobal.address[0].formattedAddress+","+cartResponseModelglobal.address[0].country.name
                                billingaddressid = cartResponseModelglobal.address[0].id

                                binding.cosntrainBillingaddress.visibility = View.VISIBLE
                                binding.cosntrainBillingaddressadd.visibility = View.GONE

                                binding.shippingaddressshow.text = cartResponseModelglobal.address[1].firstName +
                                "\n"+ cartResponseModelglobal.address[1].formattedAddress+","+cartResponseModelglobal.address[1].country.name
                                shippingaddressidindex=1
                                shippingaddressid = cartResponseModelglobal.address[1].id
                                addressshipping = cartResponseModelglobal.address[1]
                            }
                        }




                    }
                    // The billing choice is saved so that unchecking "same as shipping" can
                    // restore it.
                    uncheckbillingaddressid=billingaddressid
                    uncheckbillingaddress=binding.billingaddressshow.text.toString()
                } else {
                    //set shipping address
                    binding.shippingaddressshow.text = cartResponseModelglobal.address[0].firstName +
                    "\n"+ cartResponseModelglobal.address[0].formattedAddress+","+cartResponseModelglobal.address[0].country.name
                    shippingaddressidindex=0

                    shippingaddressid = cartResponseModelglobal.address[0].id
                    addressshipping = cartResponseModelglobal.address[0]
                }
            }
            else
            {
                // With no addresses, the shipping view is hidden and both add buttons are shown,
                // so proceedpayment stops at the missing billing address.
                binding.constrainShippingview.visibility = View.GONE
                binding.cosntrainShippingaddressadd.visibility = View.VISIBLE
                binding.cosntrainBillingaddressadd.visibility = View.VISIBLE
            }



            // The PayPal tile is always placed first, in position 0; the Firebase read below
            // checks that position when it removes PayPal.
            var payments=Payments("", "", "paypal", "", "", "", "", "", "", false)
            var amazonpayment= Payments("", "", "AmazonPay", "", "", "", "", "", "", false)

            if (cartResponseModelglobal.card.payments != null)
            {
                // The tile is inserted into the answer's own list. The click handler and
                // getfirebasedata index that same list, so tile positions match list indexes.
                cartResponseModelglobal.card.payments.add(0, payments)


                // Payment tiles are laid out in three columns.
                val rm = GridLayoutManager(activity, 3)

                binding.showcardslist.setLayoutManager(rm)
                adapter_payments = CustompaymentItemadapter(cartResponseModelglobal.card.payments)
                binding.showcardslist.adapter = adapter_payments
                // Single selection: the tapped tile is marked selected and becomes
                // selectedpaymentglobal, and every other tile is unmarked. The edit link appears
                // only for saved cards, not for PayPal or AmazonPay.
                adapter_payments.onItemClickpayments = { _: Payments, position: Int ->

                        for (i in 0 until cartResponseModelglobal.card.payments.size) {
                            if (position == i) {
                                selectedpaymentglobal = cartResponseModelglobal.card.payments[i]
                                cartResponseModelglobal.card.payments[i].isselected = true
                                if (cartResponseModelglobal.card.payments[i].cardTypeCode == "paypal"
                                        || cartResponseModelglobal.card.payments[i].cardTypeCode == "AmazonPay") {
                                    binding.tvPaymentEdit.visibility = View.INVISIBLE

                                } else {

                                    binding.tvPaymentEdit.visibility = View.VISIBLE
                                }

                            } else cartResponseModelglobal.card.payments[i].isselected = false
                        }

                        adapter_payments.notifyDataSetChanged()
                        if (selectedpaymentglobal!=null&&binding.cosntrainBillingaddressadd.visibility==View.GONE){
                            // Checkout is fully shown and clickable only when a payment is chosen
                            // and no billing address is missing; otherwise it is only dimmed.
                            binding.checkout.setAlpha(1.0f)
                            binding.checkout.setClickable(true)
                        }
                        else{
                            binding.checkout.setAlpha(0.3f)
                        }
                }

            } else {

                //if payments null initilize payventscard


                var paymentlists= mutableListOf<Payments>()

                // With no saved cards the grid holds only the PayPal tile, kept in a local list
                // that the click handler indexes.
                paymentlists.add(0, payments)




                val rm = GridLayoutManager(activity, 3)

                binding.showcardslist.setLayoutManager(rm)
                adapter_payments = CustompaymentItemadapter(paymentlists)
                binding.showcardslist.adapter = adapter_payments
                adapter_payments.onItemClickpayments = { _: Payments, position: Int ->

                        for (i in 0 until paymentlists.size) {
                            if (position == i) {
                                selectedpaymentglobal = paymentlists[i]
                                paymentlists[i].isselected = true
                                if(paymentlists[i].cardTypeCode=="paypal"||
                                        paymentlists[i].cardTypeCode=="AmazonPay"){
                                    binding.tvPaymentEdit.visibility = View.INVISIBLE

                                }
                                else
                                {

                                    binding.tvPaymentEdit.visibility = View.VISIBLE
                                }

                            } else paymentlists[i].isselected = false
                        }

                        adapter_payments.notifyDataSetChanged()
                        if (selectedpaymentglobal!=null&&binding.cosntrainBillingaddressadd.visibility==View.GONE){
                            binding.checkout.setAlpha(1.0f)
                            binding.checkout.setClickable(true)
                        }
                        else{
                            binding.checkout.setAlpha(0.3f)
                        }
                }

            }

            // The Firebase read is started after adapter_payments has been assigned, because its
            // callback uses it.
            getfirebasedata()

        }

    }

    /**
     * Listens on the child fragment manager for results under "requestKey". A true "result" means
     * a card was removed, so the card edit link is hidden and a toast is shown; false or missing
     * does nothing.
     */
    private fun setRecievefragmentresult() {
        childFragmentManager!!.setFragmentResultListener("requestKey", this,
                { requestKey, result ->
                    when (requestKey) {
                        "requestKey" -> {
                            if(result.getBoolean("result",false)){
                                //deletecard
                                binding.tvPaymentEdit.visibility=View.INVISIBLE
                                Toast.makeText(activity!!, "Card Removed successfully",
                                        Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                })

    }

    /**
     * Builds the shipping method rows from the US list for position 0 and from the Canadian list
     * for any other position, each row holding name, description, formatted cost and code.
     */
    private fun loadShippingMethodList(position: Int) {
        val arrarlist:ArrayList<shippingmethod> = ArrayList()
        if (position == 0){
            for (i in 0 until cartResponseModelglobal.shippingData.deliveryModesUS.size){
                arrarlist.add(
                    shippingmethod(
                        (cartResponseModelglobal.shippingData.deliveryModesUS[i] as DeliveryModesUS).name,
                        (cartResponseModelglobal.shippingData.deliveryModesUS[i] as DeliveryModesUS).description,
                        (cartResponseModelglobal.shippingData.deliveryModesUS[i] as DeliveryModesUS).deliveryCost.formattedValue,
                        (cartResponseModelglobal.shippingData.deliveryModesUS[i] as DeliveryModesUS).code.toString()))
            }
        }else{
            for (i in 0 until cartResponseModelglobal.shippingData.deliveryModesCA.size){
                arrarlist.add(shippingmethod(
                    (cartResponseModelglobal.shippingData.deliveryModesCA[i] as DeliveryModesCA).name,
                    (cartResponseModelglobal.shippingData.deliveryModesCA[i] as DeliveryModesCA).description,
                    (cartResponseModelglobal.shippingData.deliveryModesCA[i] as DeliveryModesCA).deliveryCost.formattedValue,
                    (cartResponseModelglobal.shippingData.deliveryModesCA[i] as DeliveryModesCA).code.toString()))
            }

        }
        binding.shippingmethodslist.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the cart's current delivery mode, which it can use to mark the matching
        // method.
        val adapterShipping = CustomShippingmethodadapter(arrarlist,cartResponseModelglobal.deliveryMode)
        binding.shippingmethodslist.adapter = adapterShipping
        shippingcartlistener(adapterShipping,arrarlist)
    }

    private fun shippingcartlistener(adapterShipping: CustomShippingmethodadapter, arrarlist: ArrayList<shippingmethod>) {
        // Each new list gets a new click handler bound to that list, so a tap resolves against the
        // country currently shown.
        adapterShipping.onItemClickshipping = Auction_paymentorder_shippingcartlistener1(this, arrarlist)
    }

    /**
     * Called after each cart, coupon and store-credit render, so the listeners are set again on
     * every answer.
     */
    private fun clicklistener() {
        binding.close.setOnClickListener(this)
        binding.backtext.setOnClickListener(this)
        binding.tvOtherApply.setOnClickListener(this)
        binding.coupenappliedclose.setOnClickListener(this)
        binding.cosntrainAddnewacard.setOnClickListener(this)
        binding.tvShippingaddressEdit.setOnClickListener(this)
        binding.tvBillingaddressEdit.setOnClickListener(this)
        binding.cosntrainBillingaddressadd.setOnClickListener(this)
        binding.cosntrainShippingaddressadd.setOnClickListener(this)
        binding.tvPaymentEdit.setOnClickListener(this)
        binding.tvStorecreditApply.setOnClickListener(this)
        binding.checkout.setOnClickListener(this)


        // The checkbox handler below replaces the one set in onCreateView only once a shipping
        // address exists; until then a tap goes to onClick, whose when has no branch for this
        // view.
        if (addressshipping!=null) {
            // Checked: billing uses the shipping address; unchecked: restore the previously chosen billing address
            binding.checkBillingdefault.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (binding.checkBillingdefault.isChecked) {
                        binding.cosntrainBillingaddress.visibility = View.VISIBLE
                        binding.cosntrainBillingaddressadd.visibility = View.GONE
                        // The billing view shows the address at shippingaddressidindex, the same
                        // one the shipping view shows.
                        binding.billingaddressshow.text = cartResponseModelglobal.address[shippingaddressidindex].firstName+"\n"+cartResponseModelglobal.address[shippingaddressidindex].formattedAddress+","+cartResponseModelglobal.address[shippingaddressidindex].country.name
                        shippingaddressid = cartResponseModelglobal.address[0].id
                        billingaddressid = cartResponseModelglobal.address[0].id
                    } else {
                        if (uncheckbillingaddress.isNotEmpty()) {
                            binding.billingaddressshow.text = uncheckbillingaddress
                            billingaddressid = uncheckbillingaddressid
                        }
                    }
                    // Same rule as the payment tile click: checkout is enabled only when a payment
                    // is chosen and the billing add button is hidden.
                    if (selectedpaymentglobal!=null) {
                        if (binding.cosntrainBillingaddressadd.visibility == View.GONE) {
                            binding.checkout.alpha = 1.0f
                            binding.checkout.isClickable = true
                        } else {
                            binding.checkout.alpha = 0.3f
                        }
                    }else{
                        binding.checkout.alpha = 0.3f
                    }
                }
            })
        }
    }

    /**
     * Starts a checkout load. Checkout is dimmed until a payment is chosen; with no network an
     * error dialog is shown, and a missing or unparsable "entries" preference means no request is
     * sent at all.
     */
    private fun getdata() {
        binding.checkout.alpha = 0.3f
        val isInternetAvailable: Boolean =
            NetworkManager.isInternetAvailable(activity)
        if (isInternetAvailable) {
            val cartpref: String? = Preferences.getPreferences().getString("entries", null)
            if (cartpref != null){
                val entries: RacartEntriesmodel? =
                    Gson().fromJson(
                        cartpref.toString(),
                        RacartEntriesmodel::class.java
                    )
                if (entries!= null){
                    // This fragment is passed as the (CartResponseBase, String) -> Unit callback,
                    // so the answer arrives in invoke below.
                    viewModel.getcartcheckout(ShoppingCart.intanse, entries,this)
                    // The observer is tied to the host activity's lifecycle, not to this
                    // fragment's view.
                    viewModel.cartResponseModel.observe(ShoppingCart.intanse, Auction_paymentorder_getdata1)
                }
            }

        } else {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }
    }

    /**
     * Builds a full-screen dialog that cannot be cancelled, with a transparent background and the
     * display's width and height in pixels.
     */
    private fun showDialog(status : Int) {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.cart_removedialoglayout)
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        dialog.window!!.setLayout(width, height)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val tv_timeremaining = dialog.findViewById(R.id.tv_timeremaining) as AppCompatTextView
        val tv_confirm = dialog.findViewById(R.id.tv_confirm) as AppCompatTextView
        val tv_closewindow = dialog.findViewById(R.id.tv_closewindow) as AppCompatTextView
        val removeviewlayout = dialog.findViewById(R.id.removeitem) as ConstraintLayout

        tv_closewindow.setOnClickListener(Auction_paymentorder_showDialog1(dialog))
        // Confirm shows the no-internet dialog when offline and dismisses this dialog in every
        // case.
        tv_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!NetworkManager.isInternetAvailable(activity)) {
                    ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
                }
                dialog.dismiss()
            }
        })
        removeviewlayout.setOnClickListener(Auction_paymentorder_showDialog3(dialog))
        dialog.show()
    }

    /**
     * Leaves the page: when the "fromwhichpageauctionpo" preference is the string "true" the host
     * activity finishes; otherwise a new ShoppingCart is started with the "auctioncart" extra. A
     * missing preference becomes the text "null" and takes the second path.
     */
    fun callbackmethod() {
        val frompage= Preferences.getPreferences().getString("fromwhichpageauctionpo",null).toString()
        if(frompage=="true") {
            activity!!.finish()
        }
        else{
            val intent=Intent(activity,ShoppingCart::class.java)
            intent.putExtra("auctioncart","auctioncart")
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Returns a new fragment on each call, with no arguments set.
         */
        fun getInstance(): Fragment? {
            return Auction_paymentorder()
        }
    }

    /**
     * v must be non-null. Every screen this opens receives "frompage" set to "racartpo".
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.cosntrain_addnewacard -> {
                val intent = Intent(activity, Cardpage::class.java)
                intent.putExtra("frompage", "racartpo")
                activity!!.startActivity(intent)
            }
            R.id.backtext,R.id.close-> {
                callbackmethod()
            }
            // The edit screens get the current address id; only the shipping edit also sends the
            // "shippingaddress" extra, which tells the two apart.
            R.id.tv_shippingaddress_edit -> {
                val intent = Intent(activity, Addresslist::class.java)
                intent.putExtra("addressid",shippingaddressid)
                intent.putExtra("frompage", "racartpo")
                intent.putExtra("shippingaddress","shippingaddress")
                activity!!.startActivity(intent)

            }
            R.id.tv_billingaddress_edit -> {
                val intent = Intent(activity, Addresslist::class.java)
                intent.putExtra("frompage", "racartpo")
                intent.putExtra("addressid",billingaddressid)
                activity!!.startActivity(intent)

            }
            R.id.cosntrain_shippingaddressadd -> {
                val intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("frompage", "racartpo")
                activity!!.startActivity(intent)

            }
            // Adding a billing address opens the same screen as adding a shipping address, with
            // "isbilling" as the extra that tells the two apart.
            R.id.cosntrain_billingaddressadd -> {
                val intent = Intent(activity, ShippingAddress::class.java)
                intent.putExtra("isbilling", "isbilling")
                intent.putExtra("frompage", "racartpo")
                activity!!.startActivity(intent)

            }
            R.id.tv_storecredit_apply->{
                // A balance text showing an amount of "0.00" counts as no credit and stops before
                // the code check or any network call.
                if (Regex("(?<![0-9])0\\.00").containsMatchIn(binding.             tvStorecreditAmount.text.toString())) {
                    Common.showerrorsnackbar(binding.close, getString(R.string.cannotapplystorecredit))
                    return
                }
                // An empty store-credit code marks the field red and shows a dialog without
                // sending anything.
                if (binding.imgStorecreditOffercode.text.toString().trim().isNotEmpty()) {
                    if (NetworkManager.isInternetAvailable(activity)) {
                        viewModel.applystorecredit(
                                ShoppingCart.intanse, cartResponseModelglobal.getCartCode()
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
                val intent = Intent(activity, CardlistActivity::class.java)
                intent.putExtra("frompage", "racartpo")
                startActivity(intent)

            }
            R.id.checkout -> {
                proceedpayment()
            }
            // Removing a coupon needs the network; the answer comes back through this fragment's
            // callbacks.
            R.id.coupenappliedclose->{
                if(NetworkManager.isInternetAvailable(activity)) {
                    viewModel.removecouponcode(ShoppingCart.intanse,
                        cartResponseModelglobal.getCartCode().toString(), this)
                }
                else
                    ShoppingCart.intanse.showServerErrorDialog(null,
                        getString(R.string.no_internet_available), false)
            }
            R.id.tv_other_apply->{
                // A blank coupon code clears and hides the inline error and shows a snackbar
                // instead of sending a request.
                if(binding.imgOtherOffercode.text.toString().trim().isNotEmpty()) {
                    if(NetworkManager.isInternetAvailable(activity))
                        viewModel.applycouponcode(ShoppingCart.intanse,
                            cartResponseModelglobal.getCartCode().toString(),
                            binding.imgOtherOffercode.text.toString(),
                            this)
                    else
                        ShoppingCart.intanse.showServerErrorDialog(null,
                            getString(R.string.no_internet_available), false)



                }
                else{
                    binding.tvOffercodeError.text=""
                    binding.tvOffercodeError.visibility = View.GONE
                    Common.showerrorsnackbar(binding.close, getString(R.string.entercoupencode))
                }
            }
        }

    }

    /**
     * Checks run in order: a missing payment first, then a missing billing address; only when both
     * pass is an order or PayPal flow started.
     */
    private fun proceedpayment() {
        if (selectedpaymentglobal==null){
            ShoppingCart.intanse.showServerErrorDialog(null,
                    getString(R.string.pleaseselectanypayment), false)

        }
        else if (binding.cosntrainBillingaddressadd.visibility==View.VISIBLE) {
            ShoppingCart.intanse.showServerErrorDialog(null,
                    getString(R.string.addbillingaddress), false)

        }
        else{
            // The type code is compared with "paypal" case-sensitively. The cart is saved as JSON
            // under "cartresponse" before the PayPal page is pushed, and nothing happens if the
            // host is not a ShoppingCart.
            if("paypal".equals(selectedpaymentglobal?.getCardTypeCode(),false)){
                val gson = Gson()
                val json: String = gson.toJson(cartResponseModelglobal)
                Preferences.getPreferenceEditor().putString("cartresponse", json.toString()).apply()



                when (val hostActivity = activity) {
                    is ShoppingCart -> {
                        hostActivity.pushFragment(AuctionCartPayPalPageFragment(),"paypalwebview" , true)
                    }
                }

            }
            else {
                // Fields of the selected payment that are null become the text "null" through
                // toString, since the safe calls pass null on.
                val placeorderupdatebackend: Placeorderupdatebackend = Placeorderupdatebackend(
                        selectedpaymentglobal?.getPaymentId().toString(),
                        billingaddressid,
                        shippingaddressid,
                        selectedpaymentglobal?.getCardTypeCode().toString(),
                        selectedpaymentglobal?.getLastCardsDigits().toString(),
                        selectedpaymentglobal?.getNameOnCard().toString(),
                        selectedpaymentglobal?.getExpiryMonth().toString(),
                        selectedpaymentglobal?.getExpiryYear().toString())
                // The order answer comes back as a String through invoke(result).
                viewModel.placeorderbackendudpate(ShoppingCart.intanse, this, placeorderupdatebackend)
            }
        }
    }

    /**
     * Starts a PayPal one-time payment authorization for the cart total with the "$" removed, for
     * example "$25.00" becomes "25.00", in the currency of the delivery cost.
     */
    fun setupBraintreeAndStartExpressCheckout() {
        var mBraintreeFragment:BraintreeFragment?=null
        // If the key is rejected the exception is ignored and no PayPal request is made, but the
        // preference is still written and the host is still notified below.
        try {
            mBraintreeFragment = BraintreeFragment.newInstance(
                    ShoppingCart.intanse,
                    Utilskotlin.brainTree_TokenizationKey)
        } catch (e: InvalidArgumentException) {

        }
        val request = PayPalRequest(cartResponseModelglobal.getOrderSummary().getTotalPrice().replace("$", ""))
                .currencyCode(cartResponseModelglobal.getOrderSummary().getDeliveryCost().getCurrencyIso())
                .intent(PayPalRequest.INTENT_AUTHORIZE)
        mBraintreeFragment?.let { PayPal.requestOneTimePayment(it, request) }
        Preferences.getPreferenceEditor().putString("fragmentname", "Auction_paymentorder").apply()
        ShoppingCart.getInstance().auctionpaypal(curentobject)
    }

    /**
     * Only errors of type ErrorWithResponse are logged; any other error is ignored.
     */
    override fun onError(error: Exception) {
        if (error is ErrorWithResponse) {
            val errorWithResponse = error as ErrorWithResponse?
            Log.e("Braintree error", errorWithResponse?.message.toString())
        }
    }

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
     * Places a PayPal order with the given payer id and the current billing and shipping ids, so
     * both must have been chosen already.
     */
    fun callpaypalsuccess(payerid: String) {
        val placeorderpaypalupdatebackend = Placeorderpaypalupdatebackend(
            "paypal",
            payerid,
            billingaddressid,
            shippingaddressid
        )
        // ShoppingCart.intanse throws if no ShoppingCart has been created yet.
        viewModel.placeorderpaypalbackendudpate(ShoppingCart.intanse, this, placeorderpaypalupdatebackend)
    }

    /**
     * Code "M1005", matched ignoring case, shows the host's default error dialog; any other code
     * shows the server's message.
     */
    fun handleError(errorModel: ErrorModel) {
        if (errorModel.code.equals("M1005", true))
            ShoppingCart.intanse.showServerErrorDialog(null)
        else
            ShoppingCart.intanse.showServerErrorDialog(null, errorModel.message, false)
    }

    // Receives the address, place-order and cart results and refreshes the screen
    override fun invoke(response: CartResponseBase, addressresponse: String) {
        // The answer type is chosen by the string: "address" for an address update, "final" to
        // place the order, and anything else for a cart answer.
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        if (addressresponse == "address") {
            val addAddressresponse = viewModel.addAddressresponse


            // On an address error the checkbox is flipped back, undoing the tap that started the
            // update.
            if (addAddressresponse.error != null) {
                val error = addAddressresponse.error
                handleError(error)

                if (binding.checkBillingdefault.isChecked == true) {
                    binding.checkBillingdefault.isChecked = false
                } else {
                    binding.checkBillingdefault.isChecked = true

                }
            } else {

                // On success the billing panel follows the checkbox, then the whole checkout is
                // fetched again through getdata.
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

            viewModel.placeorderbackendudpate(ShoppingCart.intanse, this, placeorderupdatebackend)
        } else {
            // A cart answer without a cart code changes nothing except the visibility check below.
            if (response.cartCode != null) {

                binding.imgOtherOffercode.setText("")
                binding.imgStorecreditOffercode.setText("")

                // Only checkout-call answers are kept as the source of cards and addresses; other
                // answers take their card and address lists from it.
                if (viewModel.ischeckoutapicall == true) {

                    cartResponseModelglobalwithcardsaddress = response
                }
                cartResponseModelglobal = response
                cartResponseModelglobal.card = cartResponseModelglobalwithcardsaddress.card
                cartResponseModelglobal.address =
                    cartResponseModelglobalwithcardsaddress.address
                binding.tvOffercodeError.visibility = View.GONE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                // A non-empty voucher code swaps the coupon entry field for the applied-coupon
                // panel with the saved amount; an empty one shows the entry field again.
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
                // cartResponseModelglobal has already been assigned above, as setcartlistdata
                // requires.
                applydataparsing(response)
                clicklistener()
            }
        }

        // Runs for every answer type, using the response argument: the payment layout is shown
        // only when it has at least one product.
        if (response.products != null && response.products.size != 0){
            binding.auctionPaymentLayout.visibility = View.VISIBLE
        }else{
            binding.auctionPaymentLayout.visibility = View.GONE
        }


    }

    /**
     * Parses the order answer; only JSON with an "orderId" key leads to the success page, and any
     * parse error is printed and otherwise ignored.
     */
    override fun invoke(result: String) {
        try{
            val responseObj = JSONObject(result )
            Preferences.getPreferences().getString("cartCode", null)
            if(responseObj!!.has("orderId"))
            {
                // The success page is pushed only when the host is a ShoppingCart; it receives the
                // whole answer JSON as "cartdata".
                if(activity is ShoppingCart)
                {
                    val activity = activity as Activity
                    if (activity is ShoppingCart) {
                        val shoppingCart = activity
                        var fragment: Fragment? = null
                        fragment = OrderSuccessfulFragment()
                        var b=Bundle()
                        b.putString("cartdata",responseObj?.toString())
                        fragment!!.arguments=b
                        // replace view of content with the new fragment.
                        shoppingCart.pushFragment(fragment, "ordersuccess", true)
                    }

                }

            }


        }
        catch (E:Exception){

            E.printStackTrace()
        }

    }

    /**
     * A coupon answer is adopted only if it has a voucher code. It keeps the stored cards and
     * addresses, shows the applied-coupon panel and re-renders.
     */
    override fun applycoupenlistener(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)

        if(it.voucherCode != null) {
            cartResponseModelglobal = it;
            cartResponseModelglobal.card = cartResponseModelglobalwithcardsaddress.card
            cartResponseModelglobal.address= cartResponseModelglobalwithcardsaddress.address
            binding.tvOtherOffername!!.setVisibility(View.GONE)
            binding.imgOtherOffercode!!.setVisibility(View.GONE)
            binding.tvOffercodeError!!.setVisibility(View.GONE)
            binding.tvOtherApply!!.setVisibility(View.GONE)
            binding.constraincoupenapplied!!.setVisibility(View.VISIBLE)
            binding.tvCoupenappliedname!!.setText(cartResponseModelglobal.voucherCode.toString())
            binding.tvCoupenappliedtextvalue!!.setText("Congrats! You saved " + cartResponseModelglobal.orderSummary.totalDiscounts.toString())
            binding.imgOtherOffercode!!.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            binding.imgStorecreditOffercode!!.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            applydataparsing(cartResponseModelglobal);
            clicklistener()
        }


    }

    /**
     * For code "M3043" the server's message is shown in a dialog; any other code marks the field
     * red with "Invalid code". Both clear coupenapplieddiscountcode.
     */
    override fun errorcouponresponse(errorcode: String, errorMessage: String) {
        if(errorcode.equals("M3043"))
        {
            coupenapplieddiscountcode = ""
            ShoppingCart.intanse.showServerErrorDialog(null,errorMessage,false)

        }
        else {
            coupenapplieddiscountcode = ""
            binding.tvOffercodeError!!.setText("Invalid code")
            binding.tvOffercodeError!!.setVisibility(View.VISIBLE)
            binding.imgOtherOffercode!!.setBackgroundResource(R.drawable.bg_edittext_search_barred)
        }

    }

    /**
     * A store-credit answer is adopted only when its voucher code is non-null; it keeps the stored
     * cards and addresses and re-renders like the coupon path.
     */
    override fun applystorecreditresponse(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)

        if(it.voucherCode != null) {
            binding.imgOtherOffercode!!.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            binding.imgStorecreditOffercode!!.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            cartResponseModelglobal = it;
            cartResponseModelglobal.card = cartResponseModelglobalwithcardsaddress.card
            cartResponseModelglobal.address= cartResponseModelglobalwithcardsaddress.address
            applydataparsing(cartResponseModelglobal);
            clicklistener()
        }

    }

    private fun getfirebasedata() {
        val database = FirebaseDatabase.getInstance()
        val myRef: DatabaseReference = database.getReference("showPaypal")
        // This runs on each checkout-path response, so "showPaypal" is read once each time rather
        // than adding a listener that stays registered; it reads cartResponseModelglobal and
        // adapter_payments, so both lateinit fields must already be set.
        myRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once with the current value.
                val value = dataSnapshot.getValue()
                // Only an explicit false hides PayPal; a missing node (null) keeps it, as in the
                // cart's payment page.
                adapter_payments.updatenotifypaypal(value != false)


                // Removal is tied to the tile order: only a first entry whose type is "paypal",
                // compared ignoring case, is dropped, and only when the value is exactly false.
                if(cartResponseModelglobal.card.payments.size>0)
                {
                    if (cartResponseModelglobal.card.payments[0].cardTypeCode.equals("paypal", ignoreCase = true) ) {

                        if (value == false) {
                            cartResponseModelglobal.card.payments.removeAt(0)
                            adapter_payments.notifyDataSetChanged()
                        }
                    }
                }


                Log.e("TAG", "Value is: $value")
            }

            // When the read fails, the adapter and the payment list stay as they were.
            override fun onCancelled(error: DatabaseError) { // Failed to read value
                Log.e("TAG", "Failed to read value.", error.toException())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The host's back press leaves through the same path as the close and back buttons.
     */
    override fun doBack() {
        callbackmethod();
    }
}
