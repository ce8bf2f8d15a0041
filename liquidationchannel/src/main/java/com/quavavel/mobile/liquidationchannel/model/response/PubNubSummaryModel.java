/*
 * Carries a snapshot of one auction's state: identity keys, opening and closing times, pricing
 * rules, status, the list of bids with separate best and winner bids, auto-bid settings and a
 * product summary. Key fields reuse PubnubPKModel and bid entries reuse PubnubBidModel, so the
 * same key and bid shapes appear at several levels. Every member is a plain getter or setter with
 * no checks or derivation.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import java.util.ArrayList;

public class PubNubSummaryModel {

	private String amsauctionCode;
	private PubnubPKModel pk;
	/**
	 * Primitive fields such as this one read 0 or false when never set, so a missing value can't
	 * be told apart from a real zero.
	 */
	private int versionNumber;
	private long openingDate;
	private long closingDate;
	/**
	 * Four separate long values describe the closing time, and none is computed from another here,
	 * so a caller that combines closingDate and closingDateIncrement must do that itself.
	 */
	private long closingDateIncrement;
	private long originalClosingDate;
	/**
	 * Prices and the increment are int, so they hold whole numbers only.
	 */
	private int startingPrice;
	private int reservePrice;
	private int increment;
	private String notes;
	private String status;
	private long timestamp;
	/**
	 * bids and bidsCount are stored independently; bidsCount is not derived from the list size, so
	 * the two can differ if they are set to different values.
	 */
	private ArrayList<PubnubBidModel> bids;
	private PubnubPKModel autoBidCustomerPK;
	private int autobidAmount;
	private boolean autobidReacted;
	/**
	 * A text form of the closing time kept beside the numeric closingDate, with nothing here
	 * keeping the two in step.
	 */
	private String closingDateCTTimezone;
	private int bidsCount;
	/**
	 * winnerBid and bestBid are separate references, and either is null when never set,
	 * independent of the winner flag inside each entry of bids.
	 */
	private PubnubBidModel winnerBid;
	private PubnubBidModel bestBid;
	private PubnubProductModel product;

	public PubnubPKModel getPk() {
		return pk;
	}

	public void setPk(PubnubPKModel pk) {
		this.pk = pk;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(int versionNumber) {
		this.versionNumber = versionNumber;
	}

	public long getOpeningDate() {
		return openingDate;
	}

	public void setOpeningDate(long openingDate) {
		this.openingDate = openingDate;
	}

	public long getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(long closingDate) {
		this.closingDate = closingDate;
	}

	public long getClosingDateIncrement() {
		return closingDateIncrement;
	}

	public void setClosingDateIncrement(long closingDateIncrement) {
		this.closingDateIncrement = closingDateIncrement;
	}

	public long getOriginalClosingDate() {
		return originalClosingDate;
	}

	public void setOriginalClosingDate(long originalClosingDate) {
		this.originalClosingDate = originalClosingDate;
	}

	public int getStartingPrice() {
		return startingPrice;
	}

	public void setStartingPrice(int startingPrice) {
		this.startingPrice = startingPrice;
	}

	public int getReservePrice() {
		return reservePrice;
	}

	public void setReservePrice(int reservePrice) {
		this.reservePrice = reservePrice;
	}

	public int getIncrement() {
		return increment;
	}

	public void setIncrement(int increment) {
		this.increment = increment;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public ArrayList<PubnubBidModel> getBids() {
		return bids;
	}

	public void setBids(ArrayList<PubnubBidModel> bids) {
		this.bids = bids;
	}

	public PubnubPKModel getAutoBidCustomerPK() {
		return autoBidCustomerPK;
	}

	public void setAutoBidCustomerPK(PubnubPKModel autoBidCustomerPK) {
		this.autoBidCustomerPK = autoBidCustomerPK;
	}

	public int getAutobidAmount() {
		return autobidAmount;
	}

	public void setAutobidAmount(int autobidAmount) {
		this.autobidAmount = autobidAmount;
	}

	public boolean isAutobidReacted() {
		return autobidReacted;
	}

	public void setAutobidReacted(boolean autobidReacted) {
		this.autobidReacted = autobidReacted;
	}

	public String getClosingDateCTTimezone() {
		return closingDateCTTimezone;
	}

	public void setClosingDateCTTimezone(String closingDateCTTimezone) {
		this.closingDateCTTimezone = closingDateCTTimezone;
	}

	public int getBidsCount() {
		return bidsCount;
	}

	public void setBidsCount(int bidsCount) {
		this.bidsCount = bidsCount;
	}

	public PubnubBidModel getWinnerBid() {
		return winnerBid;
	}

	public void setWinnerBid(PubnubBidModel winnerBid) {
		this.winnerBid = winnerBid;
	}

	public PubnubBidModel getBestBid() {
		return bestBid;
	}

	public void setBestBid(PubnubBidModel bestBid) {
		this.bestBid = bestBid;
	}

	public PubnubProductModel getProduct() {
		return product;
	}

	public void setProduct(PubnubProductModel product) {
		this.product = product;
	}

	public String getAmsauctionCode() {
		return amsauctionCode;
	}

	public void setAmsauctionCode(String amsauctionCode) {
		this.amsauctionCode = amsauctionCode;
	}
}
