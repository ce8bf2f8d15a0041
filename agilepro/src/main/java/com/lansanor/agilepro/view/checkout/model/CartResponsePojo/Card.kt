/*
 * Groups a cart's accepted card types with its payments, as Gson parses them.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * payments is a mutable java.util.ArrayList, while cardTypes is a read-only List.
 */
data class Card(
    @SerializedName("cardTypes")
    var cardTypes: List<CardTypes>,
    @SerializedName("payments")
    var payments: ArrayList<Payments>
)
