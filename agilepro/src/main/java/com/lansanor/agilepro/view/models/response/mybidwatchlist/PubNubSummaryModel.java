/*
 * Holds a flat summary of one auction: its code, keys, best, winning and listed bids, autobid
 * state, dates, price figures, counters, notes and status. Each method only reads or writes its
 * field, so unset numbers read 0, unset flags read false, and unset objects read null. Nothing
 * here computes a value or checks one against another.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.util.ArrayList;

public class PubNubSummaryModel {
    private String amsauctionCode;
    private PubnubPKModel autoBidCustomerPK;
    private boolean autobidReacted;
    private PubnubBidModel bestBid;
    /**
     * Returns the stored ArrayList itself, not a copy, so changes a caller makes to it alter this
     * summary; setBids keeps the caller's list the same way.
     */
    public ArrayList<PubnubBidModel> getBids() {
        return bids;
    }

    public void setBids(ArrayList<PubnubBidModel> bids) {
        this.bids = bids;
    }

    private ArrayList<PubnubBidModel> bids;
    /**
     * These five long fields read 0 until set; nothing here checks that openingDate comes before
     * closingDate or ties closingDate to originalClosingDate and closingDateIncrement.
     */
    private long closingDate, closingDateIncrement, openingDate, originalClosingDate, timestamp;
    /**
     * These amounts and counters are int, so they hold whole numbers only, from -2,147,483,648 to
     * 2,147,483,647; bidsCount is stored separately and is not kept equal to bids.size().
     */
    private int autobidAmount, bidsCount, increment, reservePrice, startingPrice, versionNumber;
    /**
     * closingDateCTTimezone is a String held apart from the long closingDate; no code here
     * converts one into the other or keeps them in step.
     */
    private String closingDateCTTimezone, notes, status;
    private PubnubPKModel pk;
    private PubnubProductModel product;
    private PubnubBidModel winnerBid;

    public String getAmsauctionCode() {
        return amsauctionCode;
    }

    public void setAmsauctionCode(String amsauctionCode) {
        this.amsauctionCode = amsauctionCode;
    }

    public PubnubPKModel getAutoBidCustomerPK() {
        return autoBidCustomerPK;
    }

    public void setAutoBidCustomerPK(PubnubPKModel autoBidCustomerPK) {
        this.autoBidCustomerPK = autoBidCustomerPK;
    }

    public int getAutobidAmount() {
        return autobidAmount;
    }

    public void setAutobidAmount(int autobidAmount) {
        this.autobidAmount = autobidAmount;
    }

    public boolean isAutobidReacted() {
        return autobidReacted;
    }

    public void setAutobidReacted(boolean autobidReacted) {
        this.autobidReacted = autobidReacted;
    }

    public PubnubBidModel getBestBid() {
        return bestBid;
    }

    public void setBestBid(PubnubBidModel bestBid) {
        this.bestBid = bestBid;
    }

    public int getBidsCount() {
        return bidsCount;
    }

    public void setBidsCount(int bidsCount) {
        this.bidsCount = bidsCount;
    }

    public long getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(long closingDate) {
        this.closingDate = closingDate;
    }

    public long getClosingDateIncrement() {
        return closingDateIncrement;
    }

    public void setClosingDateIncrement(long closingDateIncrement) {
        this.closingDateIncrement = closingDateIncrement;
    }

    public long getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(long openingDate) {
        this.openingDate = openingDate;
    }

    public long getOriginalClosingDate() {
        return originalClosingDate;
    }

    public void setOriginalClosingDate(long originalClosingDate) {
        this.originalClosingDate = originalClosingDate;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public int getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(int reservePrice) {
        this.reservePrice = reservePrice;
    }

    public int getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(int startingPrice) {
        this.startingPrice = startingPrice;
    }

    /**
     * versionNumber is stored as given; no method here compares it or moves it forward when other
     * fields change.
     */
    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getClosingDateCTTimezone() {
        return closingDateCTTimezone;
    }

    public void setClosingDateCTTimezone(String closingDateCTTimezone) {
        this.closingDateCTTimezone = closingDateCTTimezone;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PubnubPKModel getPk() {
        return pk;
    }

    public void setPk(PubnubPKModel pk) {
        this.pk = pk;
    }

    public PubnubProductModel getProduct() {
        return product;
    }

    public void setProduct(PubnubProductModel product) {
        this.product = product;
    }

    public PubnubBidModel getWinnerBid() {
        return winnerBid;
    }

    public void setWinnerBid(PubnubBidModel winnerBid) {
        this.winnerBid = winnerBid;
    }
}
