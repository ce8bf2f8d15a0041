/*
 * Holds the auction state for one product: identifiers, start and end times, status, winner, bid
 * counts and amounts, the caller's own bid and an outbid flag. It does no computation; each setter
 * overwrites one field and each getter returns it unchanged.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class ProductAuctionModel {

    /**
     * maxbidAmount here is a String, distinct from the int maxBidAmount on the next line; they are
     * independent fields whose accessors differ only in the case of one letter.
     */
    private String autoBid, autobidPk, bestBidCustomer, maxbidAmount, name, pk, startDate, status, timeZone, winner;
    /**
     * These int fields default to 0, so an unset amount or count reads the same as a real zero,
     * and the setters accept any int, including negatives, without checks.
     */
    private int bidCount, count, currentBid, currentbid, incrementAmount, maxBidAmount, startPrice, yourBid;
    /**
     * endDate is a long while startDate is a String, so comparing the auction's start and end
     * needs one of them converted first.
     */
    private long endDate;
    /**
     * Nothing here derives this flag from yourBid or currentBid; it holds whatever the last
     * setOutBid call passed, false if none.
     */
    private boolean outBid;

    public String getAutoBid() {
        return autoBid;
    }

    public String getAutobidPk() {
        return autobidPk;
    }

    public String getBestBidCustomer() {
        return bestBidCustomer;
    }

    public int getBidCount() {
        return bidCount;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentBid() {
        return currentBid;
    }

    /**
     * getCurrentbid reads the separate currentbid field, not currentBid; the two are never
     * synchronized, so use the accessor that matches the field that was filled.
     */
    public int getCurrentbid() {
        return currentbid;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getIncrementAmount() {
        return incrementAmount;
    }

    public int getMaxBidAmount() {
        return maxBidAmount;
    }

    public String getMaxbidAmount() {
        return maxbidAmount;
    }

    public String getName() {
        return name;
    }

    public String getPk() {
        return pk;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStartPrice() {
        return startPrice;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getWinner() {
        return winner;
    }

    public int getYourBid() {
        return yourBid;
    }

    public boolean isOutBid() {
        return outBid;
    }

    public void setAutoBid(String autoBid) {
        this.autoBid = autoBid;
    }

    public void setAutobidPk(String autobidPk) {
        this.autobidPk = autobidPk;
    }

    public void setBestBidCustomer(String bestBidCustomer) {
        this.bestBidCustomer = bestBidCustomer;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentBid(int currentBid) {
        this.currentBid = currentBid;
    }

    public void setCurrentbid(int currentbid) {
        this.currentbid = currentbid;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setIncrementAmount(int incrementAmount) {
        this.incrementAmount = incrementAmount;
    }

    public void setMaxBidAmount(int maxBidAmount) {
        this.maxBidAmount = maxBidAmount;
    }

    public void setMaxbidAmount(String maxbidAmount) {
        this.maxbidAmount = maxbidAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutBid(boolean outBid) {
        this.outBid = outBid;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public void setYourBid(int yourBid) {
        this.yourBid = yourBid;
    }

}
