/*
 * Carries a product's stock as a numeric level together with a status string from the cart JSON.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("stockLevel")
    var stockLevel: Int,
    @SerializedName("stockLevelStatus")
    var stockLevelStatus: String
)
