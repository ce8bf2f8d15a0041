/*
 * Response wrapping one auction model, which in turn holds the product info and program guide.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class AuctionResponseModel extends CommonResponseModel {

    private AuctionModel auction;

    public AuctionModel getAuction() {
        return auction;
    }

    public void setAuction(AuctionModel auction) {
        this.auction = auction;
    }

}
