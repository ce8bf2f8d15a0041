/*
 * Gathers the home-screen sections: offers, two product lists, a trust-builder block and a list of
 * Usp items. The two product lists share the type HomeProductListModel and differ only by field.
 * equals and hashCode override the base versions and compare only offers, tlv and dailyDeals, so
 * trustBuilder, usp and the inherited error play no part in equality.
 */
package com.lansanor.agilepro.view.models.response;

import java.util.ArrayList;
import java.util.Objects;

public class HomeContentResponseModel extends CommonResponseModel {

    private HomeOffersInformationModel offers;
    private HomeProductListModel tlv;
    private HomeProductListModel dailyDeals;
    private HomeTrustBuilder trustBuilder;
    /**
     * Declared as ArrayList, not List, so setUsp accepts only ArrayList instances; it is null when
     * the section is absent.
     */
    private ArrayList<Usp> usp;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeContentResponseModel)) return false;
        HomeContentResponseModel that = (HomeContentResponseModel) o;
        // Leaves out super.equals, so two responses with different errors but the same three
        // sections count as equal.
        return Objects.equals(offers, that.offers) &&
                Objects.equals(tlv, that.tlv) &&
                Objects.equals(dailyDeals, that.dailyDeals);
    }

    public HomeProductListModel getDailyDeals() {
        return dailyDeals;
    }

    public HomeOffersInformationModel getOffers() {
        return offers;
    }

    public HomeProductListModel getTlv() {
        return tlv;
    }

    public HomeTrustBuilder getTrustBuilder() {
        return trustBuilder;
    }

    public ArrayList<Usp> getUsp() {
        return usp;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so objects that are equal always have
        // equal hash codes; a field added to one method must be added to the other.
        return Objects.hash(offers, tlv, dailyDeals);
    }

    public void setDailyDeals(HomeProductListModel dailyDeals) {
        this.dailyDeals = dailyDeals;
    }

    public void setOffers(HomeOffersInformationModel offers) {
        this.offers = offers;
    }

    public void setTlv(HomeProductListModel tlv) {
        this.tlv = tlv;
    }

    public void setTrustBuilder(HomeTrustBuilder trustBuilder) {
        this.trustBuilder = trustBuilder;
    }

    public void setUsp(ArrayList<Usp> usp) {
        this.usp = usp;
    }
}
