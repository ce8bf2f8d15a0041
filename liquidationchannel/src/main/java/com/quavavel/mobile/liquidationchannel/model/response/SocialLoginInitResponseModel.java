/*
 * Extends CommonResponseModel with one InitLoginInformationModel in the field
 * initloginInformation, whose lowercase l is kept in both accessor names.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class SocialLoginInitResponseModel extends CommonResponseModel {

	private InitLoginInformationModel initloginInformation;

	public InitLoginInformationModel getInitloginInformation() {
		return initloginInformation;
	}

	public void setInitloginInformation(InitLoginInformationModel initloginInformation) {
		this.initloginInformation = initloginInformation;
	}

}
