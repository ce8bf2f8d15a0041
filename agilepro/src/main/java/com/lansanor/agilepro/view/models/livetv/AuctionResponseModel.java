/*
 * Response that carries a single AuctionModel alongside the fields inherited from
 * CommonResponseModel, with plain get and set access to it.
 */
package com.lansanor.agilepro.view.models.livetv;

import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class AuctionResponseModel extends CommonResponseModel {

    private AuctionModel auction;

    public AuctionModel getAuction() {
        return auction;
    }

    public void setAuction(AuctionModel auction) {
        this.auction = auction;
    }
}
