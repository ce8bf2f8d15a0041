/*
 * Gives Gson the full generic type of a nullable list of nullable cart models.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import com.lansanor.agilepro.view.models.CartModel
import com.google.gson.reflect.TypeToken

class CartModelListTypeToken : TypeToken<ArrayList<CartModel?>?>()
