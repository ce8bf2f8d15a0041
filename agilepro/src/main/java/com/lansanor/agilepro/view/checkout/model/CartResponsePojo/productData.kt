/*
 * Describes one product as Gson reads it from JSON, with each key mapped to the property of the
 * same name, including the save-for-later item id and the image list.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class productData (
    @SerializedName(value="saveForLater_item_id") var saveForLater_item_id:String,
    @SerializedName(value="code") var code:String,
    @SerializedName(value="description") var description:String,
    @SerializedName(value="name") var name:String,
    @SerializedName(value="images") var images:List<Images>
)
