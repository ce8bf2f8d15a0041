package com.lansanor.agilepro.view.checkout.model.checkout

import com.google.gson.annotations.SerializedName

/** A saved address of the address book, as the auction payment page reads it. */
class Address {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("firstname")
    var firstname: String? = null
    @SerializedName("lastname")
    var lastname: String? = null
    @SerializedName("streetLine1")
    var streetLine1: String? = null
    @SerializedName("streetLine2")
    var streetLine2: String? = null
    @SerializedName("postalCode")
    var postalCode: String? = null
    @SerializedName("countryId")
    var countryId: String = ""
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
    @SerializedName("region")
    val region: AddressRegion? = null

    /** The address's region (state or province). */
    class AddressRegion {
        @SerializedName("regionID")
        var regionID: String = ""
    }
}
