/*
 * Describes one bid in the newer shape: an _id, an integer amount, auction and stock codes, the
 * customer and a display name, winner and max-bid flags, a max-bid amount and a total count. It
 * extends CommonResponseModel, so whatever that class declares also travels with each bid, and
 * PubNubSummaryModelNew uses this type for both its best bid and its bid list.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class PubnubBidModelNew extends CommonResponseModel {

    private String _id;
    private int amount;
    private String auctioncode;
    private String customer;
    private String customerName;
    private boolean winner;
    /**
     * maxBid is a flag and maxBidAmount a separate int; clearing the flag does not reset the
     * amount, which keeps its last value or 0.
     */
    private boolean maxBid;
    private int totalBids;
    private int maxBidAmount;
    private String stockcode;

    public int getAmount() {
        return amount;
    }

    public String getAuctioncode() {
        return auctioncode;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getStockcode() {
        return stockcode;
    }

    /**
     * Returns the stored count, which is 0 unless the field was filled.
     */
    public int getTotalBids() {
        return totalBids;
    }

    public String get_id() {
        return _id;
    }

    public int getMaxBidAmount() {
        return maxBidAmount;
    }

    public boolean isMaxBid() {
        return maxBid;
    }

    public boolean isWinner() {
        return winner;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAuctioncode(String auctioncode) {
        this.auctioncode = auctioncode;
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


    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
