package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.checkout.model.checkout.AddAddressRequestModel;

import java.io.Serializable;

/** An address book change: the address fields of a new address, and the id of the one edited. */
public class EditAddressRequestModel extends AddAddressRequestModel implements Serializable {
    private String addressId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
