/*
 * Carries an edited address as an AddressProfileModel under the field editAddressInformation, on
 * top of the shared response fields from CommonResponseModel; null until set.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class EditAddressProfileResponseModel extends CommonResponseModel {
    private AddressProfileModel editAddressInformation;

    public AddressProfileModel getEditAddressInformation() {
        return editAddressInformation;
    }

    public void setEditAddressInformation(AddressProfileModel editAddressInformation) {
        this.editAddressInformation = editAddressInformation;
    }
}
