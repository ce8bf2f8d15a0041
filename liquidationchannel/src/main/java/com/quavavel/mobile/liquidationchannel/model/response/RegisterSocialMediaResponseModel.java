/*
 * Same shape as RegisterResponseModel, extending CommonResponseModel with a single
 * RegisterInformationModel; the two are separate types, so one can't be passed where the other is
 * expected.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class RegisterSocialMediaResponseModel extends CommonResponseModel {

	private RegisterInformationModel registerInformation;

	public RegisterInformationModel getRegisterInformation() {
		return registerInformation;
	}

	public void setRegisterInformation(RegisterInformationModel registerInformation) {
		this.registerInformation = registerInformation;
	}
}
