/*
 * Holds a cart subtotal price as currency, display text, price type and a value that stays a
 * String.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class SubTotal(
    @SerializedName("currencyIso")
    var currencyIso: String,
    @SerializedName("formattedValue")
    var formattedValue: String,
    @SerializedName("priceType")
    var priceType: String,
    @SerializedName("value")
    var value: String
)
