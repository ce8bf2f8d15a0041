package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustompaymentItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.OrderSuccessfulFragment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.AuctionPayorderFragmentBinding
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import org.json.JSONObject
import unnamed.CartResponseBase

// This file is part 6 of a longer Kotlin class, an auction payment-order fragment.
// It holds the order-result callback, the coupon and store-credit response handlers,
// the Firebase PayPal visibility listener and the fragment's back and destroy handling.
// Members used here but declared in other parts:
//   fun getCartResponseModelglobal(): CartResponseBase
//   fun getAdapter_payments(): CustompaymentItemadapter
//   fun applydataparsing(response: CartResponseBase)
//   private fun clicklistener()
//   fun callbackmethod()
class Auction_paymentorder : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener, BraintreeErrorListener, PaymentMethodNonceCreatedListener, Function2<Any, String, Unit>, Function1<String, Unit>,
    AuctionPaymentorderViewModel.applycoupencartresponse, AuctionPaymentorderViewModel.applyStorecredit



{
    private lateinit var binding: AuctionPayorderFragmentBinding
    private var coupenapplieddiscountcode = ""

    lateinit var adapter_payments: CustompaymentItemadapter
    lateinit var cartResponseModelglobal : CartResponseBase
    lateinit var cartResponseModelglobalwithcardsaddress : CartResponseBase



    override fun invoke(result: String) {
        try{
            val responseObj = JSONObject(result )
            Preferences.getPreferences().getString("cartCode", null)
            // Navigation happens only when the response carries an "orderId" and the host activity
            // is ShoppingCart; otherwise the result is dropped.
            if(responseObj!!.has("orderId"))
            {
                if(getLifecycleActivity() is ShoppingCart)
                {
                    val activity = getLifecycleActivity() as Activity
                    if (activity is ShoppingCart) {
                        val shoppingCart = activity
                        var fragment: Fragment? = null
                        fragment = OrderSuccessfulFragment()
                        var b=Bundle()
                        // The whole order response is handed on as a JSON string under "cartdata".
                        b.putString("cartdata",responseObj?.toString())
                        fragment!!.arguments=b
                        // replace view of content with the new fragment.
                        shoppingCart.pushFragment(fragment, "ordersuccess", true)
                    }

                }

            }


        }
        catch (E:Exception){

            // Malformed JSON or any other failure is only logged, so no navigation happens.
            E.printStackTrace()
        }

    }

    override fun applycoupenlistener(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)

        // A response with no voucherCode leaves the screen and the stored cart model unchanged.
        if(it.voucherCode != null) {
            cartResponseModelglobal = it;
            // The coupon response replaces the whole cart model, so card and address are carried
            // over from cartResponseModelglobalwithcardsaddress, which must already be
            // initialised.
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

    override fun errorcouponresponse(errorcode: String, errorMessage: String) {
        // M3043 shows the server's own message in a dialog; any other code shows a fixed inline
        // "Invalid code" and a red field border. Both paths clear the pending code.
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

    override fun applystorecreditresponse(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)

        // Unlike the coupon path, this shows no applied-coupon banner and only resets both field
        // borders before reparsing.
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
        // The listener stays registered, so this runs once with the stored value and again on each
        // change under "showPaypal"; it reads cartResponseModelglobal and adapter_payments, so
        // both lateinit fields must already be set.
        myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                val value = dataSnapshot.getValue()
                // The value at "showPaypal" must be a Boolean; a missing or other-typed value
                // makes this cast throw.
                adapter_payments.updatenotifypaypal(value as Boolean)


                // Only the first payment entry is checked, and at most one entry is removed per
                // callback, and only when that entry is PayPal and the flag is false.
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

            override fun onCancelled(error: DatabaseError) { // Failed to read value
                Log.e("TAG", "Failed to read value.", error.toException())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun doBack() {
        // Back handling is delegated to callbackmethod().
        callbackmethod();
    }

}
