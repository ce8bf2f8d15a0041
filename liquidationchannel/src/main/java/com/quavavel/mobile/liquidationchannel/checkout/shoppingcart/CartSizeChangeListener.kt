/*
 * Callback taking a size string and an integer that does nothing.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

object CartSizeChangeListener : (String, Int) -> Unit  {
    override fun invoke(size: String, value: Int) {


    }
}
