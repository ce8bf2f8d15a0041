/*
 * Holds one auction product as a flat set of values: catalogue text, prices, bid figures, timing
 * values, display flags and media links. Each value has a getter and setter that store it exactly
 * as given. Nothing links the fields: setting currentBid, for instance, leaves currentPrice,
 * bidCount and isHighestBidder as they were, so code that changes one must update the related ones
 * itself. Some amounts exist both as a String and as an int, and the two forms are kept
 * separately.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also reaches the FeatureModel and SizeModel lists, so those
 * element types must serialize too. No serialVersionUID is declared, so the runtime derives one
 * from the class shape, and any change to the fields stops earlier stored instances from being
 * read.
 */
public class AuctionProductModel implements Serializable {
    private String name;
    private String link;
    private String description;
    private String productLink;
    /**
     * subtotal is a double and can carry binary rounding error, while the other amounts here are
     * Strings or ints.
     */
    private double subtotal;
    private String retPrice;
    private String stock;

    /**
     * currentPrice is text, while currentBid below is an int; neither is derived from the other.
     */
    private String currentPrice;
    private String estimatedDelivery;
    /**
     * The explicit null equals the default; getFeatures and getSizes return null until set, so
     * callers check before looping.
     */
    private List<FeatureModel> features = null;
    /**
     * maxBid (String) and maxBidAmount (int) are separate fields; setting one leaves the other
     * unchanged.
     */
    private String maxBid;
    private int maxBidAmount;
    private String rating;
    private String reviewCount;
    private String saving;
    private String shipDay;
    private String shippingTo;
    private String skuId;
    private String status;
    private String totalItem;
    private String bidimage;
    /**
     * setImage stores the caller's list itself, so later edits to that list are visible through
     * getImage.
     */
    private List<String> image;
    private List<SizeModel> sizes = null;

    private String auctionCode;
    /**
     * startDate is kept as a String while endDate is a long; neither is parsed or compared here.
     */
    private String startDate;


    /**
     * These int figures read 0 when never set; for example, a payload without a bidCount key gives
     * getBidCount() == 0, the same as an auction with no bids.
     */
    private int startPrice;
    private int currentBid;
    private int incrementAmount;
    private int bidCount;
    private String bestBidCustomer;
    private String bidderName;

    /**
     * A primitive long, so 0 means either unset or a real zero value.
     */
    private long endDate;

    /**
     * These flags keep an is prefix in the field names, but the accessors drop it (isExpired,
     * setExpired). A field-based mapper therefore uses the key isExpired, while bean-style tools
     * see the property expired.
     */
    private boolean isExpired;
    private boolean isOutbid;
    private boolean isHighestBidder;
    private boolean isAuctionEnd;

    private String yourBid;
    private String userBid;

    private String customer;

    /**
     * Its accessors are isIspubnub and setIspubnub, built on the field name as it stands.
     */
    private boolean ispubnub;

    /**
     * viewType, quantity, itemPosition and itemStatusImageResource are ints that start at 0 and
     * are stored without range checks.
     */
    private int viewType;
    private int quantity;
    private String videoUrl;

    private int itemPosition;
    private boolean isWinnerUpdate;
    private int itemStatusImageResource;

    /**
     * Stored apart from endDate; nothing in this class works out a remaining time from the two.
     */
    private long currentServerTime;

    private String timeOutLoder;


    /**
     * Its accessors are isLSP and setLSP, so the field's is prefix is dropped only in the setter
     * name.
     */
    private boolean isLSP;

    private boolean isBidSuccess;

    private boolean isBidClick;
    private String topBannerUrl;
    private String bottomBannerUrl;

    private boolean isSearchBidSuccess;
    private String requiredCode;



    public String getAuctionCode() {
        return auctionCode;
    }

    public String getBestBidCustomer() {
        return bestBidCustomer;
    }

    public int getBidCount() {
        return bidCount;
    }

    public String getBidderName() {
        return bidderName;
    }

    public String getBidimage() {
        return bidimage;
    }

    public String getBottomBannerUrl() {
        return bottomBannerUrl;
    }

    public int getCurrentBid() {
        return currentBid;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public long getCurrentServerTime() {
        return currentServerTime;
    }

    public String getCustomer() {
        return customer;
    }

    public String getDescription() {
        return description;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }

    public List<FeatureModel> getFeatures() {
        return features;
    }

    public List<String> getImage() {
        return image;
    }

    public int getIncrementAmount() {
        return incrementAmount;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getItemStatusImageResource() {
        return itemStatusImageResource;
    }

    public String getLink() {
        return link;
    }

    public String getMaxBid() {
        return maxBid;
    }

    public int getMaxBidAmount() {
        return maxBidAmount;
    }

    public String getName() {
        return name;
    }

    public String getProductLink() {
        return productLink;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRating() {
        return rating;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public String getRetPrice() {
        return retPrice;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public String getSaving() {
        return saving;
    }

    public String getShipDay() {
        return shipDay;
    }

    public String getShippingTo() {
        return shippingTo;
    }

    public List<SizeModel> getSizes() {
        return sizes;
    }

    public String getSkuId() {
        return skuId;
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

    public String getStock() {
        return stock;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public String getTimeOutLoder() {
        return timeOutLoder;
    }

    public String getTopBannerUrl() {
        return topBannerUrl;
    }

    public String getTotalItem() {
        return totalItem;
    }

    public String getUserBid() {
        return userBid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewType() {
        return viewType;
    }

    public String getYourBid() {
        return yourBid;
    }

    public boolean isAuctionEnd() {
        return isAuctionEnd;
    }

    public boolean isBidClick() {
        return isBidClick;
    }

    public boolean isBidSuccess() {
        return isBidSuccess;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isHighestBidder() {
        return isHighestBidder;
    }

    public boolean isIspubnub() {
        return ispubnub;
    }

    public boolean isLSP() {
        return isLSP;
    }

    public boolean isOutbid() {
        return isOutbid;
    }

    public boolean isSearchBidSuccess() {
        return isSearchBidSuccess;
    }

    public boolean isWinnerUpdate() {
        return isWinnerUpdate;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    /**
     * Independent of isExpired and endDate; setting this flag changes neither.
     */
    public void setAuctionEnd(boolean auctionEnd) {
        isAuctionEnd = auctionEnd;
    }

    public void setBestBidCustomer(String bestBidCustomer) {
        this.bestBidCustomer = bestBidCustomer;
    }

    public void setBidClick(boolean bidClick) {
        isBidClick = bidClick;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidSuccess(boolean bidSuccess) {
        isBidSuccess = bidSuccess;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setBidimage(String bidimage) {
        this.bidimage = bidimage;
    }

    public void setBottomBannerUrl(String bottomBannerUrl) {
        this.bottomBannerUrl = bottomBannerUrl;
    }

    /**
     * Stores the amount only; bidCount, currentPrice, maxBidAmount and the bidder flags are not
     * updated.
     */
    public void setCurrentBid(int currentBid) {
        this.currentBid = currentBid;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setCurrentServerTime(long currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * No check against currentServerTime or isExpired, so callers keep those consistent
     * themselves.
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEstimatedDelivery(String estimatedDelivery) {
        this.estimatedDelivery = estimatedDelivery;
    }

    /**
     * Does not look at endDate; the flag holds whatever was last set.
     */
    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setFeatures(List<FeatureModel> features) {
        this.features = features;
    }

    public void setHighestBidder(boolean highestBidder) {
        isHighestBidder = highestBidder;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public void setIncrementAmount(int incrementAmount) {
        this.incrementAmount = incrementAmount;
    }

    public void setIspubnub(boolean ispubnub) {
        this.ispubnub = ispubnub;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setItemStatusImageResource(int itemStatusImageResource) {
        this.itemStatusImageResource = itemStatusImageResource;
    }

    public void setLSP(boolean LSP) {
        isLSP = LSP;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMaxBid(String maxBid) {
        this.maxBid = maxBid;
    }

    public void setMaxBidAmount(int maxBidAmount) {
        this.maxBidAmount = maxBidAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutbid(boolean outbid) {
        isOutbid = outbid;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public void setRetPrice(String retPrice) {
        this.retPrice = retPrice;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }

    public void setSearchBidSuccess(boolean searchBidSuccess) {
        isSearchBidSuccess = searchBidSuccess;
    }

    public void setShipDay(String shipDay) {
        this.shipDay = shipDay;
    }

    public void setShippingTo(String shippingTo) {
        this.shippingTo = shippingTo;
    }

    public void setSizes(List<SizeModel> sizes) {
        this.sizes = sizes;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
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

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setTimeOutLoder(String timeOutLoder) {
        this.timeOutLoder = timeOutLoder;
    }

    public void setTopBannerUrl(String topBannerUrl) {
        this.topBannerUrl = topBannerUrl;
    }

    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public void setUserBid(String userBid) {
        this.userBid = userBid;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWinnerUpdate(boolean winnerUpdate) {
        isWinnerUpdate = winnerUpdate;
    }

    public void setYourBid(String yourBid) {
        this.yourBid = yourBid;
    }
}
