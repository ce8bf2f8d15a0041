/*
 * Describes one cart entry as an active flag plus three string identifiers. The constructor fills
 * every field and each setter replaces one, with no validation and no derived values.
 */
package com.lansanor.agilepro.view.checkout.model.request;

/**
 * One entry inside RacartEntriesmodel.
 */
public final class LocalEntries {
    /**
     * This is a primitive, so unlike the three String fields it cannot be null and holds false or
     * true.
     */
    private boolean active;
    private String auctionPk;
    private String productId;
    private String auctionCode;

    /**
     * auctionPk, productId and auctionCode share the String type, so the compiler cannot catch
     * arguments passed in the wrong order.
     */
    public LocalEntries(boolean active, String auctionPk, String productId, String auctionCode) {
        // The arguments are copied straight into the fields in declaration order, and none is
        // checked for null or blank.
        this.active = active;
        this.auctionPk = auctionPk;
        this.productId = productId;
        this.auctionCode = auctionCode;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final String getAuctionCode() {
        return this.auctionCode;
    }

    public final String getAuctionPk() {
        return this.auctionPk;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public final void setAuctionPk(String auctionPk) {
        this.auctionPk = auctionPk;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }
}
