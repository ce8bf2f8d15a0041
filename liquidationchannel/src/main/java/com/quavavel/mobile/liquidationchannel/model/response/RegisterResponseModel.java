/*
 * Extends CommonResponseModel with one RegisterInformationModel, whose getAuthToken reads its
 * value from LocalStorage rather than from the parsed response.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class RegisterResponseModel extends CommonResponseModel {

	private RegisterInformationModel registerInformation;

	public RegisterInformationModel getRegisterInformation() {
		return registerInformation;
	}

	public void setRegisterInformation(RegisterInformationModel registerInformation) {
		this.registerInformation = registerInformation;
	}
}
