/*
 * Mirrors a key object in several forms at once: a numeric value and its string form, a hex
 * string, a type code as both int and string, a creation time, a cluster id, counter fields and a
 * second long. No member converts between these forms, so each one is only as consistent as the
 * data that filled it.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.SerializedName;

public class PubnubPKModel {

	private long longValue;
	/**
	 * Not parsed from longValue or the other way round; setting one does not update the other.
	 */
	private String longValueAsString;
	private long creationTime;
	private int clusterID;
	private String typeCodeAsString;
	private boolean counterBased;
	private long counter;
	private String hex;
	private long milliCnt;
	private int typeCode;
	/**
	 * The JSON key is long, a Java keyword that can't be a field name, so Gson maps that key onto
	 * the field lng instead.
	 */
	@SerializedName("long")
	private long lng;

	public long getLongValue() {
		return longValue;
	}

	public void setLongValue(long longValue) {
		this.longValue = longValue;
	}

	public long getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(long creationTime) {
		this.creationTime = creationTime;
	}

	public int getClusterID() {
		return clusterID;
	}

	public void setClusterID(int clusterID) {
		this.clusterID = clusterID;
	}

	public String getTypeCodeAsString() {
		return typeCodeAsString;
	}

	public void setTypeCodeAsString(String typeCodeAsString) {
		this.typeCodeAsString = typeCodeAsString;
	}

	public String getLongValueAsString() {
		return longValueAsString;
	}

	public void setLongValueAsString(String longValueAsString) {
		this.longValueAsString = longValueAsString;
	}

	public boolean isCounterBased() {
		return counterBased;
	}

	public void setCounterBased(boolean counterBased) {
		this.counterBased = counterBased;
	}

	public long getCounter() {
		return counter;
	}

	public void setCounter(long counter) {
		this.counter = counter;
	}

	public String getHex() {
		return hex;
	}

	public void setHex(String hex) {
		this.hex = hex;
	}

	public long getMilliCnt() {
		return milliCnt;
	}

	public void setMilliCnt(long milliCnt) {
		this.milliCnt = milliCnt;
	}

	public int getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(int typeCode) {
		this.typeCode = typeCode;
	}

	public long getLng() {
		return lng;
	}

	public void setLng(long lng) {
		this.lng = lng;
	}

}
