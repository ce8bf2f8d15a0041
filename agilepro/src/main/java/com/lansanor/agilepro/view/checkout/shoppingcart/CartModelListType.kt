/*
 * Keeps ArrayList<CartModel> as a TypeToken so Gson can read JSON into that list type.
 */
package com.lansanor.agilepro.view.checkout.shoppingcart

import com.lansanor.agilepro.view.models.CartModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class CartModelListType : TypeToken<ArrayList<CartModel>>() {
}
