/*
 * Has the same three Gson-mapped fields as Amount, and value is kept as text rather than parsed
 * into a number.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.RACheckoutResponsePojo

import com.google.gson.annotations.SerializedName

class SubTotal(
    @SerializedName("currencyIso")
    val currencyIso: String,
    @SerializedName("formattedValue")
    val formattedValue: String,
    @SerializedName("value")
    val value: String
)
