/*
 * Holds an auction code and a required code for an auction payment, with plain accessors and no
 * validation; both stay null until set.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class AuctionPayRequestModel {
    private String auctionCode;

    public String getAuctionCode() {
        return auctionCode;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    private String requiredCode;
}
