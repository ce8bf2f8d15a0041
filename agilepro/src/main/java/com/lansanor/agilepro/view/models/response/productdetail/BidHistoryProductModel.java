/*
 * One row of a user's bid history: product identity (sku, name, image, link), auction and required
 * codes, bid price and status, order status, and an end date with its timezone, plus a selection
 * flag. It implements Serializable, so an instance can pass through Java serialization such as a
 * Bundle extra; every field is a String or a boolean. Prices and dates stay as raw strings, and
 * nothing here parses or formats them.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import java.io.Serializable;

public class BidHistoryProductModel implements Serializable {
    private String sku;
    private String timezone;
    private String link;
    private String requiredCode;
    private String name;
    /**
     * endDate is stored apart from timezone, and nothing in this class combines the two.
     */
    private String endDate;
    private String image;
    private String bidPrice;
    private String bidStatus;
    private String orderStatus;
    private String auctionCode;
    /**
     * Starts false on a new instance and changes only through setSelected or through the data it
     * is filled from.
     */
    private boolean isSelected;

    public String getAuctionCode() {
        return auctionCode;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public String getSku() {
        return sku;
    }

    public String getTimezone() {
        return timezone;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

}
