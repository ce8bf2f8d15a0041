/*
 * Response wrapping the bid now information object on top of the common response fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class BidNowResponseModel extends CommonResponseModel {

    private BidNowInformationModel bidNowAuctions;

    public BidNowInformationModel getBidNowAuctions() {
        return bidNowAuctions;
    }

    /**
     * The parameter name differs from the field, but the method only stores the given object.
     */
    public void setBidNowAuctions(BidNowInformationModel acCartInformationModel) {
        this.bidNowAuctions = acCartInformationModel;
    }

}
