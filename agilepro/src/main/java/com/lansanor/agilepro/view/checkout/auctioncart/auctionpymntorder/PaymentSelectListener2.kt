/*
 * Handles a tap on a payment option in the auction order screen. The tapped index is marked
 * selected and stored as selectedpaymentglobal, and every other entry is unselected. The choice
 * then goes to setPaymentsToPay, the adapter redraws, and the checkout button is enabled or
 * dimmed. invoke only forwards to onPaymentSelected, so an instance can stand wherever a
 * (Payments, Int) -> Unit function is taken.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.view.View
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments

class PaymentSelectListener2(
    private val paymentList: ArrayList<Payments>,
    private val auction: Auction_paymentorder
) : Function2<Payments, Int, Unit> {
    override fun invoke(p1: Payments, p2: Int) {
        onPaymentSelected(p1, p2)
    }

    /**
     * Selection goes by index i alone and selectedpayment is not read; an i outside the list
     * clears every entry.
     */
    fun onPaymentSelected(selectedpayment: Payments, i: Int) {
        if (paymentList.size > 0) {
            for (index in paymentList.indices) {
                if (i == index) {
                    auction.selectedpaymentglobal = paymentList[index]
                    paymentList[index].isselected = true
                    if (paymentList[index].cardTypeCode.equals("paypal")) {

                    } else if (paymentList[index].cardTypeCode.equals("AmazonPay")) {

                    }
                    auction.setPaymentsToPay(paymentList[index])
                } else {
                    paymentList[index].isselected = false
                }
            }
            auction.adapter_payments.notifyDataSetChanged()
            if (auction.selectedpaymentglobal!=null && auction.binding.cosntrainBillingaddressadd.visibility==View.GONE){
                auction.binding.checkout.alpha = 1.0f
                auction.binding.checkout.isClickable = true
            }else{
                auction.binding.checkout.alpha = .3f
            }


        }
    }
}
