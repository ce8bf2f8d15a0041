/*
 * Captures the type ArrayList<CartModel> so Gson can deserialize whole cart lists.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import com.google.gson.reflect.TypeToken
import com.quavavel.mobile.liquidationchannel.model.CartModel

class CartModelListType : TypeToken<ArrayList<CartModel>>() {
}
