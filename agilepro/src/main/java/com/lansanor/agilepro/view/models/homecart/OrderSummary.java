/*
 * Gson-mapped cart totals and flags. Money amounts are held as preformatted Strings, not numbers,
 * and the class does no arithmetic on them. Every field is boxed or a reference, so any of them
 * may be null when its key is absent. Each field's JSON key is fixed by @SerializedName, and each
 * is marked @Expose.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSummary {

    /**
     * Typed as DeliveryCost_, a model class in this package distinct from any unsuffixed name.
     * Renaming that class breaks this field.
     */
    @SerializedName("deliveryCost")
    @Expose
    private DeliveryCost_ deliveryCost;
    /**
     * Already formatted for display, so parsing it back into a number depends on its text layout.
     */
    @SerializedName("formattedTotalPayableAmount")
    @Expose
    private String formattedTotalPayableAmount;
    /**
     * A boxed Boolean, so it holds three states: true, false, or null when absent. Unboxing a null
     * value in a condition throws NullPointerException.
     */
    @SerializedName("freeUpsPromotionApplied")
    @Expose
    private Boolean freeUpsPromotionApplied;
    @SerializedName("giftMessage")
    @Expose
    private String giftMessage;
    /**
     * The key string is matched letter for letter against the JSON. Editing the annotation value
     * changes which member binds here.
     */
    @SerializedName("hasClrearanceProduct")
    @Expose
    private Boolean hasClrearanceProduct;
    /**
     * The field name starts with "is", so the generated accessors are getIsGiftOrder and
     * setIsGiftOrder.
     */
    @SerializedName("isGiftOrder")
    @Expose
    private Boolean isGiftOrder;
    @SerializedName("lcCartType")
    @Expose
    private String lcCartType;
    /**
     * subTotal, totalDiscounts, totalPrice, totalPriceWithTax and totalTax are all Strings.
     * Summing or comparing them requires parsing first.
     */
    @SerializedName("subTotal")
    @Expose
    private String subTotal;
    @SerializedName("totalDiscounts")
    @Expose
    private String totalDiscounts;
    /**
     * The only numeric count here, as a boxed Integer that is null when missing.
     */
    @SerializedName("totalItems")
    @Expose
    private Integer totalItems;
    @SerializedName("totalPrice")
    @Expose
    private String totalPrice;
    @SerializedName("totalPriceWithTax")
    @Expose
    private String totalPriceWithTax;
    @SerializedName("totalTax")
    @Expose
    private String totalTax;

    public DeliveryCost_ getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(DeliveryCost_ deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getFormattedTotalPayableAmount() {
        return formattedTotalPayableAmount;
    }

    public void setFormattedTotalPayableAmount(String formattedTotalPayableAmount) {
        this.formattedTotalPayableAmount = formattedTotalPayableAmount;
    }

    public Boolean getFreeUpsPromotionApplied() {
        return freeUpsPromotionApplied;
    }

    public void setFreeUpsPromotionApplied(Boolean freeUpsPromotionApplied) {
        this.freeUpsPromotionApplied = freeUpsPromotionApplied;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public Boolean getHasClrearanceProduct() {
        return hasClrearanceProduct;
    }

    public void setHasClrearanceProduct(Boolean hasClrearanceProduct) {
        this.hasClrearanceProduct = hasClrearanceProduct;
    }

    /**
     * Returns the boxed value, which can be null, so use Boolean.TRUE.equals(...) rather than
     * relying on auto-unboxing.
     */
    public Boolean getIsGiftOrder() {
        return isGiftOrder;
    }

    public void setIsGiftOrder(Boolean isGiftOrder) {
        this.isGiftOrder = isGiftOrder;
    }

    public String getLcCartType() {
        return lcCartType;
    }

    public void setLcCartType(String lcCartType) {
        this.lcCartType = lcCartType;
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

    public Integer getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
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
}
