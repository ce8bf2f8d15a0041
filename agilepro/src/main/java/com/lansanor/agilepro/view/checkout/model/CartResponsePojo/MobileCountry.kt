package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/** The country of the app's market in a checkout cart. */
data class MobileCountry(
    @SerializedName("isoCodeShort")
    var isoCodeShort: String
)
