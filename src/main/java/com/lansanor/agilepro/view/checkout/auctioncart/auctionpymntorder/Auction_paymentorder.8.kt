package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Products
import com.lansanor.agilepro.view.checkout.model.request.EmiProudcts
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.models.CartModel
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.paypal.checkout.order.Address

/**
 * This class is for Auction Order Details
 */
class Auction_paymentorder : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    ShoppingCart.onGPay, (CartResponseBase, String) -> Unit, (String) -> Unit,
    AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {

    private lateinit var binding: AuctionPayorderFragmentBinding
    var listPopupWindow: ListPopupWindow? = null

    lateinit var paymentsToPay: Payments
    lateinit var cartResponseModelglobal: CartResponseBase
    var selectedpaymentglobal: Payments? = null
    lateinit var cartResponseModelglobalwithcardsaddress: CartResponseBase
    private lateinit var viewModel: AuctionPaymentorderViewModel
    lateinit var addresslistglobal: ArrayList<Address>
    var addressshipping: com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Address? = null
    var totalQuantity = 0
    var ishideshipping = false
    var ishidebilling = false
    lateinit var curentobject: Auction_paymentorder
    var coupenapplieddiscountcode = ""
    var emiProductsList = ArrayList<EmiProudcts>()

    var isfromfirebase = false
    var isfromfirebasePaypal = false
    var isfromFirebaseAmazonPay = false
    var isPaypalBlockedProduct = false

    lateinit var myTrace: Trace
    var isDetach = false
    var billingCall = "successFalse"

    var shippingaddressid = ""
    var billingaddressid = ""
    var uncheckbillingaddress = ""
    var uncheckbillingaddressid = ""
    var uncheckbillingaddressnew = ""
    var uncheckbillingaddressidnew = ""
    var defaultCountry = ""

    fun setCardDetails() {
        // With no network, nothing is sent and nothing is logged; any exception below is logged
        // and not rethrown.
        if (NetworkManager.isInternetAvailable(activity)) try {
            // A null or empty cardBin is sent as "", so the request never carries null for it.
            if (paymentsToPay!!.cardBin == null || paymentsToPay!!.cardBin?.length == 0) {
                paymentsToPay!!.cardBin = ""
            }
            viewModel!!.addCardplaceorder(
                ShoppingCart.intanse, cartResponseModelglobal!!.orderSummary
                    .totalPrice, paymentsToPay
            )
            // The observer is bound to the view's lifecycle, so it stops receiving updates once
            // the view is destroyed.
            if (viewLifecycleOwner != null) {
                viewModel.getCardList().observe(viewLifecycleOwner, Observer { response ->
                    onCardListLoaded(this@Auction_paymentorder, response)
                })
            }
        } catch (e: Exception) {
            Log.e("AuctionCart ", "Something went wrong!Try Again Later... " + e.message)
        }
    }




    fun setCartEventForEvnolia(cartResponseModel: CartResponseBase) {
        val g = Gson()
        // The count is reset so that repeated calls do not add to an earlier total.
        totalQuantity = 0
        val pojo = ArrayList<CartModel?>()
        for (i in cartResponseModel.products.indices) {
            val sku = (cartResponseModel.products[i] as Products).product.code
            val quantity = (cartResponseModel.products[i] as Products).quantity
            val price = (cartResponseModel.products[i] as Products).product.price.value
            // For example, products with quantities 1 and 3 give totalQuantity 4, and that sum is
            // what goes out as "cart value".
            totalQuantity = totalQuantity + quantity.toInt()
            val data = CartModel()
            data.sku = sku
            data.qty = quantity
            data.price = price
            pojo.add(data)
        }
        // The TypeToken keeps the generic list type, so Gson writes the CartModel entries as a
        // JSON array.
        val listString = object : TypeToken<ArrayList<CartModel?>>() {}.type
        val jsonCart = g.toJson(pojo, listString)
        val cartparams = com.evnolia.mobile.Params.Builder()
            .put("products", jsonCart)
            .put("currency", "USD")
            .put("cart value", totalQuantity.toString()).build()
        com.evnolia.mobile.EventTracker.getInstance(activity).logEvent("RA Cart page", cartparams)
    }









    fun setCustomerDetails() {
        if (NetworkManager.isInternetAvailable(activity)) try {
            viewModel.setCustomerDetails(ShoppingCart.intanse)
            // The request is sent before observing, so the result is delivered to
            // onCustomerDetailsLoaded through the returned LiveData.
            if (viewLifecycleOwner != null) {
                viewModel!!.setCustomerDetails()
                    .observe(viewLifecycleOwner, Observer { response ->
                        onCustomerDetailsLoaded(response)
                    })
            }
        } catch (e: Exception) {
            Log.e("AuctionCart P&O ", "Something went wrong!Try Again Later... " + e.message)
        }
    }

    fun shippingaddreplaceorder() {


        // Only the first address entry decides this, and "CA" matches in any case. This line runs
        // outside the try block, so an empty address list throws here.
        if ((cartResponseModelglobal!!.address.get(0) as com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Address).shippingAddress.country.isocode.equals("CA", ignoreCase = true)) {
            binding!!.tvErrorCanada.setVisibility(View.VISIBLE)
            binding!!.tvHostCall!!.setVisibility(View.GONE)
        } else {
            binding!!.tvErrorCanada.setVisibility(View.GONE)
            binding!!.tvHostCall!!.setVisibility(View.VISIBLE)
        }
        if (NetworkManager.isInternetAvailable(activity)) try {
            viewModel!!.shippingaddress_placeorder(
                ShoppingCart.intanse, cartResponseModelglobal, true
            )
            if (viewLifecycleOwner != null) {
                viewModel!!.getshippingAddresslist()
                    .observe(viewLifecycleOwner, Observer { response ->
                        onShippingAddressLoaded(this@Auction_paymentorder, response)
                    })
            }
        } catch (e: Exception) {
            Log.e("AuctionCart P&O ", "Something went wrong!Try Again Later... " + e.message)
        }
    }


    fun showInputBidDialog(country:String) {
        val dialog1 = Dialog(activity!!)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setContentView(R.layout.dailog_shipping_country_change)
        val iv_country_close = dialog1.findViewById<ImageView>(R.id.iv_country_close)
        val tv_ok = dialog1.findViewById<TextView>(R.id.tv_ok)
        val bid_dialog_desc = dialog1.findViewById<TextView>(R.id.bid_dialog_desc)
        iv_country_close.setOnClickListener { v -> onCountryCloseClicked(dialog1, v) }

        tv_ok.setOnClickListener { v -> onCountryOkClicked(dialog1, v) }

        // This comparison is case-sensitive, unlike the "CA" check in shippingaddreplaceorder();
        // any other value, including an empty string, shows the shipping_country_description_cn
        // text.
        if(country.equals("US")) {
            bid_dialog_desc.text =
                getString(R.string.shipping_country_description_us)
        } else {
            bid_dialog_desc.text =
                getString(R.string.shipping_country_description_cn)

        }

        // Copying the current window attributes first means only width and height change; the
        // dialog spans the screen width and fits its content vertically.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog1.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog1.show()
        // The width and height are applied only after show(), and the copied attributes keep the
        // dialog's other window settings.
        dialog1.window!!.attributes = lp
    }


    override fun showToastnew(s: String?) {
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.toast_address_success,
            null, false
        )

        // set the text of the TextView of the message
        val textView = layout.findViewById<TextView>(R.id.text_toast)
        textView.text = s
        val toast = Toast(activity)
        // The toast sits at the bottom centre, offset 10 px horizontally and 150 px up from the
        // bottom edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 10, 150)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setView(layout)
        toast.show()
    }



}
