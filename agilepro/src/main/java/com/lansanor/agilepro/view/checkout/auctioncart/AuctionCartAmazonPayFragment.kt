package com.lansanor.agilepro.view.checkout.auctioncart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.lansanor.agilepro.R
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart

/**
 * The Amazon Pay page of the auction payment order (the cart to pay is kept under "cartresponse").
 * Amazon Pay is not available here, so the payment ends as cancelled: the page says so and the
 * payment order shows again.
 */
class AuctionCartAmazonPayFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.amazonpay_cancelled), false)
        parentFragmentManager.popBackStack()
    }
}
