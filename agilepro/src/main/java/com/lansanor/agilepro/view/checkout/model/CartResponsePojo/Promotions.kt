/*
 * Pairs a Promotion with its description and the consumedEntries list, each element of which Gson
 * binds as ConsumedEntries.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Promotions(
    @SerializedName("consumedEntries")
    val consumedEntries: List<ConsumedEntries>,
    @SerializedName("description")
    val description: String,
    @SerializedName("promotion")
    val promotion: Promotion
)
