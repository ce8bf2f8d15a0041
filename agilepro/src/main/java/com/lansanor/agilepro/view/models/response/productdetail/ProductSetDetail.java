/*
 * Holds one product of a set as plain private fields with a getter and a setter each and no logic
 * of its own. Booleans start false and every object field starts null until its setter runs.
 * Because the class is Serializable, Java serialization of an instance also needs BudgetPayModel
 * and the BaseOptionsModelNew list elements to be serializable.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import java.io.Serializable;
import java.util.List;

/** A model of the shop API, with the members its callers use. */
public class ProductSetDetail implements Serializable {
    /**
     * Starts false; only setCurrentProduct changes it.
     */
    private boolean currentProduct;
    private String name;
    /**
     * Kept as text, so a caller that needs arithmetic must parse it first and handle null.
     */
    private String price;
    private com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel budgetPay;
    /**
     * The setter stores the list it is given and the getter returns that same object, so a change
     * made through either reference shows in the other.
     */
    private java.util.List<com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew> baseOptions;
    /**
     * checked and customChecked are separate flags; setting one leaves the other as it was, and
     * both start false.
     */
    private boolean checked;
    private boolean customChecked;
    /**
     * A string id, null until setProductId runs.
     */
    private String productId;
    private String image;

    public boolean isCurrentProduct() {
        return currentProduct;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel getBudgetPay() {
        return budgetPay;
    }

    public java.util.List<com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew> getBaseOptions() {
        return baseOptions;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isCustomChecked() {
        return customChecked;
    }

    public String getImage() {
        return image;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCustomChecked(boolean customChecked) {
        this.customChecked = customChecked;
    }

    public void setCurrentProduct(boolean currentProduct) {
        this.currentProduct = currentProduct;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBudgetPay(com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel budgetPay) {
        this.budgetPay = budgetPay;
    }

    public void setBaseOptions(java.util.List<com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew> baseOptions) {
        this.baseOptions = baseOptions;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
