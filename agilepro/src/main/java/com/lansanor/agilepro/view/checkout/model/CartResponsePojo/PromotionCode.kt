/*
 * Carries a promotional price as a Double, an isAutoPromotion flag and callout text, each bound by
 * Gson from its named JSON key.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class PromotionCode(
    @SerializedName("promotionalPrice")
    var promotionalPrice: Double,
    @SerializedName("isAutoPromotion")
    var isAutoPromotion: Boolean,
    @SerializedName("callout")
    var callout: String,
)
