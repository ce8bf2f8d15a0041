package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomCartItemadapterLive
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustompaymentItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.LiveTvcartFragmentBinding
import com.quavavel.mobile.liquidationchannel.model.CartModel
import com.evnolia.mobile.AttributeBuilder
import com.evnolia.mobile.EvnoliaHelper
import unnamed.Address
import unnamed.CartResponseBase
import unnamed.Payments
import unnamed.Products

/**
 * Also acts as the callback for the view model's store-credit and coupon requests; the fragment
 * passes itself when it calls the view model.
 */
class LiveTvcartPO : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener, PaymentMethodNonceCreatedListener,
        BraintreeErrorListener, (CartResponseBase, String) -> Unit, (String) -> Unit,LiveTvcartPOViewModel.applyStorecredit, LiveTvcartPOViewModel.applycoupencartresponse {
    /**
     * For "store" the remembered coupon code is cleared as well as the field. For "coupen" only
     * the field is cleared. Both hide the spinner and show the removal message, and any other name
     * does nothing.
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

    override fun jsonresponse(response: CartResponseBase) {
        applydataparsing(response)
    }

    override fun errodresponse(apiName: String, Error: String) {

    }

    private lateinit var viewModel: LiveTvcartPOViewModel
    var addressshipping: Address?=null
    lateinit var binding: LiveTvcartFragmentBinding
    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var adapter_payments: CustompaymentItemadapter
    lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    lateinit var curentobject: LiveTvcartPO
    var selectedpaymentglobal: Payments?=null
    var coupenapplieddiscountcode="";
    var shippingaddressid="";
    var billingaddressid="";
    var isBpLimited:Boolean = true
    var uncheckbillingaddress=""
    var uncheckbillingaddressid=""
    var shippingaddressidindex=0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<LiveTvcartFragmentBinding>(inflater, R.layout.live_tvcart_fragment, container, false)
        (lifecycleActivity as ShoppingCart).setOnBackPressedListener(this)
        curentobject=this
        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveTvcartPOViewModel::class.java)
        clicklistener()
        getdata()
    }

    fun applydataparsing(response: CartResponseBase)
    {
             processCartResponse(response)
    }

   private fun processCartResponse(cartResponseModel: CartResponseBase) {
       // A new layout manager and adapter are set on every cart response, replacing the previous
       // list.
       binding.cartlist.layoutManager = LinearLayoutManager(lifecycleActivity,LinearLayoutManager.VERTICAL,false)
        // Throws if the response has no totalItems.
        binding.totalitemscount.text= "${cartResponseModel.getOrderSummary().totalItems!!.toString()} Items"
        val adapter=CustomCartItemadapterLive(cartResponseModel.getProducts(),isBpLimited)
        binding.cartlist.adapter = adapter
        cartpaymenttypeselect(adapter,cartResponseModel.getProducts())
        setcartlistdata()
        setCartEventForEvnolia(cartResponseModel);
    }

    fun setCartEventForEvnolia(cartResponseModel: CartResponseBase) {
        var gson: Gson = Gson()
        var product_list : ArrayList<CartModel> = arrayListOf()
        // Reset before summing so a repeated cart response does not add to the previous total.
        totalQuantity=0
        for(i in 0 until cartResponseModel.getProducts().size) {
            val productCode = cartResponseModel.getProducts().get(i).product.code
            val quantity = cartResponseModel.getProducts().get(i).quantity
            val price = cartResponseModel.getProducts().get(i).product.price.value
            totalQuantity+=quantity.toInt();
            var model = CartModel()
            model.price= price
            model.qty=quantity
            model.sku=productCode
            product_list.add(model)
        }
        val listString = object : TypeToken<List<CartModel>>() {}.type
        var json = gson.toJson(product_list, listString)
        val attribute = AttributeBuilder.Builder()
                .addAttribute("products", json)
                .addAttribute("currency", "USD")
                .addAttribute("cart value", ""+totalQuantity.toString())
                .build()
        EvnoliaHelper.getInstance(lifecycleActivity).logEvent("Cart page", attribute)
    }
var totalQuantity=0
    override fun onClick(view: View?) {
        // A null view throws here instead of being ignored.
        when (view?.getId()!!)
        {
            R.id.rad_notavaliable-> view as RadioButton
            R.id.txt_apply->
            {
                // An empty promo field sends no request. The code is kept before the call so a
                // "store" response can clear it.
                if (!curentobject!!.binding.txtpromocode!!.text.toString().equals(""))
                {
                    coupenapplieddiscountcode=curentobject!!.binding.txtpromocode!!.text.toString()
                    // Spinner stays visible until a view model callback hides it.
                    curentobject!!.binding.progressBar.visibility=View.VISIBLE
                    viewModel.ApplyCouponcode(lifecycleActivity as BaseActivity_checkout, this, curentobject!!.binding.txtpromocode!!.text.toString())
                }
            }
            R.id.backimage-> onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    private fun cartpaymenttypeselect(adapter:CustomCartItemadapterLive , arrarlist: List<Products>)
    {
        // Any change of a row's split-payment flag updates that cart entry's payment type
        adapter.setOnItemClick_paymenttypeselect { ischecked: Boolean, issplitpaymentchecked: Boolean, entrynumber: Int ->
            viewModel.Updateproductpaymenttype(ShoppingCart.getIntanse() as BaseActivity_checkout,this, arrarlist[entrynumber].entryNumber,arrarlist[entrynumber].quantity,issplitpaymentchecked.toString())}
    }
}
