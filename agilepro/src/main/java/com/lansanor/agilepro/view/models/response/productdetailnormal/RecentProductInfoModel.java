/*
 * Holds one product entry's data (sku, name, price, images, stock and wishlist flags) as a plain
 * value object with pass-through getters and setters and no logic of its own. Fields with
 * @SerializedName take their JSON keys from those annotations. The remaining fields are left for
 * the app to fill in. Implementing Serializable lets whole instances go through Java
 * serialization.
 */
package com.lansanor.agilepro.view.models.response.productdetailnormal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecentProductInfoModel implements Serializable {

    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("sortBy")
    @Expose
    private String sortBy;
    /**
     * The JSON key "isInWishlist" differs in case from the field name, so the annotation alone
     * decides the mapping, and renaming the field does not change the JSON format.
     */
    @SerializedName("isInWishlist")
    @Expose
    private boolean isInWishList;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Starts true so the wishlist icon shows unless a caller turns it off. The class has an
     * implicit no-argument constructor, so Gson runs this initializer on deserialization and the
     * default survives.
     */
    private boolean showWishlistIconStatus=true;

    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("images")
    @Expose

    private List<String> images = null;

    private String type;

    private String imgUrl;

    private boolean isAvailable;

    private int qty;
    /**
     * Boxed Integer, so an absent stockLevel stays null rather than 0 as qty would. Callers must
     * null-check it before unboxing.
     */
    @SerializedName("stockLevel")
    @Expose
    private Integer stockLevel;
    @SerializedName("stockLevelStatus")
    @Expose
    private String stockLevelStatus;

    public List<String> getImages() {
        return images;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getSku() {
        return sku;
    }

    public String getSortBy() {
        return sortBy;
    }

    public Integer getStockLevel() {
        return stockLevel;
    }

    public String getStockLevelStatus() {
        return stockLevelStatus;
    }

    public String getType() {
        return type;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isInWishList() {
        return isInWishList;
    }

    public boolean isShowWishlistIconStatus() {
        return showWishlistIconStatus;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInWishList(boolean inWishList) {
        isInWishList = inWishList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setShowWishlistIconStatus(boolean showWishlistIconStatus) {
        this.showWishlistIconStatus = showWishlistIconStatus;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setStockLevel(Integer stockLevel) {
        this.stockLevel = stockLevel;
    }

    public void setStockLevelStatus(String stockLevelStatus) {
        this.stockLevelStatus = stockLevelStatus;
    }

    public void setType(String type) {
        this.type = type;
    }
}
