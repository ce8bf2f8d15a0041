/*
 * Extends CommonResponseModel with store credits kept as a String, so any numeric use needs
 * parsing by the caller.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class StoreCreditsResponseModel extends CommonResponseModel {

	private String storeCredits;

	public String getStoreCredits() {
		return storeCredits;
	}

	public void setStoreCredits(String storeCredits) {
		this.storeCredits = storeCredits;
	}
}
