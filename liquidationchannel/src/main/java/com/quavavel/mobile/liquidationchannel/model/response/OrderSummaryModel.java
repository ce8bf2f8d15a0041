/*
 * Holds an order summary as a product count plus five amount strings: subtotal, promotions,
 * estimated shipping, estimated taxes and total. The amounts stay text, so no arithmetic or
 * rounding happens here and any formatting from the source is kept as is.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class OrderSummaryModel {
    /**
     * An int, so it reads 0 when never set, while the String amounts read null in the same case.
     */
    private int totalProduct;
    private String subtotal;
    private String promotions;
    private String estimatedShipping;
    private String estimatedTaxes;
    private String total;

    public int getTotalProduct() {
        return totalProduct;
    }

    public void setTotalProduct(int totalProduct) {
        this.totalProduct = totalProduct;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getPromotions() {
        return promotions;
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public String getEstimatedShipping() {
        return estimatedShipping;
    }

    public void setEstimatedShipping(String estimatedShipping) {
        this.estimatedShipping = estimatedShipping;
    }

    public String getEstimatedTaxes() {
        return estimatedTaxes;
    }

    public void setEstimatedTaxes(String estimatedTaxes) {
        this.estimatedTaxes = estimatedTaxes;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
