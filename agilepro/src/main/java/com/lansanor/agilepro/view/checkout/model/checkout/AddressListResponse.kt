package com.lansanor.agilepro.view.checkout.model.checkout

import com.google.gson.annotations.SerializedName

/** The address book as a list of saved addresses. */
class AddressListResponse {
    @SerializedName("addresses")
    var addresses: List<Address>? = null
}
