/*
 * Describes one selectable size entry: its label, SKU, link, quantity and auction code, and
 * whether it is selected or in the wishlist.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

public class SizeModel implements Serializable {
    private String auctionCode;
    /**
     * Read through isInWishlist() and written through setInWishlist(), so renaming the field means
     * updating both accessors.
     */
    private boolean isInWishlist;
    private String label;
    private String link;
    /**
     * Every field is a primitive or a String, so Java serialization of an instance needs no other
     * Serializable type.
     */
    private int qty;
    private boolean selected;
    private String sku;

    public String getAuctionCode() {
        return auctionCode;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public int getQty() {
        return qty;
    }

    public String getSku() {
        return sku;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
