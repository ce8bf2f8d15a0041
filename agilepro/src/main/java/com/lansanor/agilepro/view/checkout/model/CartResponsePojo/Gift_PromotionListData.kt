/*
 * Gson wrapper whose "promotions" JSON array becomes a list of Promotions.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Gift_PromotionListData(
    @SerializedName("promotions")
    val promotions: List<Promotions>
)
