package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.google.gson.Gson
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomShippingmethodadapter
import com.quavavel.mobile.liquidationchannel.checkout.model.request.RacartEntriesmodel
import com.quavavel.mobile.liquidationchannel.checkout.model.shippingmethod
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.AuctionPayorderFragmentBinding
import unnamed.Address
import unnamed.CartResponseBase
import unnamed.DeliveryModesCA
import unnamed.DeliveryModesUS

/**
 * Suppresses warnings for deprecated platform calls such as windowManager.defaultDisplay used in
 * showDialog.
 */
@Suppress("DEPRECATION")
open class Auction_paymentorder :
    Fragment(),
    View.OnClickListener,
    ShoppingCart.OnBackPressedListener,
    PaymentMethodNonceCreatedListener,
    BraintreeErrorListener,
    Function2<Any?, Any?, Any?>,
    Function1<Any?, Any?>,
    AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit{

    private lateinit var binding: AuctionPayorderFragmentBinding
    private lateinit var viewModel: AuctionPaymentorderViewModel
    /**
     * Must be assigned before loadShippingMethodList or the billing checkbox handler run, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var cartResponseModelglobal:CartResponseBase
    private var addressshipping: Address? = null

    /**
     * Position 0 lists the US delivery modes and any other position lists the CA ones, so callers
     * must keep that mapping.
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
        binding.shippingmethodslist.layoutManager = LinearLayoutManager(lifecycleActivity as Context?, LinearLayoutManager.VERTICAL, false)
        // The cart's current deliveryMode goes to the adapter together with the rebuilt list.
        val adapterShipping = CustomShippingmethodadapter(arrarlist,cartResponseModelglobal.deliveryMode)
        binding.shippingmethodslist.adapter = adapterShipping
        // The click listener gets the same list instance as the adapter, so a clicked position
        // indexes the matching entry.
        shippingcartlistener(adapterShipping,arrarlist)
    }
    private fun shippingcartlistener(adapterShipping: CustomShippingmethodadapter, arrarlist: ArrayList<shippingmethod>) {
        adapterShipping.setOnItemClickshipping(ShippingCartListener(this,arrarlist))
    }
   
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


        // The checkbox listener is attached only if a shipping address exists when this runs.
        // Otherwise checking the box changes nothing here.
        if (addressshipping!=null) {
            // Checked: billing uses the shipping address; unchecked: restore the previously chosen billing address
            binding.checkBillingdefault.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (binding.checkBillingdefault.isChecked) {
                        binding.cosntrainBillingaddress.visibility = View.VISIBLE
                        binding.cosntrainBillingaddressadd.visibility = View.GONE
                        binding.billingaddressshow.text = cartResponseModelglobal.address[getShippingaddressidindex()].firstName+"\n"+cartResponseModelglobal.address[getShippingaddressidindex()].formattedAddress+","+cartResponseModelglobal.address[getShippingaddressidindex()].country.name
                        setShippingaddressid(cartResponseModelglobal.address[0].id)
                        setBillingaddressid(cartResponseModelglobal.address[0].id)
                    } else {
                        // An empty saved address means nothing is restored, and the billing text
                        // and id stay as they were.
                        if (uncheckbillingaddress.isNotEmpty()) {
                            binding.billingaddressshow.text = uncheckbillingaddress
                            setBillingaddressid(uncheckbillingaddressid)
                        }
                    }
                    // Checkout becomes fully opaque and clickable only when a payment is selected
                    // and the add-billing prompt is hidden.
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

    private fun getdata() {
        // Checkout stays dimmed until the cart data arrives.
        binding.checkout.alpha = 0.3f
        val isInternetAvailable: Boolean =
            NetworkManager.isInternetAvailable(lifecycleActivity as Context?)
        if (isInternetAvailable) {
            // The cart entries are stored as JSON under "entries". A missing value or a null parse
            // result sends no request and shows no error.
            val cartpref: String? = Preferences.getPreferences().getString("entries", null)
            if (cartpref != null){
                val entries: RacartEntriesmodel? =
                    Gson().fromJson(
                        cartpref.toString(),
                        RacartEntriesmodel::class.java
                    )
                if (entries!= null){
                    viewModel.getcartcheckout(ShoppingCart.intanse, entries,this)
                    // The observer is bound to the ShoppingCart activity's lifecycle, not the
                    // fragment's, so it keeps receiving updates while that activity lives.
                    viewModel.cartResponseModel.observe(ShoppingCart.intanse, GetdataObserver)
                }
            }

        } else {
            // When offline, no cart request is made. Only the error dialog is shown.
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }
    }

    private fun showDialog(status : Int) {
        // Both `!!` calls assume the fragment is attached to an activity. They throw if it is
        // detached.
        val dialog = Dialog(lifecycleActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so back or outside taps do not dismiss it. Only the close
        // window, confirm and layout listeners can.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.cart_removedialoglayout)
        val displayMetrics = DisplayMetrics()
        lifecycleActivity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // The dialog is sized to the full screen pixels, and the transparent background lets the
        // layout supply its own backdrop.
        dialog.window!!.setLayout(width, height)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val tv_timeremaining = dialog.findViewById(R.id.tv_timeremaining) as AppCompatTextView
        val tv_confirm = dialog.findViewById(R.id.tv_confirm) as AppCompatTextView
        val tv_closewindow = dialog.findViewById(R.id.tv_closewindow) as AppCompatTextView
        val removeviewlayout = dialog.findViewById(R.id.removeitem) as ConstraintLayout

        tv_closewindow.setOnClickListener(ShowDialogCancelListener(dialog))
        tv_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Confirm shows the no-internet error when offline, but dismisses the dialog
                // either way.
                if (!NetworkManager.isInternetAvailable(lifecycleActivity as Context?)) {
                    ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
                }
                dialog.dismiss()
            }
        })
        removeviewlayout.setOnClickListener(ShowDialogLayoutListener(dialog))
        dialog.show()
    }
}
