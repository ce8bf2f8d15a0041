/*
 * Holds a region read by Gson from a cart response, with each property bound to the JSON key named
 * in its annotation.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * The one-argument constructor puts its value third, into isocodeShort, and leaves the other three
 * fields as empty strings.
 */
data class Region(
    @SerializedName("countryIso")
    var countryIso: String,
    @SerializedName("isocode")
    var isocode: String,
    @SerializedName("isocodeShort")
    var isocodeShort: String,
    @SerializedName("name")
    var name: String
) {
    /** A region known by its short iso code alone. */
    constructor(isocodeShort: String) : this("", "", isocodeShort, "")
}
