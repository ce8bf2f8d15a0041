/*
 * Pairs a multi-level auction code with its name, both read by Gson from the cart JSON.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class MultiLevelAuctions(

    @SerializedName("multiLevelAuctionCode")
    var multiLevelAuctionCode : String,
    @SerializedName("multiLevelAuctionName")
    var multiLevelAuctionName : String
)
