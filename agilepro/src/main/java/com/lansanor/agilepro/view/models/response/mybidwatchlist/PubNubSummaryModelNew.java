/*
 * Carries one auction's summary: its codes, product details, start and end dates as strings,
 * pricing numbers, and the bids placed on it. bestBid and each element of bids are
 * PubnubBidModelNew objects, and infoMsg nests a PubNubInfoModelNew, so the summary is the root of
 * a small object tree. Every member is a plain accessor pair over one private field, with no
 * validation, copying or derived values.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.util.ArrayList;

public class PubNubSummaryModelNew {
    private boolean approved;
    private String auctioncode;
    /**
     * Held as its own reference, separate from bids; nothing here requires the best bid to be one
     * of the list's elements or to carry the highest amount.
     */
    private PubnubBidModelNew bestBid;
    /**
     * setBids stores the caller's list and getBids hands back that same object, so adding to the
     * returned list changes this summary's bids.
     */
    private ArrayList<PubnubBidModelNew> bids;
    /**
     * Stored independently of bids: setting a list of three bids leaves bidsCount at whatever was
     * last set, which is 0 by default.
     */
    private int bidsCount;

    private PubNubInfoModelNew infoMsg;

    /**
     * createddate, enddate and startdate stay as raw strings; no parsing or ordering check happens
     * here.
     */
    private String createddate;
    private String enddate;
    private double estimatedretailvalue;
    private String gemstone;

    private int incrementAmount;

    private String productname;
    private int quantity;
    private String startdate;
    private String status;


    private String stockcode;
    private String _id;

    /**
     * startprice is an int like incrementAmount, while estimatedretailvalue is a double, so an
     * expression such as startprice + incrementAmount stays integral, for example 100 + 5 = 105.
     */
    private int startprice;


    public String getAuctioncode() {
        return auctioncode;
    }

    public PubnubBidModelNew getBestBid() {
        return bestBid;
    }

    public ArrayList<PubnubBidModelNew> getBids() {
        return bids;
    }

    public int getBidsCount() {
        return bidsCount;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getEnddate() {
        return enddate;
    }

    public double getEstimatedretailvalue() {
        return estimatedretailvalue;
    }

    public String getGemstone() {
        return gemstone;
    }

    public int getIncrementAmount() {
        return incrementAmount;
    }

    public PubNubInfoModelNew getInfoMsg() {
        return infoMsg;
    }

    public String getProductname() {
        return productname;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getStartdate() {
        return startdate;
    }

    public int getStartprice() {
        return startprice;
    }

    public String getStatus() {
        return status;
    }

    public String getStockcode() {
        return stockcode;
    }

    public String get_id() {
        return _id;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setAuctioncode(String auctioncode) {
        this.auctioncode = auctioncode;
    }

    public void setBestBid(PubnubBidModelNew bestBid) {
        this.bestBid = bestBid;
    }

    public void setBids(ArrayList<PubnubBidModelNew> bids) {
        this.bids = bids;
    }

    public void setBidsCount(int bidsCount) {
        this.bidsCount = bidsCount;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setEstimatedretailvalue(double estimatedretailvalue) {
        this.estimatedretailvalue = estimatedretailvalue;
    }

    public void setGemstone(String gemstone) {
        this.gemstone = gemstone;
    }

    public void setIncrementAmount(int incrementAmount) {
        this.incrementAmount = incrementAmount;
    }

    public void setInfoMsg(PubNubInfoModelNew infoMsg) {
        this.infoMsg = infoMsg;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setStartprice(int startprice) {
        this.startprice = startprice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockcode(String stockcode) {
        this.stockcode = stockcode;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
