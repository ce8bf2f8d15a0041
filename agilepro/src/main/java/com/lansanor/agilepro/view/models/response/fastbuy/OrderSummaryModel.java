/*
 * Order totals for a fast buy order, held as a field of ActivateFastBuyResponseModel. The five
 * amounts are kept as String and only passed through, so no sum or rounding happens here and each
 * text is returned exactly as stored. totalProduct is the only numeric field and stays 0 when
 * never set.
 */
package com.lansanor.agilepro.view.models.response.fastbuy;

public class OrderSummaryModel {

    private String estimatedShipping;
    private String estimatedTaxes;
    private String promotions;
    private String subtotal;
    private String total;
    private int totalProduct;

    public String getEstimatedShipping() {
        return estimatedShipping;
    }

    public String getEstimatedTaxes() {
        return estimatedTaxes;
    }

    public String getPromotions() {
        return promotions;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getTotal() {
        return total;
    }

    public int getTotalProduct() {
        return totalProduct;
    }

    public void setEstimatedShipping(String estimatedShipping) {
        this.estimatedShipping = estimatedShipping;
    }

    public void setEstimatedTaxes(String estimatedTaxes) {
        this.estimatedTaxes = estimatedTaxes;
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalProduct(int totalProduct) {
        this.totalProduct = totalProduct;
    }
}
