/*
 * Request for adding a product to the cart. It names the product and auction by code and gives the
 * quantity, the size and two buy-all flags. It has no logic; callers fill it through setters.
 */
package com.lansanor.agilepro.view.models.normalproduct;

public class AddToCartRequestModel {
    private String auctionCode;
    private String productId;
    private String requiredCode;
    /**
     * A primitive that defaults to 0, so a request built without setQuantity carries a quantity of
     * zero.
     */
    private int quantity;
    private String size;
    private boolean buyAll;
    /**
     * Both flags start false; the explicit initializer on mlaBuyAll gives the same value buyAll
     * gets by default.
     */
    private boolean mlaBuyAll = false;

    public String getAuctionCode() {
        return auctionCode;
    }

    public String getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public String getSize() { return size; }

    public boolean isBuyAll() { return buyAll; }
    public boolean isMlaBuyAll() { return mlaBuyAll; }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setBuyAll(boolean buyAll) { this.buyAll = buyAll; }
    public void setMlaBuyAll(boolean mlaBuyAll) { this.mlaBuyAll = mlaBuyAll; }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public void setSize(String size) { this.size = size; }
}
