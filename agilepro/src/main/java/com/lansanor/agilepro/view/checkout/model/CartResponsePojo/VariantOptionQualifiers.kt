/*
 * One qualifier and value pair, used in the list that Selected keeps to describe a variant option.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class VariantOptionQualifiers(
    @SerializedName("qualifier")
    var qualifier: String,
    @SerializedName("value")
    var value: String
)
