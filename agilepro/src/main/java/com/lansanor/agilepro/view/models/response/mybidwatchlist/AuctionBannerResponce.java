package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.List;

/** A model of the shop API, with the members its callers use. */
public class AuctionBannerResponce implements Serializable {
    private java.util.List<Object> offers;

    public java.util.List<Object> getOffers() {
        return offers;
    }

    public void setOffers(java.util.List<Object> offers) {
        this.offers = offers;
    }
}
