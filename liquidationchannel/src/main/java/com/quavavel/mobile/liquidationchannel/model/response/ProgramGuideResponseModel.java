/*
 * Extends the shared CommonResponseModel with a program guide list and one auction, both exposed
 * by plain accessors.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.ArrayList;

public class ProgramGuideResponseModel extends CommonResponseModel {

	/**
	 * Declared as a concrete ArrayList, so callers must pass an ArrayList, not just any List.
	 */
	private ArrayList<ProgramGuideItemModel> programGuide;
	private AuctionModel auction;

	public ArrayList<ProgramGuideItemModel> getProgramGuide() {
		return programGuide;
	}

	public void setProgramGuide(ArrayList<ProgramGuideItemModel> programGuide) {
		this.programGuide = programGuide;
	}

	public AuctionModel getAuction() {
		return auction;
	}

	public void setAuction(AuctionModel auction) {
		this.auction = auction;
	}
}
