/*
 * Registration result that is itself a LoggedInUserData and also nests a second one in data, plus
 * a status, a social id and an auth token.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.util.EncryptDecryptUtils;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

public class RegisterInformationModel extends LoggedInUserData {

	private String status;
	private String authToken;
	private LoggedInUserData data;

	private String socialId;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Ignores any value passed to setAuthToken: it reloads the token from LocalStorage into the
	 * field, returns the decrypt result when that is non-null, and otherwise, or if decrypt
	 * throws, returns the stored value as read.
	 */
	public String getAuthToken() {

		authToken = LocalStorage.getAuthToken();
		try {
			EncryptDecryptUtils encryptDecryptUtils = new EncryptDecryptUtils();
			if (encryptDecryptUtils.decrypt(authToken) != null) {

				return encryptDecryptUtils.decrypt(authToken);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public LoggedInUserData getData() {
		return data;
	}

	public void setData(LoggedInUserData data) {
		this.data = data;
	}

	public String getSocialId() {
		return socialId;
	}

	public void setSocialId(String socialId) {
		this.socialId = socialId;
	}

}
