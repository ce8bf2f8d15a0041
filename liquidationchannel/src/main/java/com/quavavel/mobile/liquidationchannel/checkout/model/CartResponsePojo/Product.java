/*
 * Holds one catalog product as the cart shows it: codes, description, images, prices and savings
 * in raw and formatted form, Emi values, a delivery window, stock, base options and several flags.
 * Every field has a getter and setter, and nothing is derived. Formatted and raw values therefore
 * agree only if whoever fills them keeps them in step. Boolean flags default to false, and values
 * that read as numbers or dates are strings.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import java.util.List;

public class Product {

    /**
     * The getter returns the same list reference that was set, not a copy, so changes to the
     * returned list show up in this product.
     */
    private List<BaseOptions> baseOptions;
    private String baseProduct;
    private String categoryCode;
    private String code;
    private String description;
    /**
     * The Emi fields are all strings, numberOfEmi included, so a caller must parse any count
     * before using it in arithmetic.
     */
    private String formattedEmiPrice;
    private String formattedMsrpPrice;
    private String formattedPrice;
    /**
     * savedMoney and savedPercentaje come in raw and formatted pairs. Nothing here derives any of
     * them from price or msrpPrice, so all four must be set together to stay consistent.
     */
    private String formattedSavedMoney;
    private String formattedSavedPercentaje;
    private List<Images> images;
    /**
     * These three flags are primitives, so any flag that is never set reads as false. Their
     * accessors follow the isX and setX pattern, for example isClearance() and
     * setClearance(boolean).
     */
    private boolean isBudgetPay;
    private boolean isClearance;
    private boolean isSankomProduct;
    /**
     * The delivery dates are plain strings with no parsing or ordering check, so nothing
     * guarantees that minDeliveryDate comes before maxDeliveryDate.
     */
    private String maxDeliveryDate;
    /**
     * A string, even though it reads as a count. A caller comparing a requested quantity against
     * it must parse it and handle null or non-numeric text.
     */
    private String maxQtyPurchasable;
    private String minDeliveryDate;
    /**
     * Unlike the is-prefixed flags, this flag and purchasable are read with getMoreSizeFlag() and
     * getPurchasable().
     */
    private boolean moreSizeFlag;
    private String msrpPrice;
    private String name;
    private String numberOfEmi;
    /**
     * Price is a nested object with its own raw and formatted value, separate from the top-level
     * formattedPrice string. Nothing here keeps the two in step.
     */
    private Price price;
    private boolean purchasable;
    private String savedMoney;
    private String savedPercentaje;
    /**
     * Stock holds an int level and a status string. It stays null when never set, so a caller must
     * check it before reading the level.
     */
    private Stock stock;
    private String url;
    /**
     * The wishlist state is a flag on the product itself. It is false unless set, and its
     * accessors are isInWishlist() and setInWishlist(boolean).
     */
    private boolean isInWishlist;

    public List<BaseOptions> getBaseOptions() {
        return baseOptions;
    }

    public void setBaseOptions(List<BaseOptions> baseOptions) {
        this.baseOptions = baseOptions;
    }

    public String getBaseProduct() {
        return baseProduct;
    }

    public void setBaseProduct(String baseProduct) {
        this.baseProduct = baseProduct;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormattedEmiPrice() {
        return formattedEmiPrice;
    }

    public void setFormattedEmiPrice(String formattedEmiPrice) {
        this.formattedEmiPrice = formattedEmiPrice;
    }

    public String getFormattedMsrpPrice() {
        return formattedMsrpPrice;
    }

    public void setFormattedMsrpPrice(String formattedMsrpPrice) {
        this.formattedMsrpPrice = formattedMsrpPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getFormattedSavedMoney() {
        return formattedSavedMoney;
    }

    public void setFormattedSavedMoney(String formattedSavedMoney) {
        this.formattedSavedMoney = formattedSavedMoney;
    }

    public String getFormattedSavedPercentaje() {
        return formattedSavedPercentaje;
    }

    public void setFormattedSavedPercentaje(String formattedSavedPercentaje) {
        this.formattedSavedPercentaje = formattedSavedPercentaje;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public boolean isBudgetPay() {
        return isBudgetPay;
    }

    public void setBudgetPay(boolean isBudgetPay) {
        this.isBudgetPay = isBudgetPay;
    }

    public boolean isClearance() {
        return isClearance;
    }

    public void setClearance(boolean isClearance) {
        this.isClearance = isClearance;
    }

    public boolean isSankomProduct() {
        return isSankomProduct;
    }

    public void setSankomProduct(boolean isSankomProduct) {
        this.isSankomProduct = isSankomProduct;
    }

    public String getMaxDeliveryDate() {
        return maxDeliveryDate;
    }

    public void setMaxDeliveryDate(String maxDeliveryDate) {
        this.maxDeliveryDate = maxDeliveryDate;
    }

    public String getMaxQtyPurchasable() {
        return maxQtyPurchasable;
    }

    public void setMaxQtyPurchasable(String maxQtyPurchasable) {
        this.maxQtyPurchasable = maxQtyPurchasable;
    }

    public String getMinDeliveryDate() {
        return minDeliveryDate;
    }

    public void setMinDeliveryDate(String minDeliveryDate) {
        this.minDeliveryDate = minDeliveryDate;
    }

    public boolean getMoreSizeFlag() {
        return moreSizeFlag;
    }

    public void setMoreSizeFlag(boolean moreSizeFlag) {
        this.moreSizeFlag = moreSizeFlag;
    }

    public String getMsrpPrice() {
        return msrpPrice;
    }

    public void setMsrpPrice(String msrpPrice) {
        this.msrpPrice = msrpPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumberOfEmi() {
        return numberOfEmi;
    }

    public void setNumberOfEmi(String numberOfEmi) {
        this.numberOfEmi = numberOfEmi;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public boolean getPurchasable() {
        return purchasable;
    }

    public void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    public String getSavedMoney() {
        return savedMoney;
    }

    public void setSavedMoney(String savedMoney) {
        this.savedMoney = savedMoney;
    }

    public String getSavedPercentaje() {
        return savedPercentaje;
    }

    public void setSavedPercentaje(String savedPercentaje) {
        this.savedPercentaje = savedPercentaje;
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public void setInWishlist(boolean isInWishlist) {
        this.isInWishlist = isInWishlist;
    }
}
