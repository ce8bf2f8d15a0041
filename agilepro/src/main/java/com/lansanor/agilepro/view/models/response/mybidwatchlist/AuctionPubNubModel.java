/*
 * Holds a type string, a PubNubSummaryModel summary and two long time values, currentServerTime
 * and serverDateOffset. Each is stored and returned as given, and the two longs read 0 when unset.
 * Nothing here combines them.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class AuctionPubNubModel {
    private long currentServerTime;
    private PubNubSummaryModel summary;
    private String type;
    private long serverDateOffset;

    public long getCurrentServerTime() {
        return currentServerTime;
    }

    public long getServerDateOffset() {
        return serverDateOffset;
    }

    public PubNubSummaryModel getSummary() {
        return summary;
    }

    public String getType() {
        return type;
    }

    public void setCurrentServerTime(long currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public void setServerDateOffset(long serverDateOffset) {
        this.serverDateOffset = serverDateOffset;
    }

    public void setSummary(PubNubSummaryModel summary) {
        this.summary = summary;
    }

    public void setType(String type) {
        this.type = type;
    }
}
