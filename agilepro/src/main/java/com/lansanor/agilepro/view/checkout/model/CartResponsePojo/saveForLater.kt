/*
 * Wraps a single productData under the JSON key productData for Gson.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class saveForLater (
    @SerializedName(value="productData") var productData:productData
)
