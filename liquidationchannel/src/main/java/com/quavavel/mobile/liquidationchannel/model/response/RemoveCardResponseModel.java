/*
 * Extends CommonResponseModel with a deleteCardInformation field typed as ChangePinInformation, so
 * card removal results are read through that shared type.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class RemoveCardResponseModel extends CommonResponseModel {

	private ChangePinInformation deleteCardInformation;

	public ChangePinInformation getDeleteCardInformation() {
		return deleteCardInformation;
	}

	public void setDeleteCardInformation(ChangePinInformation deleteCardInformation) {
		this.deleteCardInformation = deleteCardInformation;
	}
}
