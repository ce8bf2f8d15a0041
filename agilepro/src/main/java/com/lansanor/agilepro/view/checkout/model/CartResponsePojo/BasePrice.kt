/*
 * Holds one price from cart JSON, each property bound by Gson to the key named in @SerializedName.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * value is a String, not a number, so parse it before arithmetic.
 */
data class BasePrice(
    @SerializedName("currencyIso")
    var currencyIso: String,
    @SerializedName("formattedValue")
    var formattedValue: String,
    @SerializedName("priceType")
    var priceType: String,
    @SerializedName("value")
    var value: String
)
