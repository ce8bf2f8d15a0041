/*
 * Wraps the JSON "promotions" array so Gson binds each element as Promotions.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class PromotionListData(
    @SerializedName("promotions")
    val promotions: List<Promotions>,
)
