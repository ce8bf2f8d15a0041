/*
 * Plain bean holding an auction code and a hide flag. The flag stays false until setHide is
 * called.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class ShowHideAuctionRequestModel {

    private String auctionCode;
    private boolean hide;

    public String getAuctionCode() {
        return auctionCode;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
