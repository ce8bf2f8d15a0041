/*
 * Holds one image entry of the cart JSON, with each property read by Gson from its @SerializedName
 * key.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Images(

    @SerializedName("altText")
    var altText : String,
    @SerializedName("format")
    var format : String,
    @SerializedName("imageType")
    var imageType : String,
    @SerializedName("url")
    var url : String
)
