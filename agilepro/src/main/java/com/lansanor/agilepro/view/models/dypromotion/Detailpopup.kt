/*
 * Holds title and message strings that Gson reads from the same-named JSON keys.
 */
package com.lansanor.agilepro.view.models.dypromotion

import com.google.gson.annotations.SerializedName

data class Detailpopup (

    @SerializedName("title"       ) var title       : String,
    @SerializedName("message"     ) var message     : String

)
