/*
 * Pairs a variationType string with a VariationData, read by Gson from the keys variationType and
 * variationData.
 */
package com.lansanor.agilepro.view.models.dypromotion

import com.google.gson.annotations.SerializedName

data class Example (

    @SerializedName("variationType"   ) var variationType   : String,
    @SerializedName("variationData"   ) var variationData   : VariationData

)
