package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.lansanor.agilepro.view.checkout.model.RACheckoutResponsePojo.TotalSaving
import com.lansanor.agilepro.view.models.response.CommonResponseModel
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.d

/**
 * Gson also fills fields inherited from CommonResponseModel out of the same JSON. Each "entries"
 * element is bound as d.
 */
data class RaShoppingCartResponseBase(
    @SerializedName("entries")
    val entries: List<d>,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("subTotal")
    val subTotal: SubTotal,
    @SerializedName("totalSaving")
    val totalSaving: TotalSaving
) : CommonResponseModel()
