/*
 * Carries an AddressFormInformationModel payload on top of the shared response fields from
 * CommonResponseModel; the getter returns null until the setter has stored a value.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class FormAddressResponseModel extends CommonResponseModel {
    private AddressFormInformationModel addressFormInformation;

    public AddressFormInformationModel getAddressFormInformation() {
        return addressFormInformation;
    }

    public void setAddressFormInformation(AddressFormInformationModel addressFormInformation) {
        this.addressFormInformation = addressFormInformation;
    }
}
