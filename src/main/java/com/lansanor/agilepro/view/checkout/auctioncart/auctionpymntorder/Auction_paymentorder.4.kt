package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.view.checkout.adapter.CustomAdp_shippingcountry
import com.lansanor.agilepro.view.checkout.adapter.CustompaymentItemadapter
import com.lansanor.agilepro.view.checkout.card.Cardpage
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Address
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart

class Auction_paymentorder : Fragment(), View.OnClickListener,
    ShoppingCart.OnBackPressedListener, ShoppingCart.onGPay, (CartResponseBase, String) -> Unit, (String) -> Unit,
    AuctionPaymentorderViewModel.applycoupencartresponse,AuctionPaymentorderViewModel.applyStorecredit {
    lateinit var binding: AuctionPayorderFragmentBinding

    lateinit var cartResponseModelglobal: CartResponseBase
    lateinit var viewModel : AuctionPaymentorderViewModel
    var selectedpaymentglobal: Payments? = null
    private var addressshipping: Address? = null
    private var isPaypalBlockedProduct = false
    private var isfromfirebasePaypal = false
    private var isfromFirebaseAmazonPay = false
    private var billingCall = "successFalse"
    private var shippingaddressid = ""
    private var billingaddressid = ""
    private var uncheckbillingaddress = ""
    private var uncheckbillingaddressid = ""
    private var uncheckbillingaddressnew = ""

    // Fills the checkout screen: shipping country, order summary, addresses and payment options.
    @SuppressLint("WrongConstant")
    private fun setcartlistdata() {

        // The order of these drawables fixes the spinner positions: index 0 is the US flag and
        // index 1 is the Canada flag. Every setSelection call below relies on that order.
        val activity_logo_list = java.util.ArrayList<Int>()
        activity_logo_list.add(R.drawable.america_flag)
        activity_logo_list.add(R.drawable.canada_flag)
        val adp_shippingcountry =
            CustomAdp_shippingcountry(this.activity!!.applicationContext, activity_logo_list)
        binding.spinnerShippingcountry?.adapter = adp_shippingcountry

        // 0 = US, 1 = Canada
        var shippingCountryIndex = 0
        // An empty deliveryMode skips both lookups, so the spinner and the shipping method list
        // stay on US. The CA loop runs after the US loop, so an id found in both lists ends up on
        // Canada.
        if (cartResponseModelglobal.deliveryMode.length > 0) {
            for (i in cartResponseModelglobal.shippingData.deliveryModesUS.indices) {
                if (cartResponseModelglobal.deliveryMode == cartResponseModelglobal.shippingData.deliveryModesUS.get(
                        i
                    ).id
                ) {
                    binding.spinnerShippingcountry.setSelection(0, true)
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.america_flag)
                    break
                }
            }
            for (i in cartResponseModelglobal.shippingData.deliveryModesCA.indices) {
                if (cartResponseModelglobal.deliveryMode == cartResponseModelglobal.shippingData.deliveryModesCA.get(
                        i
                    ).id
                ) {
                    binding.spinnerShippingcountry.setSelection(1, true)
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.canada_flag)
                    shippingCountryIndex = 1
                    break
                }
            }
        }
        // This runs after the lookup so the shipping method list matches the country picked above,
        // not the spinner's previous position.
        loadShippingMethodList(shippingCountryIndex)

        // Picking the country other than defaultCountry shows a dialog and snaps the spinner back,
        // so the spinner cannot leave defaultCountry's country. Snapping back fires this listener
        // again with the matching position, which does nothing, so it does not loop.
        binding.spinnerShippingcountry?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    if (defaultCountry == "CA") {

                        if (position == 0) {
                            showInputBidDialog("CA")
                            binding.spinnerShippingcountry.setSelection(1, true)
                        }

                    } else {

                        if (position == 1) {
                            showInputBidDialog("US")
                            binding.spinnerShippingcountry.setSelection(0, true)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // Rows are cleared before they are rebuilt, so running this method again does not stack
        // duplicate summary rows.
        try {
            binding.ordersummayView.removeAllViews()
        } catch (nullExp: NullPointerException) {
        }
        val jsonObject = viewModel.globalcartresponsejson
       // One extra pass beyond the array holds the store-credit row. With 3 summary entries, i
       // runs 0..3, and i == 3 is the store-credit pass.
       var size = jsonObject.getJSONArray("orderSummaryFormatted").length()  + 1
        for (i in 0..size -1) {
            val inflater = layoutInflater
            val alertLayout: View =
                inflater.inflate(R.layout.customordersummarylayout, null)
            val tv_title = alertLayout.findViewById<AppCompatTextView>(R.id.tv_title)
            val tv_amount = alertLayout.findViewById<AppCompatTextView>(R.id.tv_amount)
            if(i != jsonObject.getJSONArray("orderSummaryFormatted").length()){
                val jsonobject = jsonObject.getJSONArray("orderSummaryFormatted")
                    .getJSONObject(i)
                val keys = jsonobject.keys()
                var jsonKey = ""
                var value  =""
                // Each summary entry is read as a single key/value pair. If an entry has several
                // keys, the last one wins for both the text and the filter below. An empty entry
                // leaves the layout defaults and jsonKey as "", so it is still added.
                while (keys.hasNext()) {
                    // loop to get the dynamic key
                    val currentKey = keys.next()
                    tv_title.text = currentKey.toString()
                    tv_amount.text = jsonobject.get(currentKey).toString()
                    jsonKey = currentKey
                    value = jsonobject.get(currentKey).toString()
                }
                // Discount and store-credit rows are hidden only when the value is exactly "$0",
                // ignoring case. A value such as "$0.00" is still shown.
                if(jsonKey.equals("Discount",true) || jsonKey.equals("Store credits",true)){
                   if(!value.equals("$0",true)){
                       binding.ordersummayView.addView(alertLayout)
                   }
                }
                else{
                    binding.ordersummayView.addView(alertLayout)
                }
            }
            else{
                // The extra row appears only when some store credit was used. Otherwise nothing is
                // added for that pass.
                if(!cartResponseModelglobal.storeCreditUsedPrice.isNullOrEmpty()) {
                    tv_title.text = getString(R.string.storecredits)
                    tv_amount.text = cartResponseModelglobal.storeCreditUsedPrice
                    binding.ordersummayView.addView(alertLayout)
                }
            }
        }
        // Checkout looks enabled only when a payment is chosen and the "add billing address"
        // prompt is hidden, meaning a billing address is present.
        if (selectedpaymentglobal != null && binding.cosntrainBillingaddressadd.visibility == View.GONE) {
            binding.checkout.alpha = 1f
            binding.checkout.isClickable = true
        } else {
            binding.checkout.alpha = 0.3f

        }
        binding.tvOrdersummarytotalamount.text = cartResponseModelglobal.getOrderSummary().getTotalPrice()
        if(cartResponseModelglobal.getStoreCredit() != null && cartResponseModelglobal.getStoreCredit().length != 0) {
        }
        else{
            binding.tvStorecreditAmount.text =
                getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.getStoreCredit()

        }
        // The balance label is set whenever store credit is non-empty.
        if(cartResponseModelglobal.getStoreCredit().length >0) {
            binding.tvStorecreditAmount.text =
                getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.getStoreCredit()

        }

        binding.tvBottomcheckouttotalamount.text = cartResponseModelglobal.getOrderSummary().getTotalPrice()
        // Addresses and payment options are filled only after the checkout call. Otherwise those
        // sections keep their current state.
        if (viewModel.ischeckoutapicall) {
            if (cartResponseModelglobal.address.size > 0) {
                if(cartResponseModelglobal.address[0].getShippingAddress() != null && cartResponseModelglobal.address[0].getBillingAddress() != null){
                    val shippingadd = cartResponseModelglobal.address[0].getShippingAddress().getId()
                    val billingadd = cartResponseModelglobal.address[0].getBillingAddress().getId()
                    shippingaddreplaceorder()
                    billingCall="successFalse"
                    // Matching ids mean billing equals shipping. The default box is ticked, and
                    // the billing card shows the shipping address's name and location.
                    if(shippingadd.equals(billingadd)){
                        binding.checkBillingdefault.isChecked= true
                        shippingaddressid = cartResponseModelglobal.address[0].getShippingAddress().getId()
                        billingaddressid = cartResponseModelglobal.address[0].getShippingAddress().getId()
                        addressshipping = cartResponseModelglobal.address[0]
                        binding.shippingaddressshow.text =
                            cartResponseModelglobal.address[0].getShippingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getShippingAddress().getLastName()
                        binding.tvCountry.text =   cartResponseModelglobal.address[0].getShippingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getShippingAddress().getCountry().getName()
                        binding.billingaddressshow.text =
                            cartResponseModelglobal.address[0].getShippingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getShippingAddress().getLastName()
                        binding.tvBillingCountry.text =   cartResponseModelglobal.address[0].getShippingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getShippingAddress().getCountry().getName()
                        binding.cosntrainBillingaddress.visibility= View.VISIBLE
                        binding.cosntrainBillingaddressadd.visibility= View.GONE
                    }
                    else{
                        binding.checkBillingdefault.isChecked= false
                        binding.billingaddressshow.text =
                            cartResponseModelglobal.address[0].getBillingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getBillingAddress().getLastName()
                        binding.tvBillingCountry.text =   cartResponseModelglobal.address[0].getBillingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getBillingAddress().getCountry().getName()
                        billingaddressid = cartResponseModelglobal.address[0].getBillingAddress().getId()
                        binding.cosntrainBillingaddress.visibility= View.VISIBLE
                        binding.cosntrainBillingaddressadd.visibility= View.GONE
                        binding.shippingaddressshow.text =
                            cartResponseModelglobal.address[0].getShippingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getShippingAddress().getLastName()
                        binding.tvCountry.text =   cartResponseModelglobal.address[0].getShippingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getShippingAddress().getCountry().getName()
                        shippingaddressid = cartResponseModelglobal.address[0].getShippingAddress().getId()
                        addressshipping = cartResponseModelglobal.address[0]

                    }
                    // A copy of the billing id and the billing text shown at this point is kept in
                    // these fields.
                    uncheckbillingaddressid = billingaddressid
                    uncheckbillingaddress = binding.billingaddressshow.text.toString()
                    uncheckbillingaddressnew = binding.tvBillingCountry.text.toString()
                }
                else {
                    // When only shipping is present, the billing card is hidden and the
                    // add-billing prompt is shown. That prompt keeps checkout dimmed through the
                    // check above.
                    if(cartResponseModelglobal.address[0].getShippingAddress() != null){
                        shippingaddreplaceorder()
                        binding.shippingaddressshow.text =
                            cartResponseModelglobal.address[0].getShippingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                                .getShippingAddress().getLastName()
                        binding.tvCountry.text =   cartResponseModelglobal.address[0].getShippingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getShippingAddress().getCountry().getName()
                        shippingaddressid = cartResponseModelglobal.address[0].getShippingAddress().getId()
                        addressshipping = cartResponseModelglobal.address[0]
                        binding.cosntrainBillingaddress.visibility= View.GONE
                        binding.cosntrainBillingaddressadd.visibility= View.VISIBLE
                    }

                    else if(cartResponseModelglobal.address[0].getBillingAddress() != null){
                        billingCall="successFalse"
                        Log.d("CartResponseGlobal","Else==>"+cartResponseModelglobal.address[0].getBillingAddress().getId())
                        binding.billingaddressshow.text =        cartResponseModelglobal.address[0].getBillingAddress().getFirstName() + " " + cartResponseModelglobal.address[0]
                            .getBillingAddress().getLastName()
                        binding.tvBillingCountry.text =  cartResponseModelglobal.address[0].getBillingAddress()
                            .getFormattedAddress() + ",\n" + cartResponseModelglobal.address[0]
                            .getBillingAddress().getCountry().getName()
                        billingaddressid = cartResponseModelglobal.address[0].getBillingAddress().getId()
                        binding.cosntrainShippingaddressadd.visibility= View.VISIBLE
                        binding.changeShippingAddress.visibility= View.GONE
                        binding.shippingCard.visibility = View.GONE
                    }

                }

            } else {

                // With no addresses at all, both add prompts are shown and every address view and
                // edit control is hidden.
                binding.shippingtitle.visibility = View.VISIBLE
                binding.billingtitle.visibility = View.VISIBLE
                binding.shippingCard.visibility = View.GONE
                binding.billinaddressCard.visibility = View.GONE
                binding.changeShippingAddress.visibility = View.GONE
                binding.llBillingaddresschange.visibility = View.GONE
                binding.checkBillingdefault.visibility = View.GONE
                binding.tvMakethisdefault.visibility = View.GONE
                binding.tvShippingaddressEdit.visibility = View.GONE
                binding.shippingaddressshow.visibility = View.GONE
                binding.tvCountry.visibility = View.GONE
                binding.cosntrainShippingaddressadd.visibility = View.VISIBLE
                binding.cosntrainBillingaddressadd.visibility = View.VISIBLE
                binding.tvBillingaddressEdit.visibility = View.GONE
            }

            // A single product with PayPal disabled blocks PayPal for the whole cart, so the scan
            // stops at the first such product.
            val productsize = cartResponseModelglobal.products.size
            for(i in 0..productsize-1){
                if (cartResponseModelglobal.products.get(i).getProduct().getDisablePayPal()){
                    isPaypalBlockedProduct = true
                    break
                }
            }
            if (cartResponseModelglobal.card.payments != null) {
                // The Gpay entry is appended to the server's card list itself, so it appears after
                // the saved cards.
                val gpaypayment = Payments("", "", "", "Gpay", "", "", "", "", "", "",false,false)
                cartResponseModelglobal.card.payments.add(gpaypayment)
                if (isfromfirebasePaypal && !isPaypalBlockedProduct) {
                    val paypalpayment = Payments("", "", "", "paypal", "", "", "", "", "", "",false,false,"")
                    if(cartResponseModelglobal.card.payments.size > 0) {
                        // Existing PayPal entries are removed before one is re-added, so repeated
                        // calls leave a single PayPal option. Walking backwards keeps the indices
                        // still to be visited valid as items are removed.
                        for(i in cartResponseModelglobal.card.payments.size-1 downTo 0) {

                            if(cartResponseModelglobal.card.payments.get(i).getCardTypeCode()
                                    .equals("paypal")){
                                cartResponseModelglobal.card.payments.remove( cartResponseModelglobal.card.payments.get(i))

                            }
                        }
                    }

                    cartResponseModelglobal.card.payments.add(paypalpayment) }
                if (isfromFirebaseAmazonPay) {
                    val amazonpaypayment = Payments("", "", "", "AmazonPay", "", "", "", "", "", "",false,false,"")
                    if(cartResponseModelglobal.card.payments.size > 0) {
                        // Same backwards removal as PayPal, so AmazonPay appears once and at the
                        // end of the list.
                        for(i in cartResponseModelglobal.card.payments.size-1 downTo 0) {
                            if(cartResponseModelglobal.card.payments.get(i).getCardTypeCode()
                                    .equals("AmazonPay")){
                                cartResponseModelglobal.card.payments.remove( cartResponseModelglobal.card.payments.get(i))

                            }
                        }
                    }
                    cartResponseModelglobal.card.payments.add(amazonpaypayment)
                }
                val card_layoutManger = GridLayoutManager(this.activity, 1)
                binding.showcardslist.layoutManager = card_layoutManger

                // The adapter is handed the same list that the click handlers below change, so
                // notifyDataSetChanged redraws those changes.
                adapter_payments = CustompaymentItemadapter(cartResponseModelglobal.card.payments)
                binding.showcardslist.adapter = adapter_payments

                adapter_payments.setOnItemClickEdit { position: Int ->
                    val intent = Intent(activity, Cardpage::class.java)
                    // Cardpage receives the tapped card's saved details under these extra keys for
                    // editing.
                    intent.putExtra("frompage", "racartpo")
                    intent.putExtra("EditCard", true)
                    intent.putExtra(
                        "cardId",
                        cartResponseModelglobal.card.payments[position].paymentId
                    )
                    intent.putExtra(
                        "cardType",
                        cartResponseModelglobal.card.payments[position].cardTypeCode
                    )
                    intent.putExtra(
                        "cardNumber",
                        cartResponseModelglobal.card.payments[position].lastCardsDigits
                    )
                    intent.putExtra(
                        "name",
                        cartResponseModelglobal.card.payments[position].nameOnCard
                    )
                    intent.putExtra(
                        "expirationMonth",
                        cartResponseModelglobal.card.payments[position].expiryMonth
                    )
                    intent.putExtra(
                        "expirationYear",
                        cartResponseModelglobal.card.payments[position].expiryYear
                    )
                    intent.putExtra("isDefault", true)
                    startActivity(intent)

                }
                // Single selection: the tapped row is marked and every other row is cleared. The
                // chosen entry is kept both as the selected payment and as the one to pay with.
                adapter_payments.setOnItemClickpayments { selectedpayment: Payments, position: Int ->
                    for (i in cartResponseModelglobal.card.payments.indices) {
                        if (position == i) {
                            selectedpaymentglobal = cartResponseModelglobal.card.payments.get(i)
                            cartResponseModelglobal.card.payments[i].isselected = true
                            if(cartResponseModelglobal.card.payments[i].cardTypeCode.equals("paypal")){
                            }
                            else if(cartResponseModelglobal.card.payments[i].cardTypeCode.equals("AmazonPay")){
                            }
                            paymentsToPay = cartResponseModelglobal.card.payments[i]
                        } else {
                            cartResponseModelglobal.card.payments[i].isselected = false
                        }
                    }
                    // The list is redrawn before the checkout state is rechecked, so the highlight
                    // and the button change together.
                    adapter_payments.notifyDataSetChanged()
                    if (selectedpaymentglobal != null && binding.cosntrainBillingaddressadd.visibility == View.GONE) {
                        binding.checkout.alpha = 1f
                        binding.checkout.isClickable = true
                    } else {
                        binding.checkout.alpha = 0.3f
                    }
                }
            }
            else{
                // With no saved cards, the list holds only wallet options: Gpay always, PayPal
                // when enabled and not blocked, and AmazonPay when enabled.
                val activity_logo_list = java.util.ArrayList<Payments>()
                val gpaypayment = Payments("", "", "", "Gpay", "", "", "", "", "", "",false,false)

                activity_logo_list.add(gpaypayment)
                if (isfromfirebasePaypal && !isPaypalBlockedProduct) {

                    val paypalpayment = Payments("", "", "", "paypal", "", "", "", "", "", "",false,false,"")
                    activity_logo_list.add(paypalpayment)

                }
                if (isfromFirebaseAmazonPay) {

                    val amazonpaypayment = Payments("", "", "", "AmazonPay", "", "", "", "", "", "",false,false,"")
                    activity_logo_list.add(amazonpaypayment)
                }
                val card_layoutManger = GridLayoutManager(this.activity, 1)
                binding.showcardslist.layoutManager = card_layoutManger
                adapter_payments = CustompaymentItemadapter(activity_logo_list)
                binding.showcardslist.adapter = adapter_payments
                adapter_payments.setOnItemClickpayments(PaymentSelectListener2(activity_logo_list,this))

            }

        }

    }


}
