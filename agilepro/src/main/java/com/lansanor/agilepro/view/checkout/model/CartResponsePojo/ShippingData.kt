/*
 * Groups the delivery modes read from a cart response into two lists, one for CA and one for US.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class ShippingData(
    @SerializedName("deliveryModesCA")
    var deliveryModesCA: List<DeliveryModesCA>,
    @SerializedName("deliveryModesUS")
    var deliveryModesUS: List<DeliveryModesUS>
)
