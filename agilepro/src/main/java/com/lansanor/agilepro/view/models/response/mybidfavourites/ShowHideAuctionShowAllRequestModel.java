/*
 * Holds a request about one auction, named by its code, with a hide flag and a show-all flag. Both
 * flags start false, so a new request with only the code set carries false for both.
 */
package com.lansanor.agilepro.view.models.response.mybidfavourites;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class ShowHideAuctionShowAllRequestModel implements Serializable {
    private boolean hide;
    private String auctionCode;
    private boolean showAll;

    public boolean isHide() {
        return hide;
    }

    public String getAuctionCode() {
        return auctionCode;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
