/*
 * Holds a summary, a message type string and two long server time values, with no inherited common
 * response fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class AuctionPubNubModel {
    private PubNubSummaryModel summary;
    private String type;
    /**
     * Both time values are longs that default to 0 when missing, which cannot be told apart from a
     * real zero.
     */
    private long currentServerTime;
    private long serverDateOffset;

    public PubNubSummaryModel getSummary() {
        return summary;
    }

    public void setSummary(PubNubSummaryModel summary) {
        this.summary = summary;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCurrentServerTime() {
        return currentServerTime;
    }

    public void setCurrentServerTime(long currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public long getServerDateOffset() {
        return serverDateOffset;
    }

    public void setServerDateOffset(long serverDateOffset) {
        this.serverDateOffset = serverDateOffset;
    }

}
