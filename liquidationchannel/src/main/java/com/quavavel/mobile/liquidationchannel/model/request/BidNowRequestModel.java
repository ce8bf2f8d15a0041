/*
 * Bid request holding an auction code, an integer bid price and a long timestamp.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class BidNowRequestModel {

    private String auctionCode;
    /**
     * Price and timestamp start at zero, so an unset bid carries 0 for both; the int price holds
     * no fractional part.
     */
    private int bidPrice = 0;
    private long timeStamp = 0;

    public String getAuctionCode() {
        return auctionCode;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(int bidPrice) {
        this.bidPrice = bidPrice;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
