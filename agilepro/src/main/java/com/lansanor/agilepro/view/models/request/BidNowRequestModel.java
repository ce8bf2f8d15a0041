/*
 * Carries one bid request as a plain mutable bean: the auction, the stock item, the customer and
 * the bid amount, filled through setters before another part of the program reads it.
 */
package com.lansanor.agilepro.view.models.request;

public class BidNowRequestModel {

    private String auctionCode;
    /**
     * Amounts are ints, so a fractional price cannot be expressed here, and no range or sign check
     * is made.
     */
    private int bidPrice;
    private String customer;
    private String customerName;
    /**
     * maxBid and maxBidAmount are independent: setting the flag neither fills nor checks
     * maxBidAmount, which stays 0 until its own setter is called.
     */
    private boolean maxBid;
    private int maxBidAmount;
    private String stockcode;

    public String getAuctionCode() {
        return auctionCode;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getMaxBidAmount() {
        return maxBidAmount;
    }

    public String getStockcode() {
        return stockcode;
    }

    public boolean isMaxBid() {
        return maxBid;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setBidPrice(int bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMaxBid(boolean maxBid) {
        this.maxBid = maxBid;
    }

    public void setMaxBidAmount(int maxBidAmount) {
        this.maxBidAmount = maxBidAmount;
    }

    public void setStockcode(String stockcode) {
        this.stockcode = stockcode;
    }
}
