/*
 * Extends the common response with an auction and the program guide list, whose items come from
 * the wishlist models package.
 */
package com.lansanor.agilepro.view.models.response.watchtv;

import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.wishlist.ProgramGuideItemModel;

import java.util.ArrayList;

public class ProgramGuideResponseModel extends CommonResponseModel {

    private AuctionModel auction;
    /**
     * Declared as ArrayList rather than List, so callers of the setter must pass that concrete
     * type. The field stays null until set.
     */
    private ArrayList<ProgramGuideItemModel> programGuide;

    public AuctionModel getAuction() {
        return auction;
    }

    public ArrayList<ProgramGuideItemModel> getProgramGuide() {
        return programGuide;
    }

    public void setAuction(AuctionModel auction) {
        this.auction = auction;
    }

    public void setProgramGuide(ArrayList<ProgramGuideItemModel> programGuide) {
        this.programGuide = programGuide;
    }
}
