/*
 * Holds one entry of the cart's products list as Gson reads it from JSON. Each field is filled
 * from the key named in its @SerializedName, and the nested "product" object is handed to
 * Product_. The price fields reuse BasePrice and TotalPrice from the checkout CartResponsePojo, so
 * both models read the same price shape. Every field has a boxed or object type, so a key missing
 * from the JSON leaves null, not zero or false.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.TotalPrice;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.BasePrice;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("basePrice")
    @Expose
    private BasePrice basePrice;
    @SerializedName("emiPrice")
    @Expose
    private Double emiPrice;
    @SerializedName("entryNumber")
    @Expose
    private Integer entryNumber;
    /**
     * The three Boolean entry flags are null when their keys are absent. Writing if
     * (entry.getIsTvEntry()) then throws NullPointerException on unboxing, so
     * Boolean.TRUE.equals(...) is the form that handles all three states.
     */
    @SerializedName("isBpEntry")
    @Expose
    private Boolean isBpEntry;
    @SerializedName("isClearanceEntry")
    @Expose
    private Boolean isClearanceEntry;
    @SerializedName("isTvEntry")
    @Expose
    private Boolean isTvEntry;
    @SerializedName("product")
    @Expose
    private Product_ product;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * Held as Integer, so a JSON value such as 90 reads fine, but a fractional one such as 90.5
     * makes Gson reject the whole parse.
     */
    @SerializedName("secondsRemainingReserveExpire")
    @Expose
    private Integer secondsRemainingReserveExpire;
    @SerializedName("totalPrice")
    @Expose
    private TotalPrice totalPrice;
    @SerializedName("updateable")
    @Expose
    private Boolean updateable;

    public BasePrice getBasePrice() {
        return basePrice;
    }

    public Double getEmiPrice() {
        return emiPrice;
    }

    public Integer getEntryNumber() {
        return entryNumber;
    }

    public Boolean getIsBpEntry() {
        return isBpEntry;
    }

    public Boolean getIsClearanceEntry() {
        return isClearanceEntry;
    }

    public Boolean getIsTvEntry() {
        return isTvEntry;
    }

    /**
     * Returns the nested Product_ itself, not a copy, so changes made through it show in this
     * entry as well.
     */
    public Product_ getProduct() {
        return product;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getSecondsRemainingReserveExpire() {
        return secondsRemainingReserveExpire;
    }

    public TotalPrice getTotalPrice() {
        return totalPrice;
    }

    public Boolean getUpdateable() {
        return updateable;
    }

    public void setBasePrice(BasePrice basePrice) {
        this.basePrice = basePrice;
    }

    public void setEmiPrice(Double emiPrice) {
        this.emiPrice = emiPrice;
    }

    public void setEntryNumber(Integer entryNumber) {
        this.entryNumber = entryNumber;
    }

    public void setIsBpEntry(Boolean isBpEntry) {
        this.isBpEntry = isBpEntry;
    }

    public void setIsClearanceEntry(Boolean isClearanceEntry) {
        this.isClearanceEntry = isClearanceEntry;
    }

    public void setIsTvEntry(Boolean isTvEntry) {
        this.isTvEntry = isTvEntry;
    }

    public void setProduct(Product_ product) {
        this.product = product;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSecondsRemainingReserveExpire(Integer secondsRemainingReserveExpire) {
        this.secondsRemainingReserveExpire = secondsRemainingReserveExpire;
    }

    public void setTotalPrice(TotalPrice totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUpdateable(Boolean updateable) {
        this.updateable = updateable;
    }
}
