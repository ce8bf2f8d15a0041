/*
 * Holds type, title and productid strings that Gson reads from the same-named JSON keys.
 */
package com.lansanor.agilepro.view.models.dypromotion

import com.google.gson.annotations.SerializedName

data class Detailnaviagtion (

    @SerializedName("type"        ) var type        : String,
    @SerializedName("title"       ) var title       : String,
    @SerializedName("productid"   ) var productid   : String

)
