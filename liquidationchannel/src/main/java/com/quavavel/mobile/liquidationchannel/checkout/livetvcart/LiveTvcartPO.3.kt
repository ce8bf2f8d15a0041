package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomShippingmethodadapter
import com.quavavel.mobile.liquidationchannel.checkout.model.shippingmethod
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.LiveTvcartFragmentBinding
import java.util.ArrayList
import unnamed.Address
import unnamed.CartResponseBase

class LiveTvcartPO : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener, PaymentMethodNonceCreatedListener, BraintreeErrorListener,
    (Addedcardresponsemodel, Int) -> Unit, (Int) -> Unit, LiveTvcartPOViewModel.applycoupencartresponse, LiveTvcartPOViewModel.applyStorecredit {
    private var addressshipping: Address? = null
    lateinit var binding: LiveTvcartFragmentBinding
    private lateinit var viewModel: LiveTvcartPOViewModel


    lateinit var cartResponseModelglobal: CartResponseBase



    fun callbackmethod() {
        // Throws if the fragment is no longer attached to an activity.
        getLifecycleActivity()!!.finish()
    }


    /**
     * Needs cartResponseModelglobal set first, or the lateinit access throws. A null mode list
     * throws through !!, while an empty list yields an empty adapter.
     */
    private fun loadShippingMethodList(checktype: Int) {
        val arrarlist = ArrayList<shippingmethod>()
        // A checktype of 0 selects the US delivery modes; any other value selects the CA modes.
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
        binding.shippingmethodslist!!.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
        val adapterShipping = CustomShippingmethodadapter( arrarlist, cartResponseModelglobal.getDeliveryMode())
        binding.shippingmethodslist!!.adapter = adapterShipping
        shippingcartlistener(adapterShipping, arrarlist)
    }

    private fun shippingcartlistener(
        adapterShipping: CustomShippingmethodadapter,
        arrarlist: ArrayList<shippingmethod>
    ) {
        adapterShipping.setOnItemClickshipping(
            shippingCartClickListener(
                this@LiveTvcartPO, arrarlist
            )
        )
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
        // Only the checkout call below is guarded. When no shipping address is set at this point,
        // the billing checkbox gets no listener at all.
        if(addressshipping!=null)
        binding.checkBillingdefault.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (binding.checkBillingdefault.isChecked) {
                    binding.cosntrainBillingaddress.visibility = View.VISIBLE
                    binding.cosntrainBillingaddressadd.visibility = View.GONE
                    binding.billingaddressshow.text =   cartResponseModelglobal.address.get(shippingaddressidindex).firstName+"\n"+   cartResponseModelglobal.address.get(shippingaddressidindex).formattedAddress + "," + cartResponseModelglobal.address.get(
                            shippingaddressidindex
                        ).country.name
                    shippingaddressid = cartResponseModelglobal.address.get(0).id
                    billingaddressid = cartResponseModelglobal.address.get(0).id
                } else {
                    // Unchecking restores the earlier billing text and id only when one was
                    // stored. With an empty string the shown billing address stays as it is.
                    if (uncheckbillingaddress.length > 0) {
                        binding.billingaddressshow.text = uncheckbillingaddress
                        billingaddressid = uncheckbillingaddressid
                    } 
                }
                // Checkout is fully opaque and clickable only when a payment is selected and the
                // add-billing-address prompt is hidden. Otherwise it is dimmed to 0.3.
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

    private fun getdata() {
        // Checkout starts dimmed and stays so until the billing and payment checks raise it.
        binding.checkout.alpha = 0.3F
        // When offline, only the error dialog is shown and no cart is loaded.
        if (NetworkManager.isInternetAvailable(lifecycleActivity)) {
            viewModel.getcartcheckout(ShoppingCart.getIntanse(), this)
        } else {
            ShoppingCart.getIntanse().showServerErrorDialog(
                null,
                getString(R.string.no_internet_available),
                false
            )
        }
        // The cap status is requested even when offline, independent of the cart request above.
        viewModel.startRequestBPCapStatus(ShoppingCart.getIntanse())
        // The observer is tied to the ShoppingCart instance's lifecycle, not to this fragment's.
        viewModel.bpstatus  .observe(ShoppingCart.getIntanse(), Observer { aBoolean ->
                if (aBoolean != null) {
                    // The observer detaches after the first non-null value, so isBpLimited is set
                    // once per request. Null emissions are ignored.
                    ShoppingCart.getIntanse().unsubscribe(viewModel.bpstatus)
                    isBpLimited = aBoolean
                 }
            })



    }
}
