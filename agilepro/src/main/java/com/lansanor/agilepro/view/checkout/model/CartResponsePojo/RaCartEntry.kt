package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/** One won auction in the auction cart: whether it is chosen for payment, the winning bid and the item. */
data class RaCartEntry(
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("basePrice")
    val basePrice: BasePrice,
    @SerializedName("product")
    val product: RaCartProduct,
    /** Seconds left to pay for the won auction. */
    @SerializedName("timeToPay")
    val timeToPay: String? = null,
    /** The won auction, as the payment order's entries name it. */
    @SerializedName("auctionPk")
    val auctionPk: String? = null,
    @SerializedName("auctionCode")
    val auctionCode: String? = null
)

data class RaCartProduct(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String
)
