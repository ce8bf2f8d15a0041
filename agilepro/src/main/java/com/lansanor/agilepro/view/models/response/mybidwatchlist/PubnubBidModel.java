/*
 * Holds one bid as a flat set of fields: an amount, the bidder's name and notes, two long time
 * values, a winner flag, and two PubnubPKModel keys, one for the bidder and one for the bid
 * itself.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class PubnubBidModel {

    private int amount;
    /**
     * bidderKey and pk are separate PubnubPKModel instances; setting one leaves the other null
     * until it is set too.
     */
    private PubnubPKModel bidderKey;
    private String bidderName;
    /**
     * issueDate and timestamp are longs kept side by side, with no relation enforced between them.
     */
    private long issueDate;

    private String notes;
    private PubnubPKModel pk;
    private long timestamp;
    private boolean winner;

    public int getAmount() {
        return amount;
    }

    public PubnubPKModel getBidderKey() {
        return bidderKey;
    }

    public String getBidderName() {
        return bidderName;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public String getNotes() {
        return notes;
    }

    public PubnubPKModel getPk() {
        return pk;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isWinner() {
        return winner;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBidderKey(PubnubPKModel bidderKey) {
        this.bidderKey = bidderKey;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPk(PubnubPKModel pk) {
        this.pk = pk;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

}
