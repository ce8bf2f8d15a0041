package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomAdp_shippingcountry
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustompaymentItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.AuctionPayorderFragmentBinding
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.Address
import unnamed.CartResponseBase
import unnamed.Payments

/**
 * Checkout payment screen for an auction cart. It shows addresses, shipping country, the order
 * summary and payment choices, and takes the view model's coupon and store-credit results through
 * applycoupencartresponse and applyStorecredit.
 */
class Auction_paymentorder : Fragment(), View.OnClickListener,
                             ShoppingCart.OnBackPressedListener,
                             PaymentMethodNonceCreatedListener, BraintreeErrorListener,Function2<Any,Any,Unit>,Function1<Any,Unit>,AuctionPaymentorderViewModel.applycoupencartresponse,AuctionPaymentorderViewModel.applyStorecredit {

    lateinit var viewModel: AuctionPaymentorderViewModel
    private var addressshipping: Address? = null
    private var postalcode_enterbydefaualt:String="false"
    private lateinit var binding: AuctionPayorderFragmentBinding

    private var uncheckbillingaddress:String=""
    private var uncheckbillingaddressid:String=""
    private var shippingaddressidindex:Int=0

    /**
     * With a non-null store credit, the credit becomes the secondary payment unless it is already
     * the selected one. With null, only the label of the second payment option may change.
     */
    override fun applyStorecredit(storecredit: Long?, remainingpaypalbalance: Any?) {

        if(storecredit!=null) {

            // Requires selectedpaymentglobal to be set, or this throws. The amount is run through
            // setLimitForDecimals before being stored as text.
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
            // equals on Any? is true only when the value is the String "0.0" or "0". A numeric
            // zero such as 0.0 as a Double leaves the label unchanged.
            if (remainingpaypalbalance.equals("0.0")) {
                binding.llsecondpaymentoption.text = "Add another payment method"

            }
            if (remainingpaypalbalance.equals("0")) {
                binding.llsecondpaymentoption.text = "Add another payment method"


            }

            adapter_payments.notifyDataSetChanged()
        }

        // The fragment arguments must carry a parcelable under "AuctionCartresponse" with a
        // non-null id, otherwise this throws before any request is sent.
        val listwithintry: CartResponseBase? = arguments!!.getParcelable("AuctionCartresponse")

        val cartid:String? = listwithintry!!.id


        // The request sends empty coupon and payment type, the store-credit card type code and the
        // cart id. The option's current label goes with it.
        lifecycleScope.launch {
            val jsondata= JSONObject()
            jsondata.put("coupenID","")
            jsondata.put("cardTypeCode",AppConstants.PAYMENT_MODE_TYPE_STORE_CREATE)
            jsondata.put("payemntType","")
            jsondata.put("cartId",cartid.toString())
            viewModel.applycoupounorstorecredit(jsondata,binding.llsecondpaymentoption.text.toString())

        }
        // The option stays disabled until applycoupencartresponse re-enables it, so the same
        // request cannot be started again while one is pending.
        binding.llsecondpaymentoption.isEnabled=false
        binding.llsecondpaymentoption.isClickable=false
    }

    override fun applycoupencartresponse(response: CartResponseBase, apicodetype: Int) {
        // Re-enabled on every response, whatever apicodetype it carries.
        binding.llsecondpaymentoption.isEnabled=true
        binding.llsecondpaymentoption.isClickable=true
        when (apicodetype) {
            AppConstants.APICODE_STORECREDITANDCOUPEN -> {


                cartResponseModelglobal=response

                // payemntType is checked for null first because isNotEmpty would throw on null
                // here.
                if(cartResponseModelglobal.payemntType!=null) {
                    if (cartResponseModelglobal.payemntType.isNotEmpty()
                            && cartResponseModelglobal.storeCredit.isNotEmpty()) {

                        binding.croptypepaypal.text = globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.payemntType)
                        binding.croptypestorecredit.text = globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.storeCredit)
                        binding.cptotalamount.text = globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.orderSummary.totalPrice)

                        // A zero, negative or unparsable store credit hides the store-credit row.
                        // Otherwise the EXPREMENTVARIEBLE_F8 flag decides between showing the row
                        // and adding a line to the amount details.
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



                        // A fresh cart result resets the top-up, the remaining balance and the
                        // secondary payment, so nothing from an earlier split carries over.
                        topupvalue = 0.0; remaningpaypalbalance = 0.0
                        secondarselectedpaymentglobal = null

                        binding.llsecondpaymentoption.isVisible = true
                        binding.llsecondpaymentoptionstorecredit.isVisible = true
                        binding.llsecondpaymentoptionstorecredit.setOnClickListener(this)

                    }
                }
                //storecredit


                if(!cartResponseModelglobal.storeCredit.isNullOrEmpty()) {
                    // Store credit covers the whole total. The primary payment becomes store
                    // credit for exactly totalPrice, and the option to add a second method is
                    // hidden. Example: credit 50.0 and total 30.0 give a remaining balance of
                    // 20.0.
                    if(ValidatonUtills.validateDouble_(cartResponseModelglobal.storeCredit) >= ValidatonUtills.validateDouble_(cartResponseModelglobal.orderSummary.totalPrice)) {
                        binding.cptotalamount.text = globalbraindropinstance.convertdollerwithamount(cartResponseModelglobal.orderSummary.totalPrice)
                        binding.llcorissecondstorecredit.isVisible = true
                        binding.cptotalamountdetailrecshowadapter.addContent(Pair("<font color='green'>Your balance will be:</font>", getString(R.string.dolloramount)+"0.0"))
                        selectedpaymentglobal = Payments("", "", AppConstants.PAYMENT_MODE_TYPE_STORE_CREATE, "", "", "", cartResponseModelglobal.orderSummary.totalPrice, "", "", false)
                        binding.llsecondpaymentoptionstorecredit.isGone = true
                        binding.llsecondpaymentoptionstorecredit.isClickable = false

                        if(cartResponseModelglobal.storeCredit.isNotEmpty()) {
                            // Remaining credit after the order, credit minus total. It is never
                            // negative inside this branch.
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

                if (!cartResponseModelglobal.storeCredit.isNullOrEmpty()) {
                    // Requires selectedpaymentglobal to be non-null. When its card type code is
                    // empty, store credit becomes the selected payment for the full credit amount.
                    if(selectedpaymentglobal!!.cardTypeCode.isNullOrEmpty())
                    {
                        selectedpaymentglobal= Payments("", "", AppConstants.PAYMENT_MODE_TYPE_STORE_CREATE, "", "", "", cartResponseModelglobal.storeCredit, "", "", false)
                    }

                    binding.tvStorecreditAmount.text = this@Auction_paymentorder.getString(R.string.storecredit_balance_amount) + " " +globalbraindropinstance.convertdollerwithamount( cartResponseModelglobal.storeCredit)

                }

                // Detail lines depend on three things: whether payemntType is null, empty or set,
                // whether store credit is present, and the EXPREMENTVARIEBLE_F8 flag. The payable
                // amount is listed whenever payemntType is non-empty.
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

                // Coupons take precedence. Promotions are listed only when the coupon list is
                // empty, and either is listed only under the EXPREMENTVARIEBLE_F8 flag.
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

                // Scrolls down so the updated amounts come into view. Any exception from the
                // scroll is swallowed.
                try {
                    binding.nsScrollView.smoothScrollBy(0,1200)
                }catch (e:Exception){

                }




            }


        }
        // Cleared after every response, including api codes not handled above.
        storecreidtused = false
    }


    lateinit var adapter_payments: CustompaymentItemadapter
    lateinit var cartResponseModelglobal: CartResponseBase
    private var shippingaddressid: String = ""
    private var billingaddressid: String = ""
    var selectedpaymentglobal: Payments? = null
    var secondarselectedpaymentglobal: Payments? = null
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NewInstanceFactory.create builds a new instance directly, outside the fragment's
        // ViewModelStore, so its state is not retained across recreation of the fragment.
        viewModel = ViewModelProvider.NewInstanceFactory().create(AuctionPaymentorderViewModel::class.java)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,

            savedInstanceState: Bundle?
    ): View? {

        binding = AuctionPayorderFragmentBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // Registered before any child fragment can post a result, so a result cannot arrive before
        // the listener exists.
        setRecievefragmentresult()

        // Needs an attached activity. The amount formatting in applycoupencartresponse goes
        // through this instance, so it must exist before any response is handled.
        globalbraindropinstance =
                BraintreeClient.newInstance(getLifecycleActivity()!!, AppConstants.BRAINTREE_ORDER_TOKEN)

        val navigationicon = binding.ivBack
        navigationicon.setOnClickListener(this)

        binding.shippingaddressadd.setOnClickListener(this)
        binding.constrainBillingaddressadd.setOnClickListener(this)
        binding.shippingaddressshowchange.setOnClickListener(this)
        binding.billingaddressshowchange.setOnClickListener(this)
        binding.checkBillingdefault.setOnClickListener(this)
        binding.checkout.setOnClickListener(this)
        binding.couponcodeback.setOnClickListener(this)
        val lifecycleActivity3: Context = getLifecycleActivity()!!
        val cp = CartProduct(lifecycleActivity3, binding.root, binding.animationcheckout)
        ictemcartnumber = cp.numberOfItemInTheCart()
        if (ictemcartnumber == 0) {


            binding.tvitemnumber.isVisible = true
            binding.tvitemnumber.text = ictemcartnumber.toString()
        }


        binding.constrainShippingaddressadd.setOnClickListener(this)


        setcartlistdata()
        binding.tvPaymentEdit.setOnClickListener(this)

        (getLifecycleActivity() as ShoppingCart).setOnbackpressedlister(this)

        binding.llcorisfirstpaymentoption.setOnClickListener(this)
        binding.afterloginviewchangeuser.setOnClickListener(this)
        binding.tvChangeuser.setOnClickListener(this)
        binding.tvChangecartuser.setOnClickListener(this)
        binding.llsecondpaymentoption.setOnClickListener(this)



        return view
    }
    /**
     * Fills the shipping-country spinner, the order summary, the addresses and the payment grid
     * from cartResponseModelglobal.
     */
    private fun setcartlistdata() {
        val values2: MutableList<Int> = ArrayList()

        // Spinner position follows list order: 0 is the US flag and 1 the Canada flag.
        // onItemSelected and the loops below rely on this order.
        values2.add(R.drawable.america_flag)
        values2.add(R.drawable.canada_flag)


        val adps = CustomAdp_shippingcountry(getLifecycleActivity()!!.applicationContext, values2)

        //setting the adapter on the Spinner
        binding.spinnerShippingcountry?.setAdapter(adps)

        // cartResponseModelglobal must already be assigned, or reading this lateinit property
        // throws.
        val deliverymode: CartResponseBase = cartResponseModelglobal

        var selectedpostition:Int=0
        // The country comes from which list holds the cart's delivery mode code. The Canada loop
        // runs second, so a code found in both lists ends on position 1. An empty or unmatched
        // code keeps position 0.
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


        // Loaded once for the initial position before the listener is attached. Later spinner
        // changes reload the list through onItemSelected.
        loadShippingMethodList(selectedpostition)



        binding.spinnerShippingcountry?.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {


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


        try {
            binding.ordersummayView.removeAllViews()
        } catch (e: NullPointerException) {

        }

        val inflater: LayoutInflater = layoutInflater;
        val globalcartresponsejson = viewModel.globalcartresponsejson

        // One row per element of orderSummaryFormatted. Every key overwrites the same two text
        // views, so an element with several keys shows only the last pair visited.
        for (i in 0 until globalcartresponsejson.getJSONArray("orderSummaryFormatted").length()) {
            // Inflated with a null parent, so layout params on the row's root are not applied.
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
        if (cartResponseModelglobal.storeCredit.isNullOrEmpty()) {
            binding.tvStorecreditAmount.text = this@Auction_paymentorder.getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.storeCredit.toString()
        }

        if (cartResponseModelglobal.storeCredit.isNotEmpty()) {
            binding.tvStorecreditAmount.text = this@Auction_paymentorder.getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.storeCredit.toString()
        }
        binding.tvBottomcheckouttotalamount.text = cartResponseModelglobal.orderSummary.totalPrice

        //changaddress address data here

        if (viewModel.ischeckoutapicall) {
            if(cartResponseModelglobal.address.size>0) {
                // With two addresses, equal ids mean one address serves as both shipping and
                // billing, and the "same as shipping" box is checked. Otherwise the
                // shippingAddress and billingAddress flags decide which index is used for each
                // role.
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
                        if (cartResponseModelglobal.address[0].shippingAddress==true&&cartResponseModelglobal.address[1].shippingAddress==true){
                            // When both addresses carry both flags, no ids or texts are assigned
                            // in this branch.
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
                    // Keeps the billing id and text chosen above, as a snapshot taken after the
                    // selection.
                    uncheckbillingaddressid=billingaddressid
                    uncheckbillingaddress=binding.billingaddressshow.text.toString()
                } else {
                    //set shipping address
                    binding.shippingaddressshow.text = cartResponseModelglobal.address[0].firstName +
                    "\n"+ cartResponseModelglobal.address[0].formattedAddress+","+cartResponseModelglobal.address[0].country.name
                    // Reached for one address and also for more than two. Only address[0] is used,
                    // as the shipping address, and billing is left unset.
                    shippingaddressidindex=0

                    shippingaddressid = cartResponseModelglobal.address[0].id
                    addressshipping = cartResponseModelglobal.address[0]
                }
            }
            else
            {
                // No saved addresses: the shipping summary is hidden and both add prompts are
                // shown.
                binding.constrainShippingview.visibility = View.GONE
                binding.cosntrainShippingaddressadd.visibility = View.VISIBLE
                binding.cosntrainBillingaddressadd.visibility = View.VISIBLE
            }



            // The PayPal entry is always placed first in the payment grid.
            var payments=unnamed.Payments("", "", "paypal", "", "", "", "", "", "", false)
            var amazonpayment= unnamed.Payments("", "", "AmazonPay", "", "", "", "", "", "", false)

            if (cartResponseModelglobal.card.payments != null)
            {
                // This inserts into the response's own payments list, so the adapter and the click
                // handler below both see the PayPal entry at index 0.
                cartResponseModelglobal.card.payments.add(0, payments)


                // The payment grid has three columns.
                val rm = GridLayoutManager(getLifecycleActivity(), 3)

                binding.showcardslist.setLayoutManager(rm)
                adapter_payments = CustompaymentItemadapter(cartResponseModelglobal.card.payments)
                binding.showcardslist.adapter = adapter_payments
                // Single selection: only the clicked index is marked selected and all others are
                // cleared. The edit link is hidden for the "paypal" and "AmazonPay" codes.
                adapter_payments.setOnItemClickpayments { _: Payments, position: Int ->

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
                        // Checkout turns fully opaque and clickable only when a payment is
                        // selected and the billing add prompt is gone.
                        if (selectedpaymentglobal!=null&&binding.cosntrainBillingaddressadd.visibility==View.GONE){
                            binding.checkout.setAlpha(1.0f)
                            binding.checkout.setClickable(true)
                        }
                        else{
                            binding.checkout.setAlpha(0.3f)
                        }
                }

            } else {

                //if payments null initilize payventscard


                var paymentlists= mutableListOf<unnamed.Payments>()

                paymentlists.add(0, payments)




                val rm = GridLayoutManager(getLifecycleActivity(), 3)

                binding.showcardslist.setLayoutManager(rm)
                adapter_payments = CustompaymentItemadapter(paymentlists)
                binding.showcardslist.adapter = adapter_payments
                adapter_payments.setOnItemClickpayments { _: Payments, position: Int ->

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

            // Reached only on the checkout path, after the address and payment setup.
            getfirebasedata()

        }

    }

    private fun setRecievefragmentresult() {
        // Child fragments report on "requestKey". A "result" of true means a card was removed, so
        // the edit link is hidden and a toast is shown. A missing flag counts as false.
        childFragmentManager!!.setFragmentResultListener("requestKey", this,
                { requestKey, result ->
                    when (requestKey) {
                        "requestKey" -> {
                            if(result.getBoolean("result",false)){
                                //deletecard
                                binding.tvPaymentEdit.visibility=View.INVISIBLE
                                Toast.makeText(getLifecycleActivity()!!, "Card Removed successfully",
                                        Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                })

    }

}
