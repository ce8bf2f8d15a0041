/*
 * Holds a discount as an int and two prices as Float wrappers, with no logic linking them.
 */
package com.lansanor.agilepro.view.models.response.productdetailnormal;

public class PromotionalPrice {
    private int discount;
    /**
     * price and salePrice are null until set, unlike discount, which defaults to 0.
     */
    private Float price;

    private Float salePrice;

    public int getDiscount() {
        return discount;
    }

    public Float getPrice() {
        return price;
    }

    public Float getSalePrice() {
        return salePrice;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setSalePrice(Float salePrice) {
        this.salePrice = salePrice;
    }
}
