/*
 * Hosts the cart and checkout screens in root_container, picking the first screen from the
 * launching intent's extras, and brings PayPal results back to the payment screen that asked for
 * them. The payment-order screens register themselves through cartpaypal, auctionpaypal or
 * livetvpaypal and store their own name under the "fragmentname" preference.
 * onPaymentMethodNonceCreated reads that name to choose which stored screen gets the payer id. A
 * screen can take over Back with setOnBackPressedListener. The companion fields are static, so
 * they outlive this activity and hold whatever was set last.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PaymentMethodNonce
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.api.CartInterface
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.auctioncart.Auctioncartfragment
import com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder.Auction_paymentorder
import com.quavavel.mobile.liquidationchannel.checkout.livetvcart.LiveTvcartPO
import com.quavavel.mobile.liquidationchannel.checkout.services.CartServiceFile
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.cartpaymentorder.Cart_payment_order
import com.quavavel.mobile.liquidationchannel.network.NetworkService

class ShoppingCart: BaseActivity_checkout(),PaymentMethodNonceCreatedListener {

    companion object {
        /**
         * Set in onCreate to the newest ShoppingCart; reading it through any of the getters below
         * before any onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ShoppingCart
        /**
         * Each of these three stays unset until its register method runs; a PayPal result routed
         * to an unset one throws UninitializedPropertyAccessException.
         */
        lateinit var cartobject:Cart_payment_order
        lateinit var auctionobj:Auction_paymentorder
        lateinit var livetvobj:LiveTvcartPO

        fun getIntanse(): ShoppingCart {
            return this.instance
        }

        /**
         * The same instance under the property name the cart screens use.
         */
        @get:JvmName("intanse")
        val intanse: ShoppingCart
            get() = this.instance

        /**
         * Shows a checkout message in the cart's dialog.
         */
        fun showdialog(activity: ShoppingCart, title: String, message: String) {
            // An empty title shows the message alone; title "Payment" with message "Declined"
            // shows "Payment" and "Declined" on two lines. No listener is given, and the close
            // button stays.
            activity.showServerErrorDialog(null, if (title.isEmpty()) message else title + "\n" + message, false)
        }

        @JvmName("getShoppingCart")
        fun getInstance(): ShoppingCart {
            return this.instance
        }
    }
    var onBackPressedListeners: OnBackPressedListener? = null
    fun setOnBackPressedListener(onBackPressedListener: OnBackPressedListener?) {
        onBackPressedListeners = onBackPressedListener
    }

    interface OnBackPressedListener {
        fun doBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_cart)
        instance  = this
        Preferences.initPreferences(this);
        val cartInterface: CartInterface = NetworkService.getInstance().create(CartInterface::class.java)
        BaseActivity_checkouts(this)

        // The extras are tested in this order and the first one present wins, so an intent with
        // both "livetv" and "fpcartpo" opens LiveTvcartPO; an intent with no known extra opens
        // Shoppingcartfragment.
        if (intent.hasExtra("auctioncart")){
            supportFragmentManager.beginTransaction().replace(R.id.root_container,Auctioncartfragment()).commitAllowingStateLoss()
        }else if (intent.hasExtra("livetv")){
            supportFragmentManager.beginTransaction().replace(R.id.root_container,LiveTvcartPO()).commitAllowingStateLoss()
        }else if (intent.hasExtra("fpcartpo")){
            supportFragmentManager.beginTransaction().replace(R.id.root_container,Cart_payment_order()).commitAllowingStateLoss()
        }else if (intent.hasExtra("racartpo")) {
            //RA cart
            supportFragmentManager.beginTransaction().replace(R.id.root_container, Auction_paymentorder())
                .commitAllowingStateLoss()
        }else {
            supportFragmentManager.beginTransaction().replace(R.id.root_container, Shoppingcartfragment())
                .commitAllowingStateLoss()
        }


    }

     override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
         // Makes the same choice as onCreate, from the new intent's extras, replacing whatever
         // screen is showing.
         if (intent.hasExtra("auctioncart")){
             supportFragmentManager.beginTransaction().replace(R.id.root_container,Auctioncartfragment()).commitAllowingStateLoss()
         }else if (intent.hasExtra("livetv")){
             supportFragmentManager.beginTransaction().replace(R.id.root_container,LiveTvcartPO()).commitAllowingStateLoss()
         }else if (intent.hasExtra("fpcartpo")){
             supportFragmentManager.beginTransaction().replace(R.id.root_container,Cart_payment_order()).commitAllowingStateLoss()
         }else if (intent.hasExtra("racartpo")){
             supportFragmentManager.beginTransaction().replace(R.id.root_container,Auction_paymentorder()).commitAllowingStateLoss()
         }else {
             supportFragmentManager.beginTransaction().replace(R.id.root_container, Shoppingcartfragment())
                 .commitAllowingStateLoss()
         }
    }
    fun pushFragment(
                 fragmentContent: Fragment?,
                 tag: String?,
                 isAddToBackStack: Boolean
    ) {
        try {
            // A finishing or destroyed activity gets no transaction. Any exception, such as a null
            // fragment hitting the !! or a commit after the state is saved, is logged and the push
            // is dropped.
            if(!isFinishing && !isDestroyed) {
                val transaction: FragmentTransaction = this.supportFragmentManager.beginTransaction()
                transaction.replace(R.id.root_container, fragmentContent!!, tag)
                if (isAddToBackStack) transaction.addToBackStack(tag)
                transaction.commit()
            }
        }catch (e:Exception){
            Log.e("ex","${e.message}")
        }
    }


    override fun onBackPressed() {
        // A registered listener takes over Back entirely; when this is the task root, Back opens
        // MainActivity instead of closing the app.
        if (onBackPressedListeners != null)
            onBackPressedListeners!!.doBack()
        else if (isTaskRoot()) {
            startActivity(Intent(this, MainActivity::class.java));
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Cleared so the activity stops holding the screen that registered it; CartServiceFile
        // then runs against MainActivity's instance before the activity goes.
        onBackPressedListeners = null
        val handler = CartServiceFile()
        handler.CartServiceFile(MainActivity.getInstance())
        super.onDestroy()
    }

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        // Only PayPal nonces carry a payer id here; other nonce types, and a missing or unknown
        // "fragmentname", do nothing.
        if (paymentMethodNonce is PayPalAccountNonce) {
            val payerId: String = paymentMethodNonce.payerId
            val fragmnetname = Preferences.getPreferences().getString("fragmentname", null)
            if (fragmnetname == "Cart_payment_order") {
                cartobject.callpaypalsuccess(payerId)
            } else if (fragmnetname == "Auction_paymentorder") {
                auctionobj.callpaypalsuccess(payerId)
            } else if (fragmnetname == "LiveTvcartPO") {
                livetvobj.callpaypalsuccess(payerId)
            }
        }
    }
    /**
     * Stored in the companion, so the screen stays reachable from any ShoppingCart until another
     * is registered.
     */
    fun cartpaypal(obj: Cart_payment_order) {
        cartobject = obj;
    }
    fun auctionpaypal(obj:Auction_paymentorder) {
        auctionobj = obj;
    }
    fun livetvpaypal(obj: LiveTvcartPO) {
        livetvobj = obj;
    }
}
