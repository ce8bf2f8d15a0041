/*
 * Wraps the login reply: whatever CommonResponseModel carries, plus a LoginInformation read from
 * the loginInformation key. That value stays null when the key is absent, so callers check it
 * before use.
 */
package com.lansanor.agilepro.view.models.response.loginResp;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RespLogin extends CommonResponseModel implements Serializable
{

	@SerializedName("loginInformation")
	@Expose
	private LoginInformation loginInformation;

	public LoginInformation getLoginInformation() {
		return loginInformation;
	}

	public void setLoginInformation(LoginInformation loginInformation) {
		this.loginInformation = loginInformation;
	}
}
