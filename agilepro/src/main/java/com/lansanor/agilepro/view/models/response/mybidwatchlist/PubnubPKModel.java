/*
 * Holds a composite key as a set of values: a cluster id, a counter, a creation time, a
 * millisecond count, hex text, a type code, and several long forms together with their string
 * renderings. PubnubBidModel and PubnubProductModel each point to instances of it. No member
 * derives one value from another; each accessor reads or writes one field.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import com.google.gson.annotations.SerializedName;

public class PubnubPKModel {
    private int clusterID;
    private long counter;
    private boolean counterBased;
    private long creationTime;
    private String hex;
    // JSON key "long" is a Java keyword
    @SerializedName("long")
    private long lng;
    private long longValue;
    /**
     * longValueAsString and typeCodeAsString sit beside longValue and typeCode but are set
     * separately, so the text and numeric forms match only when the source supplies matching
     * pairs.
     */
    private String longValueAsString;
    private long milliCnt;
    private int typeCode;
    private String typeCodeAsString;

    public int getClusterID() {
        return clusterID;
    }

    public long getCounter() {
        return counter;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public String getHex() {
        return hex;
    }

    /**
     * The accessors use the name Lng while the serialized key stays long, so renaming the Java
     * field leaves the JSON mapping intact as long as the annotation stays.
     */
    public long getLng() {
        return lng;
    }

    public long getLongValue() {
        return longValue;
    }

    public String getLongValueAsString() {
        return longValueAsString;
    }

    public long getMilliCnt() {
        return milliCnt;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getTypeCodeAsString() {
        return typeCodeAsString;
    }

    public boolean isCounterBased() {
        return counterBased;
    }

    public void setClusterID(int clusterID) {
        this.clusterID = clusterID;
    }

    public void setCounter(long counter) {
        this.counter = counter;
    }

    public void setCounterBased(boolean counterBased) {
        this.counterBased = counterBased;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public void setLng(long lng) {
        this.lng = lng;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    public void setLongValueAsString(String longValueAsString) {
        this.longValueAsString = longValueAsString;
    }

    public void setMilliCnt(long milliCnt) {
        this.milliCnt = milliCnt;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeCodeAsString(String typeCodeAsString) {
        this.typeCodeAsString = typeCodeAsString;
    }
}
