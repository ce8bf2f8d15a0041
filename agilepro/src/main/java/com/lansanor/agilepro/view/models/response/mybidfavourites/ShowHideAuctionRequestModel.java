/*
 * Pairs an auction code with a hide flag, stored as given. The flag is primitive and reads false
 * until setHide(true) is called.
 */
package com.lansanor.agilepro.view.models.response.mybidfavourites;

public class ShowHideAuctionRequestModel {
    private String auctionCode;
    private boolean hide;

    public String getAuctionCode() {
        return auctionCode;
    }

    public boolean isHide() {
        return hide;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
