package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter
import com.lansanor.agilepro.view.checkout.auctioncart.AuctionCartAmazonPayFragment
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.request.Placeorderupdatebackend
import com.lansanor.agilepro.view.checkout.model.shippingmethod
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart.Companion.intanse
import com.lansanor.agilepro.view.common.CartServiceFile
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Response
class Auction_paymentorder : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener, ShoppingCart.onGPay, (CartResponseBase, String) -> Unit, (String) -> Unit,
    AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {
    private var listPopupWindow: ListPopupWindow? = null
    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var viewModel: AuctionPaymentorderViewModel

    lateinit var binding :AuctionPayorderFragmentBinding
    var selectedpaymentglobal: Payments? = null
    var isDetach: Boolean = false

    @SuppressLint("WrongConstant")
    @RequiresApi(21)
    private fun processCartResponse(cartResponseModel: CartResponseBase) {
        try {
            // Rows are cleared first so rebuilding for a new cart response never duplicates items.
            binding.cartlist.removeAllViews()
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("Your Order : ")
            if (cartResponseModel.products != null) {
                val items: String
                // The start offset is taken before the count is appended, so only the count is
                // bold: "Your Order : " is 13 chars, and "3 Items" is bolded over 13..20.
                val length: Int = spannableStringBuilder.length
                // Only counts above one get "Items"; both 1 and 0 read as "Item".
                if (cartResponseModel.products!!.size > 1) {
                    items =
                        cartResponseModel.products!!.size.toString() + " Items"
                } else {
                    items =
                        cartResponseModel.products!!.size.toString() + " Item"
                }
                spannableStringBuilder.append(items)
                // StyleSpan(1) is Typeface.BOLD and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                // raw ints are why WrongConstant is suppressed above.
                spannableStringBuilder.setSpan(
                    StyleSpan(1), length, spannableStringBuilder.length, 33
                )
            }
            binding!!.ordersumtitle.setText(spannableStringBuilder)
        } catch (e: NullPointerException) {
        }
        // This runs outside the try, so products must be non-null here or the !! throws.
        val totalproducts: Int = cartResponseModel.products!!.size
        for (i in 0 until totalproducts) {
            val itemView: View =
                layoutInflater.inflate(R.layout.customauctionpolayout, null) as View
            val prdimagview =
                itemView.findViewById<View>(R.id.imageview) as AppCompatImageView
            val imagecontrain =
                itemView.findViewById<View>(R.id.image_contrain) as ConstraintLayout
            val productdesc =
                itemView.findViewById<View>(R.id.tv_productdesc) as AppCompatTextView
            val skucode =
                itemView.findViewById<View>(R.id.tv_sku_code) as AppCompatTextView
            val bidTimingTXT =
                itemView.findViewById<View>(R.id.tv_bidtiming) as AppCompatTextView?
            val productammount =
                itemView.findViewById<View>(R.id.tv_productamount) as AppCompatTextView
            val productsize =
                itemView.findViewById<View>(R.id.tv_productsize) as AppCompatTextView?
            val productqty =
                itemView.findViewById<View>(R.id.tv_productqty) as AppCompatTextView
            val paylater =
                itemView.findViewById<View>(R.id.paylater_contrain) as ConstraintLayout
             val products = cartResponseModel.products!![i]

            if (products.product.images != null) {
                // Only the first image is used, with h=100&w=100 appended; a non-null but empty
                // image list would throw here.
                val imagepath = products.product.images!![0].url + "?h=100&w=100"
                Utilskotlin.setimagefromurl(intanse, imagepath, prdimagview)
            } else {
                val noimagepath: Int = R.drawable.noimage
                Utilskotlin.setimagefrombimap(intanse, noimagepath, prdimagview)
            }

            productdesc.setText(products.product.description)
            skucode.setText(products.product.code)
            productammount.setText(products.basePrice.formattedValue)

            val quantitys = products.quantity
            productqty.setText("Qty: $quantitys")
            binding.cartlist.addView(itemView)
        }
        setcartlistdata()
    }

    //region ==================== EVENT HANDLING METHODS ====================
    private fun proceedpayment() {
        // Checks run in this order and only the first failing one shows a dialog; the card is set
        // only when payment is chosen and both add-address panels are hidden.
        if(selectedpaymentglobal == null){
            intanse.showServerErrorDialog(
                null,
                getString(R.string.pleaseselectanypayment),
                false
            )
        }else if(binding.cosntrainShippingaddressadd.visibility == View.VISIBLE){
            intanse.showServerErrorDialog(
                null,
                getString(R.string.addshipingaddress),
                false
            )
        }else if(binding.cosntrainBillingaddressadd.visibility == View.VISIBLE){
            intanse.showServerErrorDialog(
                null,
                getString(R.string.addbillingaddress),
                false
            )
        }else{
            setCardDetails()
        }

    }

    private fun handleSetCardResponse(it: t?) {
        // A null payload or one containing an "error" key ends here silently, with no payment flow
        // started.
        if (it?.body() == null || (it.body() as JsonObject).has("error")) return
        Log.d("Jsonresponse_setCard", it.body().toString())
        when {
            // Matching is case-sensitive; a null cardTypeCode matches none of these and falls to
            // the backend order update.
            selectedpaymentglobal?.cardTypeCode.equals("Gpay") -> {
                // The amount comes from the displayed total with "$" stripped, so "$25.00" becomes
                // "25.00"; other characters such as commas are kept.
                val amount= binding.tvBottomcheckouttotalamount.text.toString().replace("$","")
                (requireActivity() as ShoppingCart).requestPayment(amount, true)
            }
            selectedpaymentglobal?.cardTypeCode.equals("paypal") -> {
                binding.payPalButton?.performClick()
            }
            selectedpaymentglobal?.cardTypeCode.equals("AmazonPay") -> {
                // The whole cart is saved under "cartresponse" before the Amazon Pay fragment is
                // pushed.
                val paramstr = Gson().toJson(cartResponseModelglobal)
                Preferences.getPreferenceEditor()
                    .putString("cartresponse", paramstr.toString())
                    .apply()
                val fragment = AuctionCartAmazonPayFragment()
                if (activity is ShoppingCart) {
                    (activity as ShoppingCart).pushFragment(fragment,"amazonPaywebview",true)
                }
            }
            else -> {
                // A missing session id is sent as an empty string.
                val session_id = Preferences.getPreferences().getString("SignifiedSessionId", "") ?: ""
                val placeorderupdatebackend = Placeorderupdatebackend(
                    selectedpaymentglobal?.paymentId.toString(),
                    billingaddressid,
                    shippingaddressid, session_id, this.emiProductsList
                )
                viewModel.placeorderbackendudpate(intanse, this, placeorderupdatebackend)
            }
        }
    }


    private fun handleCustomerDetailsResponse(it: t?) {
        it?.let {
            Log.d("Jsonresponse_setProfile", (it.body() as JsonObject?).toString())
        }
    }

    private fun handleShippingMethodSelected(
        fragment: Auction_paymentorder,
        mDropdownListAdapter: DropdownListAdapter,
        paymentmodedata: ArrayList<shippingmethod>,
        adapterListView: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        fragment.binding.shippingMethodDropdown?.error = null
        mDropdownListAdapter.selection = position
        fragment.binding.shippingMethodDropdown?.setText(mDropdownListAdapter.getItem(position) as String)
        fragment.binding.shippingmethodDeleiverytext?.setText(paymentmodedata[position].subtext)
        // The popup must exist here, since this handler follows a selection in it.
        fragment.listPopupWindow!!.dismiss()
        // When offline, no shipping update is sent and only the dialog is shown.
        if (NetworkManager.isInternetAvailable(fragment.activity)) {
            fragment.viewModel.updateshippingmethod(
                intanse, fragment.cartResponseModelglobal.cartCode.toString(),
                paymentmodedata[position].id, fragment
            )
            // The observer is bound to the activity's lifecycle, not this fragment's, so it can
            // fire after the fragment is detached.
            fragment.viewModel.cartResponseModel.observe(intanse) { it: CartResponseBase? ->
                if (it != null) {
                    try {
                        // A detached fragment ignores the response, and the observer stays
                        // registered.
                        if (fragment.isDetach) {
                            return@observe
                        }
                        // Unsubscribing happens on the first non-null response, before the cart is
                        // replaced.
                        intanse.unsubscribe(fragment.viewModel.cartResponseModel)
                        fragment.cartResponseModelglobal = it
                        if (fragment.cartResponseModelglobal == null) {
                            // Error M1013 triggers a re-login with the stored auto-login
                            // credentials and guid; other errors go to handleError.
                            if (fragment.cartResponseModelglobal!!.error.code == "M1013") {
                                val guidRefreshToken =
                                    Preferences.getPreferencesnew().getString("guid", "")
                                CartServiceFile().checkUserLogin(
                                    LocalStorage.getAutoLoginEmail(),
                                    LocalStorage.getAutoLoginPassword(),
                                    guidRefreshToken.toString(),
                                    true
                                )
                            } else {
                                fragment.handleError(fragment.cartResponseModelglobal.error)
                            }
                            return@observe
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        } else {
            intanse.showServerErrorDialog(
                null,
                fragment.getString(R.string.no_internet_available),
                false
            )
        }
    }

}
