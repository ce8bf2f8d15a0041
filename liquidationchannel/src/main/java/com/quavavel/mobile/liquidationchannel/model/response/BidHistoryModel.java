/*
 * One bid entry: its price, the bidder's name and key, and a time value.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class BidHistoryModel {

    /**
     * Price is a string, so it is shown as received and must be parsed before any arithmetic.
     */
    private String bidPrice;
    private String bidderName;
    /**
     * Long that defaults to 0 when absent.
     */
    private long bidTime;
    private String bidderPk;

    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public long getBidTime() {
        return bidTime;
    }

    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    public String getBidderPk() {
        return bidderPk;
    }

    public void setBidderPk(String bidderPk) {
        this.bidderPk = bidderPk;
    }

}
