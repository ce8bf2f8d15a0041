/*
 * Carries the user data returned after login: identity strings, tokens, a cookie, flags, a cart
 * count, a route id, token times and a Profile. Each is read and replaced through a plain accessor
 * with no checks. The ten fields marked @SerializedName are filled from JSON keys spelled as
 * given. The unannotated ones are matched by their field names, or skipped if the Gson instance
 * honours only @Expose. Java serialization of an instance also needs Profile to serialize.
 */
package com.lansanor.agilepro.view.models.response.loginResp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginInformation  implements Serializable {

	@SerializedName("authToken")
	@Expose
	private String authToken;

	@SerializedName("customerNo")
	@Expose
	private String customerNo;
	@SerializedName("email")
	@Expose
	private String email;
	@SerializedName("firstName")
	@Expose
	private String firstName;
	@SerializedName("lastName")
	@Expose
	private String lastName;
	@SerializedName("userId")
	@Expose
	private String userId;
	@SerializedName("cookie")
	@Expose
	private String cookie;

	/**
	 * The JSON key keeps the is prefix, so only isCanadaResident sets this flag; when the key is
	 * absent it stays false.
	 */
	@SerializedName("isCanadaResident")
	@Expose
	private boolean isCanadaResident;

	@SerializedName("isPinLogin")
	@Expose
	private boolean isPinLogin;

	/**
	 * Boxed, unlike the two flags above, so an absent status stays null and must be checked before
	 * unboxing.
	 */
	@SerializedName("status")
	@Expose
	private Boolean status;

	private String accessToken;
	private Boolean canSkipSetPassword;
	private Integer cartItemsCount;
	private String routeId;
	/**
	 * Both token times are primitive longs and read 0 until filled.
	 */
	private long tokenExpiryTime;
	private long tokenInitTime;
	private Profile profile;

	/**
	 * Pins the serialized class identity; changing it makes previously stored instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 291207525393759794L;

	public String getAccessToken() {
		return accessToken;
	}

	public String getAuthToken() {
		return authToken;
	}

	public Boolean getCanSkipSetPassword() {
		return canSkipSetPassword;
	}

	/**
	 * Boxes the primitive field, so it never returns null.
	 */
	public Boolean getCanadaResident() {
		return isCanadaResident;
	}

	public Integer getCartItemsCount() {
		return cartItemsCount;
	}

	public String getCookie() {
		return cookie;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public boolean getIsPinLogin() {
		return isPinLogin;
	}

	public String getLastName() {
		return lastName;
	}

	public Profile getProfile() {
		return profile;
	}

	public String getRouteId() {
		return routeId;
	}

	public Boolean getStatus() {
		return status;
	}

	public long getTokenExpiryTime() {
		return tokenExpiryTime;
	}

	public long getTokenInitTime() {
		return tokenInitTime;
	}

	public String getUserId() {
		return userId;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setCanSkipSetPassword(Boolean canSkipSetPassword) {
		this.canSkipSetPassword = canSkipSetPassword;
	}

	/**
	 * Unboxes into the primitive field, so passing null throws NullPointerException.
	 */
	public void setCanadaResident(Boolean canadaResident) {
		isCanadaResident = canadaResident;
	}

	public void setCartItemsCount(Integer cartItemsCount) {
		this.cartItemsCount = cartItemsCount;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setIsPinLogin(boolean pinLogin) {
		isPinLogin = pinLogin;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
