/*
 * Gson maps the JSON keys currencyIso, formattedValue and value onto these read-only fields, and
 * value stays a String.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.RACheckoutResponsePojo

import com.google.gson.annotations.SerializedName

class Amount(
    @SerializedName("currencyIso")
    val currencyIso: String,
    @SerializedName("formattedValue")
    val formattedValue: String,
    @SerializedName("value")
    val value: String
)
