/*
 * Holds one size option of a product: its label, quantity, sku, auction code, link, and whether it
 * is selected or wishlisted. It has plain accessors and no logic.
 */
package com.lansanor.agilepro.view.models.response.productdetailnormal;

import java.io.Serializable;

public class SizeModel implements Serializable {

    private String label;
    private int qty;
    private String auctionCode;
    private String link;
    private String sku;
    /**
     * Both flags default to false and qty to 0 until set. None of the fields has a Gson
     * annotation, so JSON mapping, if used, follows the field names as written.
     */
    private boolean selected;
    private boolean isInWishlist;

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
