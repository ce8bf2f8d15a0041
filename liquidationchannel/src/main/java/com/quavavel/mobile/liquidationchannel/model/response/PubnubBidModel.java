/*
 * Describes one bid: its amount, winner flag, notes, bidder name and key, its own key, issue date
 * and timestamp, with plain accessors only.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class PubnubBidModel {

	/**
	 * Whole-number amount that reads 0 if unset.
	 */
	private int amount;
	/**
	 * Per-bid flag taken as given; nothing here checks that only one bid in a list has it set.
	 */
	private boolean winner;
	private String notes;
	private String bidderName;
	private PubnubPKModel pk;
	/**
	 * issueDate and timestamp are two separate long values with no relation enforced between them.
	 */
	private long issueDate;
	private PubnubPKModel bidderKey;
	private long timestamp;

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean isWinner() {
		return winner;
	}

	public void setWinner(boolean winner) {
		this.winner = winner;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getBidderName() {
		return bidderName;
	}

	public void setBidderName(String bidderName) {
		this.bidderName = bidderName;
	}

	public PubnubPKModel getPk() {
		return pk;
	}

	public void setPk(PubnubPKModel pk) {
		this.pk = pk;
	}

	public long getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(long issueDate) {
		this.issueDate = issueDate;
	}

	public PubnubPKModel getBidderKey() {
		return bidderKey;
	}

	public void setBidderKey(PubnubPKModel bidderKey) {
		this.bidderKey = bidderKey;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
