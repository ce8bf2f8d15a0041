package com.lansanor.agilepro.view.checkout.shoppingcart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.wallet.PaymentData
import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.gpay.GooglePayConstants
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.auctioncart.Auctioncartfragment
import com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder.Auction_paymentorder
import com.lansanor.agilepro.view.common.MainActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * The checkout activity. The cart screens it hosts in root_container (the regular cart, the
 * auction cart, the fixed-price, auction and live TV payment orders, picked by the extras
 * "auctioncart", "livetv", "fpcartpo", "racartpo") talk to it through intanse: its progress and
 * error dialogs, back presses (OnBackPressedListener) and the Google Pay result (onGPay).
 */
class ShoppingCart : BaseActivity_checkout() {

    companion object {
        /** The cart activity created last; set in onCreate, before any cart screen runs. */
        lateinit var instance: ShoppingCart

        val intanse: ShoppingCart
            get() = instance
    }

    interface OnBackPressedListener {
        fun doBack()
    }

    /** The screen that pays with Google Pay gets the payment token here. */
    interface onGPay {
        fun doToken(token: String)
    }

    private var onBackPressedListeners: OnBackPressedListener? = null
    private var gPayListener: onGPay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_cart)
        instance = this
        Preferences.initPreferences(this)
        BaseActivity_checkouts(this)
        // The regular cart is the first screen, unless another screen was asked for: the won
        // auctions' payment order for "racartpo", the auction cart for "auctioncart", or the
        // fixed-price cart's payment order for "fpcartpo" and for "livetv" (the live TV items are
        // in that cart).
        if (savedInstanceState == null && (intent.hasExtra("fpcartpo") || intent.hasExtra("livetv"))) pushFragment(Cart_payment_order(), "fpcartpo", false)
        if (savedInstanceState == null && intent.hasExtra("racartpo")) {
            pushFragment(Auction_paymentorder(), "racartpo", false)
        } else if (savedInstanceState == null && intent.hasExtra("auctioncart")) {
            pushFragment(Auctioncartfragment(), "auctioncart", false)
        } else if (savedInstanceState == null && listOf("auctioncart", "livetv", "fpcartpo").none { intent.hasExtra(it) }) {
            pushFragment(Shoppingcartfragment(), "shoppingcart", false)
        }
    }

    fun setOnBackPressedListener(onBackPressedListener: OnBackPressedListener?) {
        onBackPressedListeners = onBackPressedListener
    }

    fun setonGPayListener(listener: onGPay?) {
        gPayListener = listener
    }

    fun hideLoading() {
        dismissProgressDialog()
    }

    fun pushFragment(fragmentContent: Fragment?, tag: String?, isAddToBackStack: Boolean) {
        try {
            if (!isFinishing && !isDestroyed) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.root_container, fragmentContent!!, tag)
                if (isAddToBackStack) transaction.addToBackStack(tag)
                transaction.commit()
            }
        } catch (e: Exception) {
            Log.e("ex", "${e.message}")
        }
    }

    /**
     * Opens the Google Pay sheet for the amount. Google Pay is not available here (its SDK is
     * not served), so no sheet opens and the payment ends as cancelled: the spinner closes and
     * no token comes back.
     */
    fun requestPayment(amount: String?, isAuction: Boolean) {
        Log.d(GooglePayConstants.tag(), "Google Pay is not available for $amount")
        onActivityResult(GooglePayConstants.loadPaymentDataRequestCode(), Activity.RESULT_CANCELED, null)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != GooglePayConstants.loadPaymentDataRequestCode()) return
        dismissProgressDialog()
        if (resultCode != Activity.RESULT_OK || data == null) return
        val json = PaymentData.getFromIntent(data)?.toJson() ?: return
        try {
            val token = JSONObject(json).getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData").getString("token")
            gPayListener?.doToken(token)
        } catch (e: JSONException) {
            Log.e(GooglePayConstants.tag(), "" + e)
        }
    }

    /** A cart screen that registered decides; as the task's root, back opens the home screen. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (onBackPressedListeners != null) {
            onBackPressedListeners!!.doBack()
        } else if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        onBackPressedListeners = null
        gPayListener = null
        // The cart may have changed: the home screen's cart button and widget are brought up to date.
        MainActivity.instance?.startRequestShoppingCart()
        super.onDestroy()
    }
}
