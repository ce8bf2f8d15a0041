/*
 * Carries one address from cart JSON as Gson builds it, nesting a Country and a Region. The flags
 * billingAddress, shippingAddress and defaultAddress mark which roles the address plays.
 * formattedAddress is read as its own field and is not derived here from line1, town and
 * postalCode.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through the constructor, so a key missing
 * from the JSON can leave a non-null-typed property such as country null.
 */
data class DeliveryAddress(
    @SerializedName("billingAddress")
    var billingAddress: Boolean,
    @SerializedName("country")
    var country: Country,
    @SerializedName("defaultAddress")
    var defaultAddress: Boolean,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("formattedAddress")
    var formattedAddress: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("line1")
    var line1: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("pk")
    var pk: String,
    @SerializedName("postalCode")
    var postalCode: String,
    @SerializedName("region")
    var region: Region,
    @SerializedName("shippingAddress")
    var shippingAddress: Boolean,
    @SerializedName("title")
    var title: String,
    @SerializedName("titleCode")
    var titleCode: String,
    @SerializedName("town")
    var town: String,
    @SerializedName("visibleInAddressBook")
    var visibleInAddressBook: Boolean
)
