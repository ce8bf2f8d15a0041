/*
 * One cart line: entry number and id, quantity, the product, base and total price, a payment type
 * and flags. Quantity and entry number are strings, while the total price's value is a double, so
 * arithmetic between them needs parsing first.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

public class Products {

    private BasePrice basePrice;
    private String emiPrice;
    private String entryNumber;
    private String entryId;
    /**
     * Primitive flags default to false. Their accessors are isBpEntry() and isTvEntry(), whereas
     * updateable is read with getUpdateable().
     */
    private boolean isBpEntry;
    private boolean isTvEntry;
    private Product product;
    private String quantity;
    /**
     * Nothing here checks that the line total equals the unit price times the quantity. The total
     * is stored exactly as it was set.
     */
    private TotalPrice totalPrice;
    private boolean updateable;
    /**
     * A free string; this class defines no fixed set of allowed values for it.
     */
    private String paymenttype;

    public BasePrice getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(BasePrice basePrice) {
        this.basePrice = basePrice;
    }

    public String getEmiPrice() {
        return emiPrice;
    }

    public void setEmiPrice(String emiPrice) {
        this.emiPrice = emiPrice;
    }

    public String getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(String entryNumber) {
        this.entryNumber = entryNumber;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public boolean isBpEntry() {
        return isBpEntry;
    }

    public void setBpEntry(boolean isBpEntry) {
        this.isBpEntry = isBpEntry;
    }

    public boolean isTvEntry() {
        return isTvEntry;
    }

    public void setTvEntry(boolean isTvEntry) {
        this.isTvEntry = isTvEntry;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public TotalPrice getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(TotalPrice totalPrice) {
        this.totalPrice = totalPrice;
    }

    public boolean getUpdateable() {
        return updateable;
    }

    public void setUpdateable(boolean updateable) {
        this.updateable = updateable;
    }

    public String getPaymenttype() {
        return paymenttype;
    }

    public void setPaymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
    }
}
