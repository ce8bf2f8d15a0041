/*
 * Wraps one ArrayList of PubNubSummaryModelNew in the field auction, which stays null until set
 * and is stored by reference.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.util.ArrayList;

public class AuctionPubNubModelNew {
    private ArrayList<PubNubSummaryModelNew> auction;

    public ArrayList<PubNubSummaryModelNew> getAuction() {
        return auction;
    }

    public void setAuction(ArrayList<PubNubSummaryModelNew> auction) {
        this.auction = auction;
    }
}
