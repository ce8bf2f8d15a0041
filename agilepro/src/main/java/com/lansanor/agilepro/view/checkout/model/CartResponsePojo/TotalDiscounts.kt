package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/** A price of the cart, as the shop API formats every price. */
data class TotalDiscounts(
    @SerializedName("currencyIso")
    var currencyIso: String,
    @SerializedName("formattedValue")
    var formattedValue: String,
    @SerializedName("priceType")
    var priceType: String,
    @SerializedName("value")
    var value: Double
)
