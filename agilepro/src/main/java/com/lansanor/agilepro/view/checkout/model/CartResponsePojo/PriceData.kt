/*
 * Uses the same four string fields and JSON keys as Price, yet as its own data class it never
 * equals a Price with identical values.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class PriceData(
    @SerializedName("currencyIso")
    var currencyIso: String,
    @SerializedName("formattedValue")
    var formattedValue: String,
    @SerializedName("priceType")
    var priceType: String,
    @SerializedName("value")
    var value: String
)
