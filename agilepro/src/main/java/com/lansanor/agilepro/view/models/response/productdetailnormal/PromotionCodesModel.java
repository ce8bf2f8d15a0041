/*
 * Holds one promotion code's auto flag, callout text and promotional price, with no logic.
 */
package com.lansanor.agilepro.view.models.response.productdetailnormal;

public class PromotionCodesModel {
    private Boolean isAutoPromotion;
    private String callout;
    private double promotionalPrice;

    /**
     * isAutoPromotion is a Boolean wrapper, so this returns null until set.
     */
    public Boolean getAutoPromotion() {
        return isAutoPromotion;
    }

    public String getCallout() {
        return callout;
    }

    /**
     * promotionalPrice is a primitive double, boxed on the way out and unboxed on the way in. The
     * getter therefore never returns null, and setPromotionalPrice(null) throws
     * NullPointerException.
     */
    public Double getPromotionalPrice() {
        return promotionalPrice;
    }

    public void setAutoPromotion(Boolean autoPromotion) {
        isAutoPromotion = autoPromotion;
    }

    public void setCallout(String callout) {
        this.callout = callout;
    }

    public void setPromotionalPrice(Double promotionalPrice) {
        this.promotionalPrice = promotionalPrice;
    }
}
