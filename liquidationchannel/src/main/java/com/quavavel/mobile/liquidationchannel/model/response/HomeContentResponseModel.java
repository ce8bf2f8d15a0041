/*
 * Groups one HomeOffersInformationModel and two HomeProductListModel values, tlv and dailyDeals,
 * on top of the shared response fields from CommonResponseModel.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class HomeContentResponseModel extends CommonResponseModel {
    private HomeOffersInformationModel offers;
    /**
     * tlv and dailyDeals share the HomeProductListModel type, so code that renders one list can
     * take either; each is set and read independently and may be null.
     */
    private HomeProductListModel tlv;
    private HomeProductListModel dailyDeals;

    public HomeOffersInformationModel getOffers() {
        return offers;
    }

    public void setOffers(HomeOffersInformationModel offers) {
        this.offers = offers;
    }

    public HomeProductListModel getTlv() {
        return tlv;
    }

    public void setTlv(HomeProductListModel tlv) {
        this.tlv = tlv;
    }

    public HomeProductListModel getDailyDeals() {
        return dailyDeals;
    }

    public void setDailyDeals(HomeProductListModel dailyDeals) {
        this.dailyDeals = dailyDeals;
    }

}
