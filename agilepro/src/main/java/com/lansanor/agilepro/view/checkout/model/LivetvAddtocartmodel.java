/*
 * Carries one add-to-cart request for a single product and auction code with quantity, size and
 * three flags; every field is set by the constructor and each has a getter and setter.
 */
package com.lansanor.agilepro.view.checkout.model;

public final class LivetvAddtocartmodel {
    private String productCode;
    private String auctionCode;
    private boolean buyAll;
    private boolean mlaBuyAll;
    /**
     * A primitive int with no range check here, so zero or negative values pass through unchanged.
     */
    private int quantity;

    private String size;
    private boolean isTvEntry;

    /**
     * Bean-style naming: the field isTvEntry is read by isTvEntry() and written by setTvEntry,
     * which drops the is prefix.
     */
    public final boolean isTvEntry() {
        return isTvEntry;
    }

    public final void setTvEntry(boolean tvEntry) {
        isTvEntry = tvEntry;
    }

    public final boolean getBuyAll() {
        return this.buyAll;
    }

    public final void setBuyAll( boolean buyAll) {
        this.buyAll = buyAll;
    }

    public final boolean getMlaBuyAll() {
        return this.mlaBuyAll;
    }

    public final void setMlaBuyAll( boolean mlaBuyAll) {
        this.mlaBuyAll = mlaBuyAll;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public final String getAuctionCode() {
        return this.auctionCode;
    }

    public final void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final String getSize() {
        return this.size;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    /**
     * Quantity comes first in the argument list though it is declared after productCode and
     * auctionCode; buyAll then mlaBuyAll follow in that order, the reverse of
     * LivetvAddtocartmodelNew's constructor.
     */
    public LivetvAddtocartmodel( int quantity, String productCode, String auctionCode, boolean buyAll, boolean mlaBuyAll, String size, boolean isTvEntry) {

        this.productCode = productCode;
        this.quantity = quantity;
        this.auctionCode = auctionCode;
        this.buyAll = buyAll;
        this.mlaBuyAll = mlaBuyAll;
        this.size = size;
        this.isTvEntry = isTvEntry;
    }


}
