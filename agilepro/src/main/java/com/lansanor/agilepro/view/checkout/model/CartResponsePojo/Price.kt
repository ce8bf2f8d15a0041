/*
 * Holds one cart price as Gson-mapped strings, keeping the raw value as text beside its
 * display-ready formattedValue and currency code.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Price (

    @SerializedName("currencyIso")
    var currencyIso : String,
    @SerializedName("formattedValue")
    var formattedValue : String,
    @SerializedName("priceType")
    var priceType : String,
    @SerializedName("value")
    var value : String
)
