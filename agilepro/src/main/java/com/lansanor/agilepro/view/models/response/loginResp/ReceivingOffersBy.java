/*
 * Carries three string values keyed email, mail and sms that Gson fills from JSON. Each has a
 * plain getter and setter with no checks, so a key absent from the payload reads back as null.
 */
package com.lansanor.agilepro.view.models.response.loginResp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReceivingOffersBy  implements Serializable {

	@SerializedName("email")
	@Expose
	private String email;
	@SerializedName("mail")
	@Expose
	private String mail;
	@SerializedName("sms")
	@Expose
	private String sms;
	private static final long serialVersionUID = 7460477187741440678L;

	public String getEmail() {
		return email;
	}

	public String getMail() {
		return mail;
	}

	public String getSms() {
		return sms;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public void setSms(String sms) {
		this.sms = sms;
	}
}
