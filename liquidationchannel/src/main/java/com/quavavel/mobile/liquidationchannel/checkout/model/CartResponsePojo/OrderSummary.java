/*
 * Holds the cart totals, item count, delivery cost and gift settings as strings and flags, with a
 * getter and setter for every field. Amounts are kept as strings, so a caller must parse them
 * before doing any arithmetic. The clearance flag is the only field with an explicit Gson name.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import com.google.gson.annotations.SerializedName;

public class OrderSummary {

    private DeliveryCost deliveryCost;
    private String subTotal;
    private String totalDiscounts;
    private String totalPrice;
    private String totalPriceWithTax;
    private String totalTax;
    private String totalItems;
    private String formattedTotalPayableAmount;
    /**
     * Gson binds the key hasClearanceProduct to this field, whose name differs from the key.
     * Renaming the field keeps the binding only while this annotation stays. The getter and setter
     * use the field's spelling.
     */
    @SerializedName("hasClearanceProduct")
    private boolean hasClrearanceProduct;
    /**
     * This field has no annotation, so under Gson's default naming the field name itself is the
     * key. Its accessors are isGiftOrder() and setGiftOrder(boolean), not getIsGiftOrder.
     */
    private boolean isGiftOrder;
    private String giftMessage;

    public DeliveryCost getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(DeliveryCost deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTotalDiscounts() {
        return totalDiscounts;
    }

    public void setTotalDiscounts(String totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setTotalPriceWithTax(String totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    public String getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(String totalItems) {
        this.totalItems = totalItems;
    }

    public String getFormattedTotalPayableAmount() {
        return formattedTotalPayableAmount;
    }

    public void setFormattedTotalPayableAmount(String formattedTotalPayableAmount) {
        this.formattedTotalPayableAmount = formattedTotalPayableAmount;
    }

    public boolean getHasClrearanceProduct() {
        return hasClrearanceProduct;
    }

    public void setHasClrearanceProduct(boolean hasClrearanceProduct) {
        this.hasClrearanceProduct = hasClrearanceProduct;
    }

    public boolean isGiftOrder() {
        return isGiftOrder;
    }

    public void setGiftOrder(boolean isGiftOrder) {
        this.isGiftOrder = isGiftOrder;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }
}
