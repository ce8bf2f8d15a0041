/*
 * Carries one watched auction item for display: identifiers and links, bid amounts and counts,
 * start and end times, the server's current time, and flags for max bid and LSP. Every member is a
 * direct accessor over one field with no derived values, so any relationship between the amounts
 * is left to whoever fills the object.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization of an instance needs no other
 * Serializable type.
 */
public class WatchListModel implements Serializable {
    /**
     * amount, bestBidAmount, currentBid, maxBidAmount, startPrice, incrementAmount and yourBid are
     * separate ints; none is computed from the others, and each is 0 until set.
     */
    private int amount;
    private String auctionCode;
    private int bestBidAmount;
    private String bestBidCustomer;
    private int bidCount;
    private int currentBid;
    /**
     * currentServerTime and endDate are longs while startDate is a String, so comparing the start
     * with either of them needs parsing outside this class.
     */
    private long currentServerTime;
    private long endDate;
    private String image;
    private int incrementAmount;
    /**
     * Reached through isLSP() and setLSP(); the field name and the accessor names differ, so those
     * two methods are the stable way to reach it.
     */
    private boolean isLSP;
    private String link;
    private int maxBidAmount;
    /**
     * Stored under the lower-case name maxbid but reached through isMaxBid() and setMaxBid(), so
     * renaming the field means updating both method bodies.
     */
    private boolean maxbid;
    private String name;
    private String requiredCode;
    private String sku;
    private String startDate;
    private int startPrice;
    private String timeZone;
    private String video;
    private int yourBid;

    public int getAmount() {
        return amount;
    }

    public String getAuctionCode() {
        return auctionCode;
    }

    public int getBestBidAmount() {
        return bestBidAmount;
    }

    public String getBestBidCustomer() {
        return bestBidCustomer;
    }

    public int getBidCount() {
        return bidCount;
    }

    public int getCurrentBid() {
        return currentBid;
    }

    public long getCurrentServerTime() {
        return currentServerTime;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getMaxBidAmount() {
        return maxBidAmount;
    }

    public String getName() {
        return name;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public String getSku() {
        return sku;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStartPrice() {
        return startPrice;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getVideo() {
        return video;
    }

    public int getYourBid() {
        return yourBid;
    }

    public boolean isLSP() {
        return isLSP;
    }

    public boolean isMaxBid() {
        return maxbid;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setBestBidAmount(int bestBidAmount) {
        this.bestBidAmount = bestBidAmount;
    }

    public void setBestBidCustomer(String bestBidCustomer) {
        this.bestBidCustomer = bestBidCustomer;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public void setCurrentBid(int currentBid) {
        this.currentBid = currentBid;
    }

    public void setCurrentServerTime(long currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * This accessor pair sits among the setters but works like the others, reading and writing the
     * field directly.
     */
    public int getIncrementAmount() {
        return incrementAmount;
    }

    public void setIncrementAmount(int incrementAmount) {
        this.incrementAmount = incrementAmount;
    }

    public void setLSP(boolean LSP) {
        isLSP = LSP;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMaxBid(boolean maxBid) {
        this.maxbid = maxBid;
    }

    public void setMaxBidAmount(int maxBidAmount) {
        this.maxBidAmount = maxBidAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setYourBid(int yourBid) {
        this.yourBid = yourBid;
    }
}
