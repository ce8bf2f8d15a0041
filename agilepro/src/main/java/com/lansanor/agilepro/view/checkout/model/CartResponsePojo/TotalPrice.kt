/*
 * Holds a cart total price whose value is read as a Double, unlike SubTotal's String value, so
 * code can compute with it directly.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class TotalPrice(
    @SerializedName("currencyIso")
    var currencyIso: String,
    @SerializedName("formattedValue")
    var formattedValue: String,
    @SerializedName("priceType")
    var priceType: String,
    @SerializedName("value")
    var value: Double
)
