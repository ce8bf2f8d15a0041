/*
 * Describes one product option from the cart JSON, and Gson builds its nested price, stock and
 * qualifier objects.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * The url and code are plain strings, and variantOptionQualifiers keeps the order of the JSON
 * array.
 */
data class Options(

    @SerializedName("code")
    var code : String,
    @SerializedName("priceData")
    var priceData : PriceData,
    @SerializedName("stock")
    var stock : Stock,
    @SerializedName("url")
    var url : String,
    @SerializedName("variantOptionQualifiers")
    var variantOptionQualifiers : List<VariantOptionQualifiers>
)
