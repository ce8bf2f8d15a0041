/*
 * Response carrying the address profile data returned after adding an address, alongside the
 * inherited common fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class AddAddressProfileResponseModel extends CommonResponseModel {

    /**
     * Holds the address lists and dropdowns. It is null when the response omits it.
     */
    private AddressProfileModel addAddressInformation;

    public AddressProfileModel getAddAddressInformation() {
        return addAddressInformation;
    }

    public void setAddAddressInformation(AddressProfileModel addAddressInformation) {
        this.addAddressInformation = addAddressInformation;
    }

}
