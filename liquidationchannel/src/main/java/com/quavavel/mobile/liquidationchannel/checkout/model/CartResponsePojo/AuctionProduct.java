/*
 * Holds the code, description and thumbnail of a won auction's product as read from JSON. Each is
 * a plain String with a getter and setter, and it is null when the answer leaves it out.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

/**
 * The product of a won auction.
 */
public class AuctionProduct {

    private String code;
    private String description;
    private String thumbnail;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
