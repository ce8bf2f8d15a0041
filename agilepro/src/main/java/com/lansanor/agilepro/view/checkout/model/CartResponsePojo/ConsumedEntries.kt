/*
 * Links an order entry number to a quantity and an adjusted unit price, read by Gson.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * Properties are val, so they cannot be reassigned after parsing.
 */
data class ConsumedEntries (
    @SerializedName("adjustedUnitPrice")
    val adjustedUnitPrice: Double,
    @SerializedName("orderEntryNumber")
    val orderEntryNumber: Int,
    @SerializedName("quantity")
    val quantity: Int
)
