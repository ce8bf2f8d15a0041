/*
 * Has the same fields and JSON keys as DeliveryModesCA, so the same JSON object parses into either
 * class unchanged.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class DeliveryModesUS(
    @SerializedName("id")
    var id: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("deliveryCost")
    var deliveryCost: DeliveryCost,
    @SerializedName("description")
    var description: String,
    @SerializedName("name")
    var name: String
)
