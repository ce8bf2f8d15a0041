/*
 * Response holding a SetBillingSameShippingInformationModel, named addressInformation, beside the
 * shared CommonResponseModel fields; the getter returns null until it is set.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class SetBillingSameShippingResponseModel extends CommonResponseModel {

    private SetBillingSameShippingInformationModel addressInformation;

    public SetBillingSameShippingInformationModel getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(SetBillingSameShippingInformationModel addressInformation) {
        this.addressInformation = addressInformation;
    }
}
