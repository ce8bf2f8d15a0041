package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.lansanor.agilepro.view.checkout.model.RACheckoutResponsePojo.TotalSaving
import com.lansanor.agilepro.view.models.response.CommonResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Gson also fills fields inherited from CommonResponseModel out of the same JSON. Each "entries"
 * element is bound as RaCartEntry.
 */
data class RaShoppingCartResponseBase(
    @SerializedName("entries")
    val entries: List<RaCartEntry>,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("subTotal")
    val subTotal: SubTotal,
    @SerializedName("totalSaving")
    val totalSaving: TotalSaving
) : CommonResponseModel()
