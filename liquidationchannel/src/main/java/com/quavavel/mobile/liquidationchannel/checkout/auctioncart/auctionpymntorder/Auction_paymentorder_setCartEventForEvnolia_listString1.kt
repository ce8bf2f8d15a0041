/*
 * Captures the generic type ArrayList of CartModel so Gson can turn a JSON array into that list.
 */
package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import com.google.gson.reflect.TypeToken
import com.quavavel.mobile.liquidationchannel.model.CartModel

class Auction_paymentorder_setCartEventForEvnolia_listString1 internal constructor() : TypeToken<ArrayList<CartModel>>()
