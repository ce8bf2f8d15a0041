/*
 * Response reporting a count of auctions as an int, on top of the common response fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class AuctionWonResponseModel extends CommonResponseModel {
    /**
     * Stays 0 when the key is missing.
     */
    private int totalAuctions;

    public int getTotalAuctions() {
        return totalAuctions;
    }

    public void setTotalAuctions(int totalAuctions) {
        this.totalAuctions = totalAuctions;
    }

}
