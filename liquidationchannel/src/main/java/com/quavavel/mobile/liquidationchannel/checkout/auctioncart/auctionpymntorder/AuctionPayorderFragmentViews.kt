/*
 * Gives the page's binding typed access to views by their layout ids, and builds the rows of the
 * amount details list. Each property calls findViewById on the binding's root on every read rather
 * than caching the view. The property's declared type comes from the generic findViewById, so a
 * view of a different class throws ClassCastException when the property is read. AmountDetails
 * wraps the details LinearLayout and only ever adds rows to it.
 */
package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.databinding.AuctionPayorderFragmentBinding

/*
 * Views of the page's layout that the page reaches under the binding's names but that AuctionPayorderFragmentBinding
 * does not hold.
 */

val AuctionPayorderFragmentBinding.ivBack: ImageView
    get() = root.findViewById(R.id.iv_back)

val AuctionPayorderFragmentBinding.shippingaddressadd: View
    get() = root.findViewById(R.id.shippingaddressadd)

val AuctionPayorderFragmentBinding.constrainBillingaddressadd: View
    get() = root.findViewById(R.id.constrain_billingaddressadd)

val AuctionPayorderFragmentBinding.shippingaddressshowchange: View
    get() = root.findViewById(R.id.shippingaddressshowchange)

val AuctionPayorderFragmentBinding.billingaddressshowchange: View
    get() = root.findViewById(R.id.billingaddressshowchange)

val AuctionPayorderFragmentBinding.couponcodeback: View
    get() = root.findViewById(R.id.couponcodeback)

val AuctionPayorderFragmentBinding.animationcheckout: View
    get() = root.findViewById(R.id.animationcheckout)

val AuctionPayorderFragmentBinding.tvitemnumber: TextView
    get() = root.findViewById(R.id.tvitemnumber)

val AuctionPayorderFragmentBinding.constrainShippingaddressadd: View
    get() = root.findViewById(R.id.constrain_shippingaddressadd)

val AuctionPayorderFragmentBinding.llcorisfirstpaymentoption: View
    get() = root.findViewById(R.id.llcorisfirstpaymentoption)

val AuctionPayorderFragmentBinding.afterloginviewchangeuser: View
    get() = root.findViewById(R.id.afterloginviewchangeuser)

val AuctionPayorderFragmentBinding.tvChangeuser: TextView
    get() = root.findViewById(R.id.tv_changeuser)

val AuctionPayorderFragmentBinding.tvChangecartuser: TextView
    get() = root.findViewById(R.id.tv_changecartuser)

val AuctionPayorderFragmentBinding.llsecondpaymentoption: TextView
    get() = root.findViewById(R.id.llsecondpaymentoption)

val AuctionPayorderFragmentBinding.croptypepaypal: TextView
    get() = root.findViewById(R.id.croptypepaypal)

val AuctionPayorderFragmentBinding.croptypestorecredit: TextView
    get() = root.findViewById(R.id.croptypestorecredit)

val AuctionPayorderFragmentBinding.cptotalamount: TextView
    get() = root.findViewById(R.id.cptotalamount)

val AuctionPayorderFragmentBinding.llcorissecondstorecredit: View
    get() = root.findViewById(R.id.llcorissecondstorecredit)

val AuctionPayorderFragmentBinding.llsecondpaymentoptionstorecredit: View
    get() = root.findViewById(R.id.llsecondpaymentoptionstorecredit)

val AuctionPayorderFragmentBinding.nsScrollView: NestedScrollView
    get() = root.findViewById(R.id.ns_scroll_view)

/**
 * Every read builds a new AmountDetails wrapper, but all of them wrap the same LinearLayout, so
 * lines added through separate reads collect in one list.
 */
val AuctionPayorderFragmentBinding.cptotalamountdetailrecshowadapter: AmountDetails
    get() = AmountDetails(root.findViewById(R.id.cptotalamountdetailrecshowadapter))

/**
 * The lines under the payable total: each line a label (which may carry HTML colour) and an amount.
 */
class AmountDetails(private val list: LinearLayout) {
    // A LinearLayout's default orientation is horizontal, so the label and the amount sit side by
    // side in the row.
    fun addContent(line: Pair<String, String>) {
        val row = LinearLayout(list.context)
        val label = TextView(list.context)
        // FROM_HTML_MODE_LEGACY parses the label as HTML, so a label such as "<font
        // color='green'>Your balance will be:</font>" shows in green. The amount is set as plain
        // text.
        label.text = HtmlCompat.fromHtml(line.first, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A width of 0 with weight 1 gives the label all the width the amount leaves free, which
        // pushes the amount to the row's end.
        label.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        val amount = TextView(list.context)
        amount.text = line.second
        row.addView(label)
        row.addView(amount)
        // Rows are always appended at the end and none are removed here, so each call adds one
        // more line to the list.
        list.addView(row)
    }
}
