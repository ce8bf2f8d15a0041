/*
 * Describes one promotion as Gson reads it from JSON, mapping each SerializedName key to a
 * read-only property.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * Only priority is numeric; endDate stays a raw string.
 */
data class Promotion(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("promotionGroup")
    val promotionGroup: String,
    @SerializedName("promotionType")
    val promotionType: String
)
