/*
 * Builds and drives the live TV cart's checkout screen. It draws a cart response as item rows, a
 * shipping country and method picker, order summary rows, address cards and a grid of payment
 * tiles, and it sends the user's choices to LiveTvcartPOViewModel. getdata asks the view model for
 * the cart, and the answer returns through invoke(CartResponseBase, String), which stores it,
 * copies in the card and address lists kept from the checkout call, and redraws through
 * applydataparsing. Coupon and store credit results come back through applycoupenlistener and
 * applystorecreditresponse, which do the same copy and redraw. A card order goes to the view model
 * and its "final" callback posts the order details; a PayPal order goes through a pushed
 * Paypalfragment. The string callback opens the success screen once an orderId is present.
 */
package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import com.dynatrace.android.callback.Callback
import com.evnolia.mobile.EventTracker
import com.evnolia.mobile.Params
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomAdp_shippingcountry
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomCartItemadapterLive
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomShippingmethodadapter
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustompaymentItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.address.Addresslist
import com.quavavel.mobile.liquidationchannel.checkout.address.ShippingAddress
import com.quavavel.mobile.liquidationchannel.checkout.card.CardlistActivity
import com.quavavel.mobile.liquidationchannel.checkout.card.Cardpage
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Address
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.CartResponseBase
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Payments
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Products
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderpaypalupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Placeorderupdatebackend
import com.quavavel.mobile.liquidationchannel.checkout.model.shippingmethod
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.OrderSuccessfulFragment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.Paypalfragment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.LiveTvcartFragmentBinding
import com.quavavel.mobile.liquidationchannel.model.CartModel
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.vglomnichannel.model.ErrorModel
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.json.JSONObject

/**
 * The live TV cart's payment page: the cart's items with their payment type, shipping method and
 * country, addresses, coupon and store credit, and the payment choice; it places the order through
 * LiveTvcartPOViewModel (or PayPal's web checkout). It also takes the view model's callbacks: the
 * cart answers ((CartResponseBase, String) -> Unit), the order answer ((String) -> Unit), and the
 * coupon and store credit results.
 */
class LiveTvcartPO : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener, PaymentMethodNonceCreatedListener,
        BraintreeErrorListener, (CartResponseBase, String) -> Unit, (String) -> Unit, LiveTvcartPOViewModel.applyStorecredit, LiveTvcartPOViewModel.applycoupencartresponse {

    /**
     * Created in onActivityCreated; every network request on this screen goes through it, so it
     * must exist before clicklistener or getdata run.
     */
    internal lateinit var viewModel: LiveTvcartPOViewModel
    /**
     * Shipping address chosen while drawing the address cards; stays null when the cart has no
     * addresses. clicklistener attaches the default-billing checkbox listener only once this is
     * non-null.
     */
    var addressshipping: Address? = null
    /**
     * Inflated in onCreateView, so it is ready before onActivityCreated and every callback that
     * touches views.
     */
    lateinit var binding: LiveTvcartFragmentBinding
    /**
     * Cart currently on screen. Each refresh, coupon or store credit result replaces it, and its
     * card and address lists are then taken from cartResponseModelglobalwithcardsaddress.
     * setcartlistdata and loadShippingMethodList read this field, not their argument.
     */
    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var adapter_payments: CustompaymentItemadapter
    /**
     * Kept only from responses that arrive while viewModel.ischeckoutapicall is true. Later
     * responses borrow its card and address lists, so one such response must arrive before any
     * other cart, coupon or store credit result, or reading this lateinit field throws.
     */
    lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    /**
     * Set to this in onCreateView; handed to ShoppingCart.livetvpaypal during PayPal setup and
     * read by the promo-code Apply branch.
     */
    lateinit var curentobject: LiveTvcartPO
    /**
     * Payment tile last tapped in the grid. Null until a tap, and while it is null proceedpayment
     * stops with a dialog and the checkout button stays dimmed. Its fields fill the "final"
     * backend request.
     */
    var selectedpaymentglobal: Payments? = null
    /**
     * Promo code sent by the Apply button. Cleared when methodname gets "store" or a coupon
     * attempt fails.
     */
    var coupenapplieddiscountcode = ""
    /**
     * Address ids worked out by setcartlistdata and the default-billing checkbox; both are sent in
     * the card and PayPal place-order payloads.
     */
    var shippingaddressid = ""
    var billingaddressid = ""
    /**
     * Starts true and is replaced by the first non-null value of viewModel.bpstatus. It is passed
     * to each CustomCartItemadapterLive when the item list is rebuilt, so only lists built after
     * the value arrives use it.
     */
    var isBpLimited: Boolean = true
    /**
     * Billing text and id saved after the two-address case is resolved; the default-billing
     * checkbox restores them when it is unchecked.
     */
    var uncheckbillingaddress = ""
    var uncheckbillingaddressid = ""
    /**
     * Position (0 or 1) of the shipping address in the cart's address list; the checked
     * default-billing box copies the address at this index into the billing card.
     */
    var shippingaddressidindex = 0
    private var specialcartprice = ""
    private var specialcartoldaddress = ""
    private var specialcartnewaddress = ""
    private var ismodifyaddress = false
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
    /**
     * Written to preferences under "fragmentname" just before the PayPal one-time payment starts.
     */
    private val TAG = "LiveTvcartPO"
    private var ascbillingaddrid = ""
    private var payerid = ""
    private var specialcartpayload: ShoppingCartPayload? = null

    /**
     * Routes clicks from the views registered in clicklistener by their id. Callback.onClick_ENTER
     * and onClick_EXIT bracket the work in try/finally, so the exit call runs even when a branch
     * throws. A null view makes v!! throw before any branch runs.
     */
    override fun onClick(v: View?) {
        Callback.onClick_ENTER(v)
        try {
            when (v!!.id) {
                R.id.rad_notavaliable -> v as RadioButton
                R.id.txt_apply -> {
                    // Only a non-empty promo code starts a request. The progress bar shown here is
                    // hidden again by methodname.
                    if (!curentobject.binding.txtpromocode.text.toString().equals("")) {
                        coupenapplieddiscountcode = curentobject.binding.txtpromocode.text.toString()
                        curentobject.binding.progressBar.visibility = View.VISIBLE
                        viewModel.ApplyCouponcode(activity as BaseActivity_checkout, this, curentobject.binding.txtpromocode.text.toString())
                    }
                }
                R.id.backimage -> onBackPressed()
                // Every screen started from this method gets the extra frompage set to "livetv".
                R.id.cosntrain_shippingaddressadd -> {
                    activity!!.startActivity(
                        Intent(
                            activity as Context,
                            ShippingAddress::class.java
                        ).apply { putExtra("frompage", "livetv") })
                }
                R.id.cosntrain_addnewacard -> {
                    activity!!.startActivity(
                        Intent(
                            activity as Context,
                            Cardpage::class.java
                        ).apply { putExtra("frompage", "livetv") })
                }
                // Opens the address list on the current shipping id and adds the "shippingaddress"
                // marker; the billing edit branch below passes the billing id and no marker.
                R.id.tv_shippingaddress_edit -> {
                    val intent = Intent(
                        activity as Context,
                        Addresslist::class.java
                    ).apply { putExtra("addressid", shippingaddressid) }
                    intent.putExtra("frompage", "livetv")
                    intent.putExtra("shippingaddress", "shippingaddress")
                    activity!!.startActivity(intent)
                }
                // Same ShippingAddress screen as the shipping add button, with an extra
                // "isbilling" entry added.
                R.id.cosntrain_billingaddressadd -> {
                    activity!!.startActivity(
                        Intent(
                            activity as Context,
                            ShippingAddress::class.java
                        ).apply {
                            putExtra("isbilling", "isbilling")
                            putExtra("frompage", "livetv")
                        })
                }
                R.id.tv_billingaddress_edit -> {
                    val intent = Intent(
                        activity as Context,
                        Addresslist::class.java
                    ).apply {
                        putExtra("frompage", "livetv")
                        putExtra("addressid", billingaddressid)
                    }
                    activity!!.startActivity(intent)
                }
                // Started through the fragment's own startActivity, unlike the other branches,
                // which go through the host activity.
                R.id.tv_payment_edit -> {
                    startActivity(
                        Intent(
                            activity as Context,
                            CardlistActivity::class.java
                        ).apply { putExtra("frompage", "livetv") })
                }
                R.id.checkout -> proceedpayment()
                // Both the back text and the close icon finish the host activity.
                R.id.backtext -> {
                    callbackmethod()
                }

                R.id.close -> {
                    callbackmethod()
                }
                R.id.coupenappliedclose -> {
                    // Coupon removal is sent only when the network is up; otherwise the host shows
                    // its no-internet dialog and nothing else changes.
                    if (NetworkManager.isInternetAvailable(activity as Context)) {
                        viewModel.removecouponcode(
                            ShoppingCart.intanse,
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
                    // A blank code (spaces only count as blank) hides the inline error and shows a
                    // snackbar instead of sending a request.
                    if (binding.imgOtherOffercode.text.toString().trim().isNotEmpty()) {
                        if (NetworkManager.isInternetAvailable(activity as Context)) {
                            viewModel.applycouponcode(
                                ShoppingCart.intanse,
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
                    // show an amount of "0.00". An empty amount field is flagged red with a dialog,
                    // and the request is sent only when the network is available.
                    if (!Regex("(?<![0-9])0\\.00").containsMatchIn(binding.tvStorecreditAmount.text.toString())) {
                        // The red background set here stays until the next cart refresh in invoke
                        // sets the normal background back.
                        if (binding.imgStorecreditOffercode.text.toString().trim().isEmpty()) {
                            binding.imgStorecreditOffercode.setBackgroundResource(
                                R.drawable.bg_edittext_search_barred
                            )
                            ShoppingCart.intanse.showServerErrorDialog(
                                null,
                                getString(R.string.enterstorebalance),
                                false
                            )
                        } else if (NetworkManager.isInternetAvailable(activity as Context))
                            // The typed amount is sent as raw text together with the cart code;
                            // the result comes back through applystorecreditresponse.
                            viewModel.applystorecredit(
                                ShoppingCart.intanse,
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

    /**
     * View-model callback for the coupon removal path. "store" and "coupen" both clear the promo
     * field, hide the progress bar and show the removal dialog, but only "store" also clears
     * coupenapplieddiscountcode; any other name changes nothing.
     */
    override fun methodname(apiName: String) {
        if(apiName.equals("store"))
        {
            coupenapplieddiscountcode=""
            binding.txtpromocode.setText("")
            binding.progressBar.visibility=View.GONE
            ShoppingCart.showdialog(ShoppingCart.getIntanse(), "", resources.getString(R.string.removecoupenapplymsg))
        }
        if(apiName.equals("coupen"))
        {
            binding.txtpromocode.setText("")
            binding.progressBar.visibility=View.GONE
            ShoppingCart.showdialog(ShoppingCart.getIntanse(), "", resources.getString(R.string.removecoupenapplymsg))
        }

    }

    /**
     * Redraws from the given response without assigning cartResponseModelglobal, so the summary
     * and address parts show whatever that field already holds.
     */
    override fun jsonresponse(response: CartResponseBase) {
        applydataparsing(response)
    }

    override fun errodresponse(apiName: String, Error: String) {

    }

    /**
     * Inflates the layout and registers this fragment as the host's back-press listener; the host
     * must be a ShoppingCart or the cast throws. curentobject is set here, before any click can
     * read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<LiveTvcartFragmentBinding>(inflater, R.layout.live_tvcart_fragment, container, false)
        (activity as ShoppingCart).setOnBackPressedListener(this)
        curentobject=this
        return binding.getRoot()
    }

    /**
     * The view model must exist before listeners are wired and before getdata sends the first cart
     * request.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveTvcartPOViewModel::class.java)
        clicklistener()
        getdata()
    }

    /**
     * Single redraw entry used by every callback that delivers a cart.
     */
    fun applydataparsing(response: CartResponseBase)
    {
             processCartResponse(response)
    }

   /**
    * Rebuilds the item list, wires the per-item payment type toggle, then redraws everything else
    * from cartResponseModelglobal and logs the cart event. For example, a totalItems of 3 is shown
    * as "3 Items"; a null totalItems throws at the !!.
    */
   private fun processCartResponse(cartResponseModel: CartResponseBase) {
       binding.cartlist.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding.totalitemscount.text= "${cartResponseModel.getOrderSummary().totalItems!!.toString()} Items"
        val adapter=CustomCartItemadapterLive(cartResponseModel.getProducts(),isBpLimited)
        binding.cartlist.adapter = adapter
        cartpaymenttypeselect(adapter,cartResponseModel.getProducts())
        setcartlistdata()
        setCartEventForEvnolia(cartResponseModel);
    }

    /**
     * Turns each product into a CartModel with its code, quantity and unit price, serialises the
     * list to JSON and logs it as a "Cart page" event. Currency is fixed to "USD", and the cart
     * value is totalPrice with every "$" removed, so "$45.99" is sent as "45.99".
     */
    fun setCartEventForEvnolia(cartResponseModel: CartResponseBase) {
        var gson: Gson = Gson()
        var product_list : ArrayList<CartModel> = arrayListOf()
        for(i in 0 until cartResponseModel.getProducts().size) {
            val productCode = cartResponseModel.getProducts().get(i).product.code
            val quantity = cartResponseModel.getProducts().get(i).quantity
            val price = cartResponseModel.getProducts().get(i).product.price.value
            var model = CartModel()
            model.price= price
            model.qty=quantity
            model.sku=productCode
            product_list.add(model)
        }
        // The TypeToken keeps the generic List<CartModel> type so Gson writes the list with
        // CartModel's fields.
        val listString = object : TypeToken<List<CartModel>>() {}.type
        var json = gson.toJson(product_list, listString)
        val attribute = Params.Builder()
                .put("products", json)
                .put("currency", "USD")
                .put("cart value", cartResponseModel.orderSummary.totalPrice.replace("$", ""))
                .build()
        EventTracker.getInstance(activity).logEvent("Cart page", attribute)
    }

    /**
     * Returns true and does nothing else; the host's back press reaches this screen through
     * doBack.
     */
    fun onBackPressed(): Boolean {
        return true
    }

    /**
     * The adapter's callback index is used as a position in the same product list the adapter was
     * built from. That product's entryNumber and quantity are sent with the split-payment flag as
     * the text "true" or "false".
     */
    private fun cartpaymenttypeselect(adapter:CustomCartItemadapterLive , arrarlist: List<Products>)
    {
        // Any change of a row's split-payment flag updates that cart entry's payment type
        adapter.onItemClick_paymenttypeselect = { ischecked: Boolean, issplitpaymentchecked: Boolean, entrynumber: Int ->
            viewModel.Updateproductpaymenttype(ShoppingCart.getIntanse(),this, arrarlist[entrynumber].entryNumber,arrarlist[entrynumber].quantity,issplitpaymentchecked.toString())}
    }

    @SuppressLint("SetTextI18n")
    private fun setcartlistdata() {

        // The order of this list fixes the spinner positions: 0 is the US and 1 is Canada, the
        // same numbering loadShippingMethodList uses.
        val img = ArrayList<Int>()
        img.add(R.drawable.america_flag)
        img.add(R.drawable.canada_flag)

        val customAdapter = CustomAdp_shippingcountry(activity!!.applicationContext, img)
        binding.spinnerShippingcountry?.adapter = customAdapter

        var position = 0

        /* when select any one country then only loaded those delivery mode*/
        if (cartResponseModelglobal.deliveryMode.isNotEmpty()) {
            for (k in 0 until cartResponseModelglobal.shippingData.deliveryModesUS.size) {
                if (cartResponseModelglobal.deliveryMode.equals(cartResponseModelglobal.shippingData.deliveryModesUS[k].code)) {
                    position = 0
                    binding.spinnerShippingcountry.setSelection(0, true)
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.america_flag)
                    break
                }
            }
            for (l in 0 until cartResponseModelglobal.shippingData.deliveryModesCA.size) {
                if (cartResponseModelglobal.deliveryMode.equals(cartResponseModelglobal.shippingData.deliveryModesCA[l].code)) {
                    position = 1
                    binding.spinnerShippingcountry.setSelection(1, true)
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.canada_flag)
                    break
                }
            }
        }

        // Draws the methods for the matched country; the listener set below reloads them when the
        // user picks another country.
        loadShippingMethodList(position)

        //on select country name
        binding.spinnerShippingcountry?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Any position other than 0 is treated as Canada, both for the method list and for
                // the flag.
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    loadShippingMethodList(pos)
                    if (pos == 0) {
                        binding.imageviewflag.background =
                            resources.getDrawable(R.drawable.america_flag)
                    } else {
                        binding.imageviewflag.background =
                            resources.getDrawable(R.drawable.canada_flag)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    /*TODO Not yet implemented */
                }
            }


        /*Now set cart list data*/
        try {
            // Clears the rows from an earlier redraw so the summary is not listed twice.
            binding.ordersummayView.removeAllViews()
        } catch (e: NullPointerException) {

        }

        // Summary rows come from the raw JSON the view model stored, not from the typed response;
        // a missing "orderSummaryFormatted" array makes getJSONArray throw.
        val globalcartresponsejson = viewModel.globalcartresponsejson

        val jsonarray = globalcartresponsejson.getJSONArray("orderSummaryFormatted")

        for (i in 0 until jsonarray.length()) {
            val view: View =
                layoutInflater!!.inflate(R.layout.customordersummarylayout, null)
            val keyse = view.findViewById<AppCompatTextView>(R.id.tv_title)
            val valuees = view.findViewById<AppCompatTextView>(R.id.tv_amount)


            // Each array entry becomes one row. The loop writes every key into the same two text
            // views, so an object with several keys shows only the last one iterated;
            // {"Subtotal":"$10.00"} gives the row "Subtotal" and "$10.00".
            val jsonobj: JSONObject = jsonarray.getJSONObject(i)

            val iter: MutableIterator<*> = jsonobj.keys()
            while (iter.hasNext()) {
                val key = iter.next()
                keyse.text = key.toString()
                valuees.text = jsonobj.get(key.toString()).toString()
            }
            binding.ordersummayView.addView(view)
        }

        // A null storeCredit leaves only the label. The store credit Apply button checks this text
        // for a "0.00" amount.
        binding.tvStorecreditAmount.text =
            getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.storeCredit.orEmpty()

        binding.tvOrdersummarytotalamount.text =
            cartResponseModelglobal.orderSummary.totalPrice
        // True when any product is a BP entry; it decides which total the bottom bar shows.
        var isproductisbp = false

        for (i in 0 until cartResponseModelglobal.products.size) {
            if (cartResponseModelglobal.products[i].isBpEntry) {
                isproductisbp = true
                break
            }
        }



        // With a BP product the extra line shows formattedTotalPayableAmount with its breakdown
        // and the bottom bar shows that amount; otherwise the bottom bar shows totalPrice. An
        // empty product list shows "$0.00" either way.
        if (isproductisbp) {
            binding.tvOrdersummarytotalamountbp.text =
                "Today's Payment: " + cartResponseModelglobal.orderSummary.formattedTotalPayableAmount + "\n" + "(Sub total non BP + 1st EMI + S & H + Taxes)"
            binding.tvOrdersummarytotalamountbp.visibility = View.VISIBLE

            if (cartResponseModelglobal.products.size > 0) {
                binding.tvBottomcheckouttotalamount.text =
                    cartResponseModelglobal.orderSummary.formattedTotalPayableAmount
            } else {
                binding.tvBottomcheckouttotalamount.text = "$0.00"
            }

        } else {
            binding.tvOrdersummarytotalamountbp.visibility = View.GONE

            if (cartResponseModelglobal.products.size > 0) {
                binding.tvBottomcheckouttotalamount.text =
                    cartResponseModelglobal.orderSummary.totalPrice
            } else {
                binding.tvBottomcheckouttotalamount.text = "$0.00"
            }
        }

        // update addresses and payments list
        if (viewModel.ischeckoutapicall) {
            /* Now check shipping address is pick from map list or simply do something.*/
            if (cartResponseModelglobal.address.size > 0) {

                // Two addresses with the same id mean one address serves both roles, so the
                // default-billing box is checked and both ids point to it.
                if (cartResponseModelglobal.address.size == 2) {
                    if (cartResponseModelglobal.address[0].id.equals(cartResponseModelglobal.address[1].id)) {
                        shippingaddressidindex = 0
                        binding.checkBillingdefault.isChecked = true
                        //if shippingaddressid equal to billing address then only set shipingid first one
                        shippingaddressid = cartResponseModelglobal.address[0].id
                        billingaddressid = cartResponseModelglobal.address[0].id
                        addressshipping = cartResponseModelglobal.address[0]
                        // get shipping address data
                        binding.shippingaddressshow.text =
                            cartResponseModelglobal.address[0].firstName.plus(
                                "\n"
                            ).plus(cartResponseModelglobal.address[0].formattedAddress).plus(",")
                                .plus(cartResponseModelglobal.address[0].country.name)
                        // get billing address data
                        binding.billingaddressshow.text =
                            cartResponseModelglobal.address[1].firstName.plus(
                                "\n"
                            ).plus(cartResponseModelglobal.address[1].formattedAddress).plus(",")
                                .plus(
                                    cartResponseModelglobal.address[1].country.name
                                )
                        binding.cosntrainBillingaddress.visibility = View.VISIBLE
                        binding.cosntrainBillingaddressadd.visibility = View.GONE

                    } else {
                        // With different ids, the shippingAddress and billingAddress flags decide
                        // the roles. For example, address[0] flagged shipping and address[1] not
                        // flagged shipping takes the branch further down: shipping is index 0 and
                        // billing is index 1.
                        binding.checkBillingdefault.isChecked = false
                        // suppose user has two address just same one shipping with same id but not default address then both card are only show
                        if (cartResponseModelglobal.address[0].shippingAddress.equals(true) && cartResponseModelglobal.address[1].shippingAddress.equals(true)) {
                            // checked non default shipping address
                            if (cartResponseModelglobal.address[0].billingAddress.equals(true) && cartResponseModelglobal.address[1].billingAddress.equals(
                                    true
                                )
                            ) {
                                // both are billing addresses: leave the address views unchanged
                            }
                            // first address is billing, second is shipping
                            else if (cartResponseModelglobal.address[0].billingAddress.equals(true)) {
                                // billing address data
                                binding.billingaddressshow.text =
                                    cartResponseModelglobal.address[0].firstName.plus(
                                        "\n"
                                    ).plus(
                                        cartResponseModelglobal.address[0].formattedAddress
                                    ).plus(",").plus(
                                        cartResponseModelglobal.address[0].country.name
                                    )
                                billingaddressid = cartResponseModelglobal.address[0].id
                                binding.cosntrainBillingaddress.visibility = View.VISIBLE
                                binding.cosntrainBillingaddressadd.visibility = View.GONE

                                binding.shippingaddressshow.text =
                                    cartResponseModelglobal.address[1].firstName.plus(
                                        "\n"
                                    ).plus(
                                        cartResponseModelglobal.address[1].formattedAddress
                                    ).plus(",").plus(
                                        cartResponseModelglobal.address[1].country.name
                                    )
                                shippingaddressidindex = 1
                                shippingaddressid = cartResponseModelglobal.address[1].id
                                addressshipping = cartResponseModelglobal.address[1]
                            }
                            // select second card than this block is working
                            else {
                                // billing address data
                                binding.billingaddressshow.text =
                                    cartResponseModelglobal.address[1].firstName.plus(
                                        "\n"
                                    ).plus(
                                        cartResponseModelglobal.address[1].formattedAddress
                                    ).plus(",").plus(
                                        cartResponseModelglobal.address[1].country.name
                                    )
                                billingaddressid = cartResponseModelglobal.address[1].id
                                binding.cosntrainBillingaddress.visibility = View.VISIBLE
                                binding.cosntrainBillingaddressadd.visibility = View.GONE

                                binding.shippingaddressshow.text =
                                    cartResponseModelglobal.address[0].firstName.plus(
                                        "\n"
                                    ).plus(
                                        cartResponseModelglobal.address[0].formattedAddress
                                    ).plus(",").plus(
                                        cartResponseModelglobal.address[0].country.name
                                    )
                                shippingaddressidindex = 0
                                shippingaddressid = cartResponseModelglobal.address[0].id
                                addressshipping = cartResponseModelglobal.address[0]
                            }

                        } else if (cartResponseModelglobal.address[0].shippingAddress.equals(true)) {
                            binding.shippingaddressshow.text =
                                cartResponseModelglobal.address[0].firstName.plus(
                                    "\n"
                                ).plus(
                                    cartResponseModelglobal.address[0].formattedAddress
                                )
                                    .plus(",").plus(cartResponseModelglobal.address[0].country.name)
                            shippingaddressidindex = 0
                            shippingaddressid = cartResponseModelglobal.address[0].id
                            addressshipping = cartResponseModelglobal.address[0]

                            // billing address data
                            binding.billingaddressshow.text =
                                cartResponseModelglobal.address[1].firstName.plus(
                                    "\n"
                                ).plus(
                                    cartResponseModelglobal.address[1].formattedAddress
                                ).plus(",").plus(
                                    cartResponseModelglobal.address[1].country.name
                                )
                            billingaddressid = cartResponseModelglobal.address[1].id
                            binding.cosntrainBillingaddress.visibility = View.VISIBLE
                            binding.cosntrainBillingaddressadd.visibility = View.GONE

                        } else {
                            // billing address data
                            binding.billingaddressshow.text =
                                cartResponseModelglobal.address[0].firstName.plus(
                                    "\n"
                                ).plus(
                                    cartResponseModelglobal.address[0].formattedAddress
                                ).plus(",").plus(
                                    cartResponseModelglobal.address[0].country.name
                                )
                            billingaddressid = cartResponseModelglobal.address[0].id
                            binding.cosntrainBillingaddress.visibility = View.VISIBLE
                            binding.cosntrainBillingaddressadd.visibility = View.GONE

                            binding.shippingaddressshow.text =
                                cartResponseModelglobal.address[1].firstName.plus(
                                    "\n"
                                ).plus(
                                    cartResponseModelglobal.address[1].formattedAddress
                                ).plus(",").plus(
                                    cartResponseModelglobal.address[1].country.name
                                )
                            shippingaddressidindex = 1
                            shippingaddressid = cartResponseModelglobal.address[1].id
                            addressshipping = cartResponseModelglobal.address[1]
                        }
                    }
                    // set uncheck billingaddress id and unchecked address for later used
                    uncheckbillingaddressid = billingaddressid
                    uncheckbillingaddress = binding.billingaddressshow.text.toString()
                } else {
                    //shipping data
                    binding.shippingaddressshow.text =
                        cartResponseModelglobal.address[0].firstName.plus("\n")
                            .plus(
                                cartResponseModelglobal.address[0].formattedAddress
                            ).plus(",")
                            .plus(cartResponseModelglobal.address[0].country.name)
                    shippingaddressidindex = 0
                    shippingaddressid = cartResponseModelglobal.address[0].id
                    addressshipping = cartResponseModelglobal.address[0]
                }

            } else {
                // Without addresses both add buttons show. While the billing add button is
                // visible, proceedpayment stops with the add-billing dialog and the payment tap
                // handler keeps checkout dimmed.
                binding.constrainShippingview.visibility = View.GONE
                binding.cosntrainShippingaddressadd.visibility = View.VISIBLE
                binding.cosntrainBillingaddressadd.visibility = View.VISIBLE
            }

            var isproductisbp = false
            for (i in 0 until cartResponseModelglobal.products.size) {
                if (cartResponseModelglobal.products[i].isBpEntry) {
                    isproductisbp = true
                    break
                }
            }

            //check at initial point if we found card data at cart screen then only resume card visible.
            if (cartResponseModelglobal.card.payments != null) {
                // Check products array to check bp contained.
                if (!isproductisbp) {
                    // Tile holding "paypal"; the tap handlers and proceedpayment recognise PayPal
                    // by a cardTypeCode of "paypal".
                    val payments_paypal = Payments(
                        "",
                        "",
                        "paypal",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "", false
                    )

                    cartResponseModelglobal.card.payments.add(0, payments_paypal)
                }


                // Payment tiles are laid out three per row.
                val mLayoutManager = GridLayoutManager(
                    activity,
                    3
                )

                //set layout manage to recyclerview
                binding.showcardslist.layoutManager = mLayoutManager
                adapter_payments =
                    CustompaymentItemadapter(cartResponseModelglobal.card.payments)
                binding.showcardslist.adapter = adapter_payments
                // Marks only the tapped tile as selected and remembers it; PayPal hides the
                // payment edit link. Checkout becomes fully opaque and clickable only when a
                // payment is chosen and the billing add button is hidden; otherwise its alpha
                // drops to 0.3.
                adapter_payments.onItemClickpayments = { selectedpayment: Payments, pos: Int ->

                    for (i in 0 until cartResponseModelglobal.card.payments.size) {
                        if (pos == i) {
                            selectedpaymentglobal =
                                cartResponseModelglobal.card.payments[i]

                            cartResponseModelglobal.card.payments[i].isselected =
                                true
                            if (cartResponseModelglobal.card.payments[i].cardTypeCode.equals(
                                    "paypal"
                                )
                            ) {
                                binding.tvPaymentEdit.visibility = View.INVISIBLE
                            } else {
                                binding.tvPaymentEdit.visibility = View.VISIBLE
                            }
                        } else {
                            cartResponseModelglobal.card.payments[i].isselected =
                                false
                        }
                    }
                    adapter_payments.notifyDataSetChanged()
                    if (this@LiveTvcartPO.selectedpaymentglobal != null && binding.cosntrainBillingaddressadd.visibility == View.GONE) {
                        binding.checkout.alpha = 1f
                        binding.checkout.isClickable = true
                    } else {
                        binding.checkout.alpha = 0.3f
                    }
                }

            } else {

                // Without a card list the grid holds only the PayPal tile when no product is a BP
                // entry, and is empty otherwise.
                var isproductisbp = false

                for (i in 0 until cartResponseModelglobal.products.size) {
                    if (cartResponseModelglobal.products[i].isBpEntry) {
                        isproductisbp = true
                        break
                    }
                }
                val arraylist = ArrayList<Payments>()

                // offer PayPal only when no BP product is in the cart
                if (!isproductisbp) {
                    arraylist.add(
                        0, Payments(
                            "",
                            "",
                            "paypal",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "", false
                        )
                    )
                }


                val mLayoutManager = GridLayoutManager(
                    activity,
                    3
                )

                //set layout manage to recyclerview
                binding.showcardslist.layoutManager = mLayoutManager
                adapter_payments =
                    CustompaymentItemadapter(
                        arraylist
                    )
                binding.showcardslist.adapter = adapter_payments
                // Same selection rules as the handler above, applied to the local list.
                adapter_payments.onItemClickpayments = { selectedpayment: Payments, pos: Int ->

                    for (i in arraylist.indices) {
                        if (pos == i) {
                            selectedpaymentglobal = arraylist[i]

                            arraylist[i].isselected = true
                            if (arraylist[i].cardTypeCode.equals(
                                    "paypal"
                                )
                            ) {
                                binding.tvPaymentEdit.visibility = View.INVISIBLE
                            } else {
                                binding.tvPaymentEdit.visibility = View.VISIBLE
                            }
                        } else {
                            arraylist[i].isselected = false
                        }
                    }
                    adapter_payments.notifyDataSetChanged()
                    if (this@LiveTvcartPO.selectedpaymentglobal != null && binding.cosntrainBillingaddressadd.visibility == View.GONE) {
                        binding.checkout.alpha = 1f
                        binding.checkout.isClickable = true
                    } else {
                        binding.checkout.alpha = 0.3f
                    }
                }

            }
        }

    }

    /**
     * Finishes the host activity; used by the close icon, the back text and doBack.
     */
    fun callbackmethod() {
        activity!!.finish()
    }

    /**
     * Position 0 loads the US delivery modes, any other position the Canadian ones. Each mode
     * becomes a shippingmethod of name, description, formatted cost and code, and the adapter gets
     * the cart's deliveryMode so it can mark the current one. A null mode list makes the !! throw.
     */
    private fun loadShippingMethodList(checktype: Int) {
        val arrarlist = ArrayList<shippingmethod>()
        if (checktype == 0) {
            for (y in cartResponseModelglobal.shippingData.getDeliveryModesUS()!!.indices) {
                val shipping = shippingmethod(
                    cartResponseModelglobal.shippingData.getDeliveryModesUS().get(y).name,
                    cartResponseModelglobal.shippingData.getDeliveryModesUS().get(y).description,
                    cartResponseModelglobal.shippingData.getDeliveryModesUS().get(y).deliveryCost.formattedValue,
                    cartResponseModelglobal.shippingData.getDeliveryModesUS().get(y).code.toString())
                arrarlist.add(shipping)
            }
        } else {
            for (y in cartResponseModelglobal.shippingData.getDeliveryModesCA()!!.indices) {
                val shipping = shippingmethod(
                    cartResponseModelglobal.shippingData.getDeliveryModesCA().get(y).name,
                    cartResponseModelglobal.shippingData.getDeliveryModesCA().get(y).description,
                    cartResponseModelglobal.shippingData.getDeliveryModesCA().get(y).deliveryCost.formattedValue,
                    cartResponseModelglobal.shippingData.getDeliveryModesCA().get(y).code.toString())
                arrarlist.add(shipping)
            }
        }
        binding.shippingmethodslist!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val adapterShipping = CustomShippingmethodadapter( arrarlist, cartResponseModelglobal.getDeliveryMode())
        binding.shippingmethodslist!!.adapter = adapterShipping
        shippingcartlistener(adapterShipping, arrarlist)
    }

    private fun shippingcartlistener(
        adapterShipping: CustomShippingmethodadapter,
        arrarlist: ArrayList<shippingmethod>
    ) {
        // Tap handling for shipping methods is delegated to shippingCartClickListener with this
        // fragment and the list just built.
        adapterShipping.onItemClickshipping = shippingCartClickListener(
                this@LiveTvcartPO, arrarlist
            )
    }

    /**
     * Registers this fragment as click listener on the screen's buttons. It runs again after each
     * redraw, because the checkbox listener below is attached only once addressshipping has been
     * set by setcartlistdata.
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
        if(addressshipping!=null)
        binding.checkBillingdefault.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Checked: the billing card shows the address at shippingaddressidindex, while
                // both ids are set from address[0]. For example, with shipping at index 1 the text
                // comes from address[1] and both ids from address[0].
                if (binding.checkBillingdefault.isChecked) {
                    binding.cosntrainBillingaddress.visibility = View.VISIBLE
                    binding.cosntrainBillingaddressadd.visibility = View.GONE
                    binding.billingaddressshow.text =   cartResponseModelglobal.address.get(shippingaddressidindex).firstName+"\n"+   cartResponseModelglobal.address.get(shippingaddressidindex).formattedAddress + "," + cartResponseModelglobal.address.get(
                            shippingaddressidindex
                        ).country.name
                    shippingaddressid = cartResponseModelglobal.address.get(0).id
                    billingaddressid = cartResponseModelglobal.address.get(0).id
                } else {
                    // Unchecked: the saved billing text and id come back; if nothing was saved,
                    // the billing card keeps what it shows.
                    if (uncheckbillingaddress.length > 0) {
                        binding.billingaddressshow.text = uncheckbillingaddress
                        billingaddressid = uncheckbillingaddressid
                    } 
                }
                // Same enable rule as the payment grid: a chosen payment and a hidden billing add
                // button make checkout usable, anything else dims it.
                if (selectedpaymentglobal != null) {
                    if (binding.cosntrainBillingaddressadd.visibility == View.GONE) {
                        binding.checkout.setAlpha(1F)
                        binding.checkout.setClickable(true)
                    } else {
                        binding.checkout.setAlpha(0.3F)
                    }
                } else {
                    binding.checkout.setAlpha(0.3F)
                } 
            }
        })
    }

    /**
     * Dims checkout until a payment is chosen, then asks for the cart when online; offline it
     * shows a dialog instead. The BP status request and its observer run either way, with the host
     * as lifecycle owner, and the observer unsubscribes after the first non-null value. It runs
     * again after a successful address update.
     */
    private fun getdata() {
        binding.checkout.alpha = 0.3F
        if (NetworkManager.isInternetAvailable(activity)) {
            viewModel.getcartcheckout(ShoppingCart.getIntanse(), this)
        } else {
            ShoppingCart.getIntanse().showServerErrorDialog(
                null,
                getString(R.string.no_internet_available),
                false
            )
        }
        viewModel.startRequestBPCapStatus(ShoppingCart.getIntanse())
        viewModel.bpstatus  .observe(ShoppingCart.getIntanse(), Observer { aBoolean ->
                if (aBoolean != null) {
                    ShoppingCart.getIntanse().unsubscribe(viewModel.bpstatus)
                    isBpLimited = aBoolean
                 }
            })



    }

    //call hit apicartcheckout
    private fun proceedpayment() {
        // Checks in order: a payment must be chosen, then a billing address must exist, and only
        // then does the order go out.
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
                // PayPal is matched case-sensitively; it opens the PayPal web view fragment, and
                // every other payment goes to getcartcheckout1.
                if ((selectedpaymentglobal?.getCardTypeCode().equals("paypal", false))) {
                    // When the host is not a ShoppingCart, nothing is pushed.
                    activity.let {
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
                        ShoppingCart.intanse,
                        this
                    )
            }
        }
    }

    /**
     * Starts a PayPal one-time payment through Braintree for the cart total. The amount is
     * totalPrice with "$" removed ("$120.50" becomes "120.50"), the currency is the delivery
     * cost's ISO code, and the intent is "authorize". If newInstance throws, no request is sent,
     * but the preference write and livetvpaypal still run.
     */
    fun setupBraintreeAndStartExpressCheckout() {
        var braintreeFragment: BraintreeFragment? = null

        try {

            braintreeFragment =
                BraintreeFragment.newInstance(
                    ShoppingCart.intanse,
                    Utilskotlin.brainTree_TokenizationKey
                )
        } catch (e: InvalidArgumentException) {
            // There was an issue with your authorization string.
        }

        val request =
            PayPalRequest(
                cartResponseModelglobal.getOrderSummary().getTotalPrice().replace("$", "")
            ).currencyCode(cartResponseModelglobal.getOrderSummary().getDeliveryCost().getCurrencyIso())
                .intent("authorize")

        braintreeFragment?.let {
            PayPal.requestOneTimePayment(it, request)
        }

        Preferences.getPreferenceEditor()
            .putString("fragmentname", TAG).apply()

        ShoppingCart.instance.livetvpaypal(curentobject)
    }

    /**
     * Only ErrorWithResponse errors are logged; other Braintree errors get no handling here.
     */
    override fun onError(error: Exception) {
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
     * Sends the PayPal order with the given payer id and the current billing and shipping ids; the
     * view model makes the backend call.
     */
    fun callpaypalsuccess(payerid: String) {
             var payload = Placeorderpaypalupdatebackend(
                 "paypal",
                 payerid, billingaddressid, shippingaddressid
             )
        viewModel.placeorderpaypalbackendudpate(
            ShoppingCart.intanse,
            this,
            payload
        )
    }

    internal fun handleError(errorModel: ErrorModel) {

            // Code "M1005", ignoring case, shows the host's dialog called with only a null
            // argument; any other code shows the server's message.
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

    // Callback from the view model: "address" after an address update, "final" to
    // report the placed order to the backend, anything else for a refreshed cart.
    override fun invoke(response: CartResponseBase, addressresponse: String) {
        // Hides the keyboard first, since any of these results can follow typing in a code or
        // amount field.
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        if(addressresponse=="address"){
            val p = viewModel.addAddressresponse
            // On an address-update error the default-billing box is flipped back and the host
            // shows the error.
            if (p.error != null) {
                handleError(p.error!!)
                if (binding.checkBillingdefault.isChecked){
                    binding.checkBillingdefault.isChecked=false;
                }else{
                    binding.checkBillingdefault.isChecked=true;
                }

            }else {
                // On success the billing card or its add button follows the checkbox, a snackbar
                // confirms, and getdata fetches the cart again.
                if (binding.checkBillingdefault.isChecked){
                    binding.cosntrainBillingaddress.visibility= View.VISIBLE
                    binding.cosntrainBillingaddressadd.visibility= View.GONE
                }else{
                    binding.cosntrainBillingaddress.visibility= View.GONE
                    binding.cosntrainBillingaddressadd.visibility= View.VISIBLE
                }
                Common.showerrorsnackbar(binding.close,getString(R.string.shippingaddress_updated))
                getdata()
            }

        }
        else if(addressresponse=="final"){
            // Every field comes from the chosen payment; with no payment chosen each becomes the
            // text "null" through toString.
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
                ShoppingCart.intanse,
                this,
                placeorderupdatebackend
            )
        }else{
            // A response without a cartCode leaves everything except the auction layout at the
            // end.
            if (response.cartCode != null) {
                binding.imgOtherOffercode.setText("")
                binding.imgStorecreditOffercode.setText("")
                // Only checkout-call responses replace the card and address source. The response
                // then takes its card and address lists from that source, before the redraw reads
                // them.
                if(viewModel.ischeckoutapicall){
                    cartResponseModelglobalwithcardsaddress=response
                }
                cartResponseModelglobal=response
                response.card=cartResponseModelglobalwithcardsaddress.card
                response.address=cartResponseModelglobalwithcardsaddress.address
                binding.tvOffercodeError.visibility = View.GONE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                // A non-empty voucherCode shows the applied-coupon card with "Congrats! You saved
                // " and the total discount; otherwise the code entry row comes back.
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

                // Redraw first, then rewire listeners so the default-billing checkbox gets its
                // listener once addressshipping is known.
                applydataparsing(response)
                clicklistener()
                if (adapter_payments != null) {
                    // ispaypalavail becomes true when any product is a BP entry, and the adapter
                    // is told so. Otherwise the adapter is told false and a leading PayPal entry
                    // in the card list is removed, matched ignoring case.
                    var ispaypalavail = false
                    for (i in 0 until cartResponseModelglobal.products.size) {
                        if (cartResponseModelglobal.products[i].isBpEntry) {
                            ispaypalavail = true
                            adapter_payments.updatenotifypaypal(true)
                            break
                        }
                    }
                    if (!ispaypalavail) {
                        adapter_payments.updatenotifypaypal(false)
                        if (cartResponseModelglobal.card.payments.size > 0) {
                            if (cartResponseModelglobal.card.payments[0].cardTypeCode.equals(
                                    "paypal",
                                    ignoreCase = true
                                )
                            ) {
                                cartResponseModelglobal.card.payments.removeAt(0)
                                adapter_payments.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        // Runs for every callback type: the auction payment layout is visible only when the
        // response has at least one product.
        if(response.products!=null&&response.products.size!=0){
            binding.auctionPaymentLayout.visibility=View.VISIBLE
        }else{
            binding.auctionPaymentLayout.visibility=View.GONE
        }
    }

    /**
     * Order result as JSON text. When it holds an "orderId", the whole object is passed under
     * "cartdata" to OrderSuccessfulFragment, which is pushed as "ordersuccess". Text that is not
     * JSON is caught and printed; nothing else happens.
     */
    override fun invoke(response: String) {
        try {
            val paymentMethod = JSONObject(response)
            val cartCode = Preferences.getPreferences().getString("cartCode", null)

            if (paymentMethod.has("orderId")) {
                val shoppingCart = activity
                if (shoppingCart is ShoppingCart) {
                    val orderSuccessfulFragment = OrderSuccessfulFragment()
                    val bundle = Bundle()
                    bundle.putString("cartdata", paymentMethod.toString())
                    orderSuccessfulFragment.arguments = bundle
                    shoppingCart.pushFragment(orderSuccessfulFragment, "ordersuccess", true)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back press forwarded by the host; finishes the activity like the close icon.
     */
    override fun doBack() {
        callbackmethod()
    }

    /**
     * A non-null voucherCode counts as success: the response becomes the current cart with the
     * saved card and address lists, the applied-coupon card shows, and the screen redraws. A null
     * voucherCode is treated as an error.
     */
    override fun applycoupenlistener(it: CartResponseBase) {

        Utilskotlin.hideKeyboard(ShoppingCart.intanse)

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

            applydataparsing(this.cartResponseModelglobal)
            clicklistener()
        }
else{
            // Error M3043 is shown as a server error dialog instead of the inline message
            if (it.error.code!=null && it.error.code.equals("M3043")){
                // Both error paths clear coupenapplieddiscountcode; any other error code shows
                // "Invalid code" inline and turns the field red.
                coupenapplieddiscountcode=""
                ShoppingCart.intanse.showServerErrorDialog(null,it.error.message, false)
            }
            else {
                coupenapplieddiscountcode=""
                binding.tvOffercodeError.text = "Invalid code"
                binding.tvOffercodeError.visibility = View.VISIBLE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_barred)
            }

        }
    }

    /**
     * Same success test as the coupon callback: a non-null voucherCode resets both field
     * backgrounds, takes the saved card and address lists and redraws. A null voucherCode changes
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
