/*
 * Pairs a card type's code with its display name, read by Gson.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class CardTypes(
    @SerializedName("code")
    var code: String,
    @SerializedName("name")
    var name: String
)
