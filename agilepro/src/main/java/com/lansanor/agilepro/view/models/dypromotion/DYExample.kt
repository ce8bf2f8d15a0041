/*
 * Gson maps the JSON keys type and data onto a string and a VariationData.
 */
package com.lansanor.agilepro.view.models.dypromotion

import com.google.gson.annotations.SerializedName

data class DYExample (

    @SerializedName("type"        ) var type        : String,
    @SerializedName("data"        ) var data        : VariationData

)
