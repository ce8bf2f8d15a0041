/*
 * Wraps one boolean, enable, which isStatus reads and setStatus writes; it is false until set.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class ShowHideAuctionResponseModel {

	private boolean enable;

	public boolean isStatus() {
		return enable;
	}

	public void setStatus(boolean status) {
		this.enable = status;
	}
}
