/*
 * Gson target for one delivery option. It has DeliveryMode's fields plus an id and a nested
 * DeliveryCost object holding its price.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class DeliveryModesCA(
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
