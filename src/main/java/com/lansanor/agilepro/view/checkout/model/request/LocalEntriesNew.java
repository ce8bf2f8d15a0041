package com.lansanor.agilepro.view.checkout.model.request;

import com.microsoft.clarity.yb.n;

/**
 * Entry type for RacartEntriesmodelNew. It differs from LocalEntries: auctionId replaces
 * auctionPk, there is no active flag, and the constructor takes productId first.
 */
public final class LocalEntriesNew {
    private String productId;
    private String auctionId;
    private String auctionCode;

    public LocalEntriesNew(String productId, String auctionId, String auctionCode) {
        n.f(productId, "productId");
        n.f(auctionId, "auctionId");
        n.f(auctionCode, "auctionCode");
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
        n.f(auctionCode, "<set-?>");
        this.auctionCode = auctionCode;
    }

    public final void setAuctionId(String auctionId) {
        n.f(auctionId, "<set-?>");
        this.auctionId = auctionId;
    }

    public final void setProductId(String productId) {
        n.f(productId, "<set-?>");
        this.productId = productId;
    }
}
