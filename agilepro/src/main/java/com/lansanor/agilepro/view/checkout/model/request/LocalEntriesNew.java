/*
 * Holds three identifying strings for one entry: a product id, an auction id and an auction code.
 * Each is set by the constructor and can later be replaced on its own through its setter; no field
 * is checked for null or format.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class LocalEntriesNew {
    private String productId;
    private String auctionId;
    private String auctionCode;

    /**
     * All three parameters are String, so a call with its arguments out of order still compiles
     * and stores the wrong values.
     */
    public LocalEntriesNew(String productId, String auctionId, String auctionCode) {
        this.productId = productId;
        this.auctionId = auctionId;
        this.auctionCode = auctionCode;
    }

    public final String getAuctionCode() {
        return this.auctionCode;
    }

    public final String getAuctionId() {
        return this.auctionId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public final void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }
}
