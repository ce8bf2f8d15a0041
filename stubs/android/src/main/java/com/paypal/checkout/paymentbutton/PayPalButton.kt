/*
 * Stand-in for the PayPal checkout SDK's (com.paypal.checkout:android-sdk) PayPal button. The real
 * button cannot be left unconnected: without PayPalCheckout.setConfig (a PayPal client id, which
 * the project does not have) its click throws, and with a configuration it calls PayPal's servers.
 * No PayPal account can be reached from here, so the buyer never approves: a click creates the
 * order through the app's CreateOrder and then ends as the buyer's cancel (OnCancel).
 */
package com.paypal.checkout.paymentbutton

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.error.OnError

class PayPalButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var createOrder: CreateOrder? = null
    private var onCancel: OnCancel? = null

    init {
        super.setOnClickListener {
            // Like the real button: a click before setup is the caller's mistake.
            val create = checkNotNull(createOrder) { "PaymentButton was clicked but createOrder was not set." }
            create.create(CreateOrderActions())
            // The pay sheet would open here; with no PayPal account reachable the buyer cancels.
            Handler(Looper.getMainLooper()).post { onCancel?.onCancel() }
        }
    }

    fun setup(createOrder: CreateOrder, onApprove: OnApprove, onCancel: OnCancel? = null, onError: OnError? = null) {
        this.createOrder = createOrder
        this.onCancel = onCancel
    }
}
