/*
 * Holds one product's data as a plain mutable object: each field has a getter that returns it and
 * a setter that stores the argument, with no checks, copies or derived values. It extends
 * CommonResponseModel, so any fields that class declares sit alongside these. The fields do not
 * depend on each other, so setters can be called in any order. A fresh instance has null strings
 * and lists, false flags and zero stock until something sets them.
 */
package com.lansanor.agilepro.view.models.response;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureModel;

import java.util.List;

public class ProductsModel extends CommonResponseModel {

    private List<String> attributes;
    private String auctionCode;
    // public: the Kotlin callers read the field itself (getID gives Kotlin the name "id")
    public String ID;
    private List<String> images;
    /**
     * Like the wishlist ids below, this keeps its underscore in the accessor names too
     * (getImages_ar, setImages_ar), so name-based lookup sees the underscore form.
     */
    private List<String> images_ar;
    /**
     * Gson reads this field as "isAvailable", but the accessor pair is isAvailable/setAvailable,
     * so a bean-property mapper would look for "available" instead.
     */
    private boolean isAvailable;
    /**
     * Each flag pairs an is-prefixed getter with a setter that drops the prefix, for example
     * isInWishlist with setInWishlist.
     */
    private boolean isBuyAllGroup;
    private boolean isInWishlist;
    private boolean isSankomProduct;
    private String longDescription;
    private String name;
    private String quickViewLink;
    /**
     * Lists stay null when their key is absent. The setters store the caller's list itself, so
     * later changes to that list show through the getters.
     */
    private List<String> productIds;
    /**
     * Unlike the other lists, which hold strings, this one holds FeatureModel objects.
     */
    private List<FeatureModel> specification;
    private String shortDescription;
    /**
     * Defaults to 0 when the key is missing, which cannot be told apart from an explicit zero
     * stock.
     */
    private int stock;
    private String wishlist_id;
    private String wishlist_item_id;
    private String tryOnImgCategory;

    public List<String> getAttributes() {
        return attributes;
    }

    public String getAuctionCode() {
        return auctionCode;
    }

    public String getID() {
        return ID;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getImages_ar() {
        return images_ar;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getName() {
        return name;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public String getQuickViewLink() {
        return quickViewLink;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public List<FeatureModel> getSpecification() {
        return specification;
    }

    public int getStock() {
        return stock;
    }

    public String getTryOnImgCategory() {
        return tryOnImgCategory;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public String getWishlist_item_id() {
        return wishlist_item_id;
    }

    /**
     * Returns the same field that setAvailable writes, so the getter and setter pair under the
     * name "available", not "isAvailable".
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isBuyAllGroup() {
        return isBuyAllGroup;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public boolean isSankomProduct() {
        return isSankomProduct;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    /**
     * The field needs no this prefix because the parameter is named available and does not shadow
     * isAvailable.
     */
    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setBuyAllGroup(boolean buyAllGroup) {
        isBuyAllGroup = buyAllGroup;
    }

    /**
     * Callers may also assign the public ID field directly; both paths change the same value, and
     * neither checks for null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImages_ar(List<String> images_ar) {
        this.images_ar = images_ar;
    }

    public void setInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public void setQuickViewLink(String quickViewLink) {
        this.quickViewLink = quickViewLink;
    }

    public void setSankomProduct(boolean sankomProduct) {
        isSankomProduct = sankomProduct;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSpecification(List<FeatureModel> specification) {
        this.specification = specification;
    }

    /**
     * Any int is accepted, negatives included, since nothing checks the range.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTryOnImgCategory(String tryOnImgCategory) {
        this.tryOnImgCategory = tryOnImgCategory;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    /**
     * Like every setter here, this overwrites any earlier value with the argument as given, null
     * included.
     */
    public void setWishlist_item_id(String wishlist_item_id) {
        this.wishlist_item_id = wishlist_item_id;
    }
}
