/*
 * Bundles an auction code with a product code as two independent mutable strings; neither is
 * validated, and each setter changes only its own field.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class LivetvAddtocartIds {
    private String auctionCode;
    private String productCode;

    /**
     * Auction code comes first and product code second; swapping the two strings still compiles
     * without warning.
     */
    public LivetvAddtocartIds(String auctionCode, String productCode) {
        this.auctionCode = auctionCode;
        this.productCode = productCode;
    }

    public final String getAuctionCode() {
        return this.auctionCode;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
