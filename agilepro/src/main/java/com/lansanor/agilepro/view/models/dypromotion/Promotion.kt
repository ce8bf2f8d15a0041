/*
 * Holds promotion display settings read by Gson: message and timer strings, color strings, boolean
 * flags, and nested Detailpopup and Detailnaviagtion objects.
 */
package com.lansanor.agilepro.view.models.dypromotion

import com.google.gson.annotations.SerializedName

/**
 * Gson sets each property from the key in its SerializedName annotation, so Kotlin names can
 * change without altering the JSON format.
 */
data class Promotion (

    @SerializedName("message"            ) var message            : String,
    @SerializedName("timer"              ) var timer              : String,
    @SerializedName("navigateToSignup"   ) var navigateToSignup   : Boolean,
    @SerializedName("isdetailshow"       ) var isdetailshow       : Boolean,
    @SerializedName("isdetailshowtext"   ) var isdetailshowtext   : String,
    @SerializedName("backgroundcolor"    ) var backgroundcolor    : String,
    @SerializedName("textcolor"          ) var textcolor          : String,
    @SerializedName("detailclick"        ) var detailclick        : String,
    @SerializedName("detailpopup"        ) var detailpopup        : Detailpopup,
    @SerializedName("detailnaviagtion"   ) var detailnaviagtion   : Detailnaviagtion

)
