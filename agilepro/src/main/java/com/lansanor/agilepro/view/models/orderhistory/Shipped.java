/*
 * Describes one product entry that DropshipProductList uses in both its shipped and its
 * not-shipped lists. It holds order and ship dates, tracking data, an image, quantity, price,
 * description, SKU and a review flag. Each @SerializedName equals its field's name, so renaming a
 * field keeps its JSON key.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Shipped {
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    /**
     * orderDateutc is stored beside orderDate and neither is derived from the other, so setting
     * one leaves the other unchanged.
     */
    @SerializedName("orderDateutc")
    @Expose
    private String orderDateutc;
    @SerializedName("trackURL")
    @Expose
    private String trackURL;
    /**
     * trackURLWithFeedback is a second, independent URL, and nothing here chooses between it and
     * trackURL.
     */
    @SerializedName("trackURLWithFeedback")
    @Expose
    private String trackURLWithFeedback;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * shipTrackNumber and shipDate sit beside the order-date fields, so one entry carries both
     * order-time and ship-time values.
     */
    @SerializedName("shipTrackNumber")
    @Expose
    private String shipTrackNumber;
    @SerializedName("shipDate")
    @Expose
    private String shipDate;
    /**
     * qty and price are kept as strings, so any sum across entries needs parsing first.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * As a boxed Boolean it is null when the key is absent, and unboxing that null, for example in
     * an if, throws NullPointerException. Its accessors are getReviewed and setReviewed.
     */
    @Expose
    @SerializedName("isReviewed")
    private Boolean isReviewed;

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderDateutc() {
        return orderDateutc;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public Boolean getReviewed() {
        return isReviewed;
    }

    public String getShipDate() {
        return shipDate;
    }

    public String getShipTrackNumber() {
        return shipTrackNumber;
    }

    public String getSku() {
        return sku;
    }

    public String getTrackURL() {
        return trackURL;
    }

    public String getTrackURLWithFeedback() {
        return trackURLWithFeedback;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderDateutc(String orderDateutc) {
        this.orderDateutc = orderDateutc;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setReviewed(Boolean reviewed) {
        isReviewed = reviewed;
    }

    public void setShipDate(String shipDate) {
        this.shipDate = shipDate;
    }

    public void setShipTrackNumber(String shipTrackNumber) {
        this.shipTrackNumber = shipTrackNumber;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTrackURL(String trackURL) {
        this.trackURL = trackURL;
    }

    public void setTrackURLWithFeedback(String trackURLWithFeedback) {
        this.trackURLWithFeedback = trackURLWithFeedback;
    }
}
