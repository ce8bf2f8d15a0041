/*
 * Carries one count of auctions won, which stays 0 when the payload leaves it out, together with
 * the error field inherited from CommonResponseModel.
 */
package com.lansanor.agilepro.view.models.response;

public class AuctionWonResponseModel extends CommonResponseModel {

    private int totalAuctions;

    public int getTotalAuctions() {
        return totalAuctions;
    }

    public void setTotalAuctions(int totalAuctions) {
        this.totalAuctions = totalAuctions;
    }
}
