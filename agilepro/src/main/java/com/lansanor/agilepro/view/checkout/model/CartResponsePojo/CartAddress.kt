package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/** The address of a checkout cart's address entry, as the payment page fills it from the address book. */
class CartAddress {
    @SerializedName("titleCode")
    var titleCode: String? = null
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("line1")
    var line1: String? = null
    @SerializedName("line2")
    var line2: String? = null
    @SerializedName("postalCode")
    var postalCode: String? = null
    @SerializedName("phone1")
    var phone1: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("country")
    var country: Country? = null
    @SerializedName("region")
    var region: Region? = null
}
