/*
 * Matches the shape of Amount and SubTotal exactly, so the same JSON object deserializes into any
 * of the three.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.RACheckoutResponsePojo

import com.google.gson.annotations.SerializedName

class TotalSaving(
    @SerializedName("currencyIso")
    val currencyIso: String,
    @SerializedName("formattedValue")
    val formattedValue: String,
    @SerializedName("value")
    val value: String
)
