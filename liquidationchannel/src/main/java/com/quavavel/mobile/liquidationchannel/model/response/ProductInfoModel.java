/*
 * Product record held by cart items and extended by ProductInfoAuctionModel: identity, descriptive
 * text, media lists, price, availability and wishlist flags, BudgetPay terms and optional auction
 * state. Related data sits in nested objects: PriceModel for prices, BudgetPayModel for BudgetPay,
 * ProductAuctionModel for bidding, and FeatureModel and SizeModel for features and sizes. Object
 * and list fields are null until set, booleans false and numbers 0, so readers must handle absent
 * parts. The class only stores values; no setter checks or derives anything.
 */
package com.quavavel.mobile.liquidationchannel.model.response;


import com.quarinix.mobile.ecommercereferenceapp.model.FeatureModel;

import com.quarinix.mobile.ecommercereferenceapp.model.SizeModel;

import java.util.List;

public class ProductInfoModel {

    /**
     * Null until set; callers must null-check getAuction before reading any bid field.
     */
    private ProductAuctionModel auction;
    private String auctionCode;
    private String badge;
    private String brand;
    private List<String> breadcrumbs;
    private BudgetPayModel budgetPay;
    private String category;
    private List<String> color;
    /**
     * A long like ProductAuctionModel's endDate, so the two compare without parsing; this class
     * fixes no unit for either.
     */
    private long currentServerTime;
    private String description;
    private List<FeatureModel> features;
    private String id;
    private List<String> images;
    private List<String> images_ar;
    /**
     * Boolean fields keep the is prefix in their names while their setters drop it: setAvailable
     * writes isAvailable and setInWishlist writes isInWishlist.
     */
    private boolean isAvailable;
    private boolean isInWishlist;
    private boolean isOnAir;
    private boolean isOutbid;
    private boolean isSankomProduct;
    private boolean moreColorFlag;
    private boolean moreSizeFlag;
    private String link;
    private String name;
    private String onAirMessage;
    /**
     * PriceModel holds the current and original price strings plus sale details; a null price
     * means none was set, so getPrice().getCurrent() needs a null check first.
     */
    private PriceModel price;
    private String productAvailability;
    private int productQuantity;
    private String promo;
    /**
     * The quantity exposed through getQty and setQty; an unset value reads 0.
     */
    private int qty;
    private String requiredCode;
    /**
     * Sizes come as SizeModel objects while color is a plain list of strings; moreSizeFlag and
     * moreColorFlag are separate booleans that nothing here derives from these lists' lengths.
     */
    private List<SizeModel> sizes;
    private String sku;
    /**
     * A String, so totals must be parsed before arithmetic; this class never multiplies price by
     * qty.
     */
    private String subTotalPrice;
    private List<String> thumbs;
    private String tryOnImgCategory;
    private String vendor;
    private String video;

    public ProductAuctionModel getAuction() {
        return auction;
    }

    public String getAuctionCode() {
        return auctionCode;
    }

    public String getBadge() {
        return badge;
    }




    public BudgetPayModel getBudgetPay() {
        return budgetPay;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getColor() {
        return color;
    }

    public long getCurrentServerTime() {
        return currentServerTime;
    }

    public String getDescription() {
        return description;
    }

    public List<FeatureModel> getFeatures() {
        return features;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }


    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }


    public PriceModel getPrice() {
        return price;
    }



    public String getPromo() {
        return promo;
    }

    public int getQty() {
        return qty;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public List<SizeModel> getSizes() {
        return sizes;
    }

    public String getSku() {
        return sku;
    }

    public String getSubTotalPrice() {
        return subTotalPrice;
    }



    public String getVendor() {
        return vendor;
    }

    public String getVideo() {
        return video;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public boolean isMoreColorFlag() {
        return moreColorFlag;
    }

    public boolean isMoreSizeFlag() {
        return moreSizeFlag;
    }


    public boolean isOutbid() {
        return isOutbid;
    }

    public boolean isSankomProduct() {
        return isSankomProduct;
    }

    /**
     * Replaces the nested auction object as a whole; the reference is stored without copying, so
     * later edits to the passed object show through getAuction.
     */
    public void setAuction(ProductAuctionModel auction) {
        this.auction = auction;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }




    public void setBudgetPay(BudgetPayModel budgetPay) {
        this.budgetPay = budgetPay;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(List<String> color) {
        this.color = color;
    }

    public void setCurrentServerTime(long currentServerTime) {
        this.currentServerTime = currentServerTime;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatures(List<FeatureModel> features) {
        this.features = features;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list itself, not a copy, so changes the caller makes afterwards appear
     * through getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }


    public void setInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMoreColorFlag(boolean moreColorFlag) {
        this.moreColorFlag = moreColorFlag;
    }

    public void setMoreSizeFlag(boolean moreSizeFlag) {
        this.moreSizeFlag = moreSizeFlag;
    }

    public void setName(String name) {
        this.name = name;
    }



    public void setOutbid(boolean outbid) {
        isOutbid = outbid;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }



    public void setPromo(String promo) {
        this.promo = promo;
    }

    /**
     * No range check: zero or negative values are stored as given.
     */
    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public void setSankomProduct(boolean sankomProduct) {
        isSankomProduct = sankomProduct;
    }

    public void setSizes(List<SizeModel> sizes) {
        this.sizes = sizes;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSubTotalPrice(String subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }



    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

}
