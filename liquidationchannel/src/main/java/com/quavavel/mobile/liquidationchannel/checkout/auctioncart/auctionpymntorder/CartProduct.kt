package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import android.content.Context
import android.view.View
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences

/**
 * The cart badge of the payment page: how many items the shopper's cart holds (the count the cart
 * requests keep).
 */
class CartProduct(private val context: Context, private val root: View, private val animationView: View) {
    fun numberOfItemInTheCart(): Int = Preferences.getPreferences().getInt("CartCount", 0)
}
