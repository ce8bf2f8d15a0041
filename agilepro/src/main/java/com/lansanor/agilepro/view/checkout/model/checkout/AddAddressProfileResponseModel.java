/*
 * Response to adding an address: the shared response fields plus one AddressProfileModel, read
 * from the addAddressInformation key, which holds the address lists and the drop-down options.
 */
package com.lansanor.agilepro.view.checkout.model.checkout;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class AddAddressProfileResponseModel extends CommonResponseModel {

    private AddressProfileModel addAddressInformation;

    public AddressProfileModel getAddAddressInformation() {
        return addAddressInformation;
    }

    public void setAddAddressInformation(AddressProfileModel addAddressInformation) {
        this.addAddressInformation = addAddressInformation;
    }
}
