/*
 * Adds to CommonResponseModel one BidNowInformationModel in bidNowAuctions. It stays null until it
 * is set or filled from a payload that contains it.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class BidNowResponseModel extends CommonResponseModel {

    private BidNowInformationModel bidNowAuctions;

    public BidNowInformationModel getBidNowAuctions() {
        return bidNowAuctions;
    }

    public void setBidNowAuctions(BidNowInformationModel bidNowAuctions) {
        this.bidNowAuctions = bidNowAuctions;
    }
}
