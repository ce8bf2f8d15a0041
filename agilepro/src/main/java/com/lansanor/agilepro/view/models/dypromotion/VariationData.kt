/*
 * Gson-mapped payload holding a Promotion list and two string settings.
 */
package com.lansanor.agilepro.view.models.dypromotion

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so absent JSON keys leave these non-null fields null.
 */
data class VariationData(
    @SerializedName("Promotion")
    var Promotion: List<Promotion>,
    @SerializedName("timeintervalformessage")
    var timeintervalformessage:String,
    @SerializedName("displayscreen")
    var displayscreen:String
)
