/*
 * Holds one ErrorModel; the field is package-private, so classes in the same package can reach it
 * directly.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

public class Response {

	ErrorModel error;

	public ErrorModel getError() {
		return error;
	}

	public void setError(ErrorModel error) {
		this.error = error;
	}

}
