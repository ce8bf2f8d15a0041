/*
 * Extends CommonResponseModel with one SetBillingSameShippingInformationModel held in the field
 * addressInformation, exposed through a plain getter and setter with no checks.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class SetBillingSameShippingResponseModel extends CommonResponseModel {

	private SetBillingSameShippingInformationModel addressInformation;

	public SetBillingSameShippingInformationModel getAddressInformation() {
		return addressInformation;
	}

	public void setAddressInformation(SetBillingSameShippingInformationModel addressInformation) {
		this.addressInformation = addressInformation;
	}

}
