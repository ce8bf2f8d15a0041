package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * Despite the non-null types, a key missing from the JSON leaves its field null after Gson
 * parsing.
 */
data class Country(
    @SerializedName("isocode")
    var isocode: String,
    @SerializedName("name")
    var name: String
) {
    /** A country known by its iso code alone. */
    constructor(isocode: String) : this(isocode, "")
}
