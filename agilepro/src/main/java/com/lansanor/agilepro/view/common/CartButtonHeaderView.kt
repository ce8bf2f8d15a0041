/*
 * Header widget showing a cart icon with a count badge, where the count comes from shared
 * preferences rather than from callers. It re-reads that count whenever its window visibility
 * changes or updateView is called. A tap anywhere on it is forwarded to an optional
 * CartMenuListener, and the icon and badge background can be swapped at runtime.
 */
package com.lansanor.agilepro.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.Preferences

class CartButtonHeaderView : LinearLayout, View.OnClickListener {
    private lateinit var mContext: Context
    private lateinit var mCardIcon: ImageView
    private lateinit var mCartCountTextView: TextView
    private var cartMenuListener: CartMenuListener? = null
    /**
     * Last value read from the CartCount preference.
     */
    private var count = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Every constructor ends here, so the child views exist before any public method is called.
     */
    private fun init(context: Context) {
        mContext = context
        // With attachToRoot true, inflate returns this view itself, so the click listener covers
        // the whole header, not just the icon.
        val view = LayoutInflater.from(context).inflate(R.layout.cart_button_header, this, true)
        view.setOnClickListener(this)
        mCardIcon = view.findViewById(R.id.cart_icon)
        mCartCountTextView = view.findViewById(R.id.cart_count)
    }

    fun changeCardIcon(idResource: Int) {
        mCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, idResource))
    }

    fun changeNumberCircle(idResource: Int) {
        mCartCountTextView.background = ContextCompat.getDrawable(mContext, idResource)
    }

    /**
     * Taps are ignored while no listener is set.
     */
    override fun onClick(v: View) {
        if (cartMenuListener != null) {
            cartMenuListener!!.onCartClicked()
        }
    }

    /**
     * Refreshing here keeps the badge in step with a count that changed while the header was
     * hidden.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updateView()
    }

    fun setCartMenuListener(cartMenuListener: CartMenuListener?) {
        this.cartMenuListener = cartMenuListener
    }

    /**
     * The count defaults to 0 when the key is missing. For example, a stored 3 shows the badge
     * with "3", while 0 or a negative value hides the badge and leaves the icon's visibility as it
     * was.
     */
    fun updateView() {
        count =
            Preferences.getPreferences().getInt("CartCount", 0)
        if (count > 0) {
            mCartCountTextView.visibility = VISIBLE
            mCardIcon.visibility = VISIBLE
            mCartCountTextView.text = count.toString()
        } else {
            mCartCountTextView.visibility = GONE
        }
    }

    interface CartMenuListener {
        fun onCartClicked()
    }

    companion object {
        private val TAG = CartButtonHeaderView::class.java.simpleName
    }
}
