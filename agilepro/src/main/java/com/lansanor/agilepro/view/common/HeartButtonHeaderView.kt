/*
 * Custom LinearLayout header that inflates a heart icon layout into itself, lets callers swap that
 * icon's drawable and passes clicks to an optional listener. Every constructor runs init, which
 * saves the context, inflates the layout and looks up the icon view. changeCardIcon relies on that
 * lookup, since mCardIcon is lateinit. The listener can be set or replaced at any time.
 */
package com.lansanor.agilepro.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lansanor.agilepro.R

/**
 * Header heart button; clicks on any part of it go to HeartMenuListener.onCartClicked.
 */
class HeartButtonHeaderView : LinearLayout, View.OnClickListener {
    /**
     * Saved in init so changeCardIcon can resolve drawables later.
     */
    private lateinit var mContext: Context
    private lateinit var mCardIcon: ImageView
    private var cartMenuListener: HeartMenuListener? = null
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

    private fun init(context: Context) {
        mContext = context
        // With attachToRoot true this returns the header itself, so the whole header is the click
        // target.
        val view = LayoutInflater.from(context).inflate(R.layout.heart_button_header, this, true)
        view.setOnClickListener(this)
        mCardIcon = view.findViewById(R.id.heart_icon_header)
    }

    /**
     * idResource must be a drawable resource id; it replaces whatever image the icon currently
     * shows.
     */
    fun changeCardIcon(idResource: Int) {
        mCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, idResource))
    }

    override fun onClick(v: View) {
        // With no listener set, clicks are ignored.
        if (cartMenuListener != null) {
            cartMenuListener!!.onCartClicked()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    /**
     * Passing null detaches the listener.
     */
    fun setCartMenuListener(cartMenuListener: HeartMenuListener?) {
        this.cartMenuListener = cartMenuListener
    }

    interface HeartMenuListener {
        fun onCartClicked()
    }

    companion object {
        private val TAG = HeartButtonHeaderView::class.java.simpleName
    }
}
