/*
 * Holds the product data for a wishlist entry: codes, texts, images, price, stock, quantity,
 * payment flags, and the wishlist and item ids. It implements Serializable, so ImageData,
 * PriceData and Stock must be serializable too, or writing the object fails. All fields are plain
 * values with accessors and no checks.
 */
package com.lansanor.agilepro.view.models.wishlist;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.ImageData;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PriceData;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.Stock;

import java.io.Serializable;
import java.util.List;

public class WishListProductData implements Serializable {

    private String baseProduct;

    private String code;

    private String description;

    /**
     * Stored as a float, so an amount with cents may not be held exactly; no rounding happens
     * here.
     */
    private float emiPrice;

    /**
     * Null until setImages is called; the getter returns the stored list reference, not a copy.
     */
    private List<ImageData> images;

    /**
     * Written through setBudgetPay and read through isBudgetPay; the setter name drops the "is"
     * prefix that the field carries.
     */
    private boolean isBudgetPay;

    private String manufacturer;

    /**
     * The false initializer is the same as the default, so a new object reports not notified until
     * setNotified(true) is called.
     */
    private boolean isNotified =  false;

    private String name;

    /**
     * Set independently of emiPrice; nothing here multiplies the two or checks them against price.
     */
    private int numberOfEmi;

    private PriceData price;

    private boolean purchasable;

    private int quantity;

    private Stock stock;

    private String url;

    /**
     * Both ids are plain strings that stay null until set, with no check that they refer to each
     * other.
     */
    private String wishlist_id;

    private String wishlist_item_id;

    /**
     * Accessed through setOnAIR and isOnAIR, whose capitalization differs from the field name; it
     * starts false.
     */
    private boolean isOnAir =  false;


    public void setOnAIR(boolean onAIR) {
        this.isOnAir = onAIR;
    }

    public boolean isOnAIR() {
        return isOnAir;
    }



    public String getBaseProduct() {
        return baseProduct;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public float getEmiPrice() {
        return emiPrice;
    }

    public List<ImageData> getImages() {
        return images;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfEmi() {
        return numberOfEmi;
    }

    public PriceData getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public Stock getStock() {
        return stock;
    }

    public String getUrl() {
        return url;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public String getWishlist_item_id() {
        return wishlist_item_id;
    }

    public boolean isBudgetPay() {
        return isBudgetPay;
    }

    public boolean isNotified() {
        return isNotified;
    }

    public boolean isPurchasable() {
        return purchasable;
    }

    public void setBaseProduct(String baseProduct) {
        this.baseProduct = baseProduct;
    }

    public void setBudgetPay(boolean budgetPay) {
        isBudgetPay = budgetPay;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmiPrice(float emiPrice) {
        this.emiPrice = emiPrice;
    }

    public void setImages(List<ImageData> images) {
        this.images = images;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotified(boolean notified) {
        isNotified = notified;
    }

    public void setNumberOfEmi(int numberOfEmi) {
        this.numberOfEmi = numberOfEmi;
    }

    public void setPrice(PriceData price) {
        this.price = price;
    }

    public void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    public void setWishlist_item_id(String wishlist_item_id) {
        this.wishlist_item_id = wishlist_item_id;
    }
}
