/*
 * Describes a delivery option by code, name and description, which Gson reads from matching JSON
 * keys.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class DeliveryMode(
    @SerializedName("code")
    var code: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("name")
    var name: String
)
