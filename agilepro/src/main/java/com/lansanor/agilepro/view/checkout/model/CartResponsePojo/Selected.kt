/*
 * Describes the selected product variant in a cart response, bundling its code, URL, price data,
 * stock and the qualifier pairs that tell the variant apart.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Selected(
    @SerializedName("code")
    var code: String,
    @SerializedName("priceData")
    var priceData: PriceData,
    @SerializedName("stock")
    var stock: Stock,
    @SerializedName("url")
    var url: String,
    @SerializedName("variantOptionQualifiers")
    var variantOptionQualifiers: List<VariantOptionQualifiers>
)
