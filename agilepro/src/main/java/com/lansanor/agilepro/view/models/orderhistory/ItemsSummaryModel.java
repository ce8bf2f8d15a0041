/*
 * Holds one item-summary line with an item, a certificate link, a DescriptionModel, a quantity,
 * unit, total and shipping prices, and a Boolean flag. Both OrderDetailResponseModel and
 * OrderDetailsModel keep lists of it.
 */
package com.lansanor.agilepro.view.models.orderhistory;

public class ItemsSummaryModel {
    private String item;
    private String certificateLink;
    private DescriptionModel description;
    /**
     * The quantity and prices are strings kept as received, so any arithmetic needs parsing first,
     * and nothing here computes totalPrice from quantity times unitPrice.
     */
    private String quantity;
    private String unitPrice;
    private String totalPrice;
    private String shippingPrice;
    /**
     * As a boxed Boolean it is null when absent. The accessors drop the is prefix
     * (getSankomProduct), while field-based mappers use the key isSankomProduct.
     */
    private Boolean isSankomProduct;

    public String getCertificateLink() {
        return certificateLink;
    }

    public DescriptionModel getDescription() {
        return description;
    }

    public String getItem() {
        return item;
    }

    public String getQuantity() {
        return quantity;
    }

    public Boolean getSankomProduct() {
        return isSankomProduct;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setCertificateLink(String certificateLink) {
        this.certificateLink = certificateLink;
    }

    public void setDescription(DescriptionModel description) {
        this.description = description;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSankomProduct(Boolean sankomProduct) {
        isSankomProduct = sankomProduct;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
