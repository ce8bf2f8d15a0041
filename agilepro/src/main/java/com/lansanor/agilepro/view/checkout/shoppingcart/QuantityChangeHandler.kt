/*
 * Handles a quantity change for one cart row. It writes the new quantity into the product object
 * in place, which the caller's list also holds. It then passes the entry id, new quantity and
 * isBpEntry to the fragment view model's Updateproductsize. Finally it sends a DYApi add-to-cart
 * or remove-from-cart event sized by the difference. Arguments arrive as (quantity, position),
 * following Function2<Int, Int, Unit>.
 */
package com.lansanor.agilepro.view.checkout.shoppingcart

import android.text.TextUtils

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Products
import com.dynamicyield.dyapi.DYApi

import org.json.JSONException
import org.json.JSONObject

internal class QuantityChangeHandler(
    private val products: List<Products>,
    private val fragment: Shoppingcartfragment
) : Function2<Int, Int, Unit> {

    override fun invoke(quantity: Int, position: Int) {

        // Read before overwriting, because the event needs the difference; quantity must hold a
        // numeric string, since the toInt() calls below depend on it.
        val oldQuantity = products[position].quantity
        products[position].quantity = quantity.toString()

        fragment.viewModel.Updateproductsize(
            ShoppingCart.intanse,
            fragment,
            products[position].entryId,
            products[position].quantity,
            products[position].isBpEntry
        )

        // Only a strict increase counts as an add. An unchanged quantity goes to the else branch
        // and sends a remove event with quantity 0 and value 0.0. For example, going from 3 to 1
        // at price 10.00 sends a remove event with quantity 2 and value 20.0.
        if (oldQuantity.toInt() < quantity) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("dyType", "add-to-cart-v1")
                if (!TextUtils.isEmpty(products[position].product.code)) {
                    jsonObject.put("productId", products[position].product.code)
                }
                jsonObject.put("currency", "USD")
                // The value is the total for the delta, not for the new quantity. For example,
                // price 10.00 going from 1 to 3 gives value "20.00" and quantity 2.
                val value = products[position].product.price.value.toDouble() * (quantity - oldQuantity.toInt())

                // Narrowed to Float and then formatted to two decimals in the default locale, so
                // the decimal separator follows that locale.
                jsonObject.put("value", String.format("%.2f", value.toFloat()))
                jsonObject.put("quantity", quantity - oldQuantity.toInt())
                // The event is skipped when DYApi has no instance.
                if (DYApi.getInstance() != null) {
                    DYApi.getInstance().trackEvent("Add to Cart", jsonObject)
                }
            } catch (e: JSONException) {
            }
        } else {
            try {
                val jsonObject = JSONObject()
                if (!TextUtils.isEmpty(products[position].product.code)) {
                    jsonObject.put("productId", products[position].product.code)
                }
                jsonObject.put("currency", "USD")
                // This is price times the removed quantity, matching the quantity field below.
                // It is sent as a number, not as a formatted string.
                val value =
                    products[position].product.price.value.toDouble() * (oldQuantity.toInt() - quantity)
                jsonObject.put("value", value)
                jsonObject.put("quantity", oldQuantity.toInt() - quantity)
                jsonObject.put("dyType", "remove-from-cart-v1")
                if (DYApi.getInstance() != null) {
                    DYApi.getInstance().trackEvent("Remove from Cart", jsonObject)
                }
            } catch (ex: Exception) {

            }
        }
    }
}
