package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustompaymentItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.AuctionPayorderFragmentBinding
import com.quavavel.mobile.liquidationchannel.model.CartModel
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.evnolia.mobile.AttributeBuilder
import com.evnolia.mobile.EvnoliaHelper
import unnamed.Address
import unnamed.CartResponseBase
import unnamed.Payments

/**
 * Also serves as a callback for payment nonces, payment errors, coupon and store-credit results,
 * and the two function types, so this fragment can be passed directly as a listener.
 */
class Auction_paymentorder : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener, PaymentMethodNonceCreatedListener,
    BraintreeErrorListener, (CartResponseBase, String) -> Unit, (String) -> Unit,  AuctionPaymentorderViewModel.applycoupencartresponse, AuctionPaymentorderViewModel.applyStorecredit {

    lateinit var curentobject: Auction_paymentorder
    private lateinit var binding: AuctionPayorderFragmentBinding
    private lateinit var viewModel: AuctionPaymentorderViewModel
    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    lateinit var addresslistglobal:ArrayList<Address>
    lateinit var adapter_payments: CustompaymentItemadapter
    var totalQuantity = 0
    var shippingaddressidindex = 0
    var uncheckbillingaddressid = ""
    var coupenapplieddiscountcode = ""
    var billingaddressid = ""
    var shippingaddressid = ""
    var addressshipping: Address? = null
    var selectedpaymentglobal:Payments?=null
    var uncheckbillingaddress:String= ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = DataBindingUtil.inflate(inflater,R.layout.auction_payorder_fragment,container,false)
        // The host activity must be a ShoppingCart; any other host throws ClassCastException here.
        // Registering lets this fragment handle back presses while it is shown.
        val shoppingCart = lifecycleActivity as ShoppingCart
        shoppingCart.setOnBackPressedListener(this)
        curentobject = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the ViewModel outlives configuration changes but not the
        // fragment.
        viewModel = ViewModelProvider(this).get(AuctionPaymentorderViewModel::class.java)
        getdata()
    }



    fun applydataparsing(response:CartResponseBase){
        this.processCartResponse(response)
    }

    private fun processCartResponse(cartResponseModel:CartResponseBase){
        try {
            // Clears rows from any earlier response so a new cart response replaces the list
            // instead of appending to it.
            binding.cartlist.removeAllViews()
        }catch (e:NullPointerException){

        }
        for (i in 0 until cartResponseModel.products.size) {
            val innerview: View = layoutInflater.inflate(R.layout.customauctionpolayout, null)
            val imageview: AppCompatImageView = innerview.findViewById(R.id.imageview)
            val image_contrain: ConstraintLayout = innerview.findViewById(R.id.image_contrain)
            val tv_productdesc: AppCompatTextView = innerview.findViewById(R.id.tv_productdesc)
            val tv_bidtiming: AppCompatTextView = innerview.findViewById(R.id.tv_bidtiming)
            val tv_productamount: AppCompatTextView = innerview.findViewById(R.id.tv_productamount)
            val tv_productsize: AppCompatTextView = innerview.findViewById(R.id.tv_productsize)
            val tv_productqty: AppCompatTextView = innerview.findViewById(R.id.tv_productqty)
            val paylater_contrain: ConstraintLayout = innerview.findViewById(R.id.paylater_contrain)
            // Only the first image is shown; a null image list falls back to the launcher icon.
            if (cartResponseModel.products[i].product.images != null) {
                val url = (cartResponseModel.products[i]).product.images[0].url
                Utilskotlin.setimagefromurl((ShoppingCart.intanse) as Activity, url, imageview)
            } else {
                Utilskotlin.setimagefrombimap((ShoppingCart.intanse) as Activity, R.mipmap.ic_launcher_round, imageview)
            }
            tv_productdesc.text = (cartResponseModel.products[i]).product.description
            tv_productamount.text = cartResponseModel.products[i].totalPrice.formattedValue
            tv_productqty.text = "Qty: " + (cartResponseModel.products[i]).quantity
            binding.cartlist.addView(innerview)
        }
        // Runs after every product row has been added to cartlist.
        setcartlistdata()
        setCartEventForEvnolia(cartResponseModel)
    }

    fun setCartEventForEvnolia(cartResponseModel: CartResponseBase) {
        val gson = Gson()
        // Reset so each response counts from zero instead of adding to earlier totals.
        totalQuantity = 0
        val cartList = ArrayList<CartModel>()
        for (i in cartResponseModel.products.indices) {
            val productSKU = cartResponseModel.products[i].product.code
            val productQuantity = cartResponseModel.products[i].quantity
            val productPrice = cartResponseModel.products[i].product.price.value
            // Quantity arrives as a string; a non-numeric value throws NumberFormatException.
            // Quantities "2" and "3" give 5.
            totalQuantity += Integer.parseInt(productQuantity)
            var model = CartModel()
            model.sku = productSKU
            model.qty = productQuantity
            model.price = productPrice
            cartList.add(model)
        }
        // The TypeToken keeps the List<CartModel> element type so Gson can serialise the list with
        // it.
        val type = object : TypeToken<List<CartModel>>() {

        }.type
        val json = gson.toJson(cartList, type)
        val cartEventAttributes = AttributeBuilder.Builder()
            .addAttribute("products", json)
            .addAttribute("currency", "USD")
            .addAttribute("cart value", "" + totalQuantity)
            .build()
        EvnoliaHelper.getInstance(lifecycleActivity as Context).logEvent("RA Cart page", cartEventAttributes)
    }

}
