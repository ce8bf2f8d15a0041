/*
 * Pairs a string key with an active flag in a mutable final class.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class UpdateAuctionCartStatus {

    private boolean active;

    private String auctionPk;

    /**
     * The key comes first and the flag second; a null key is kept without any check.
     */
    public UpdateAuctionCartStatus(String auctionPk, boolean active) {
        this.auctionPk = auctionPk;
        this.active = active;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final String getAuctionPk() {
        return this.auctionPk;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setAuctionPk(String auctionPk) {
        this.auctionPk = auctionPk;
    }
}
