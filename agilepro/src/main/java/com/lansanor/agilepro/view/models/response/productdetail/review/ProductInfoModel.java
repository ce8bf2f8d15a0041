/*
 * Carries one product's details as a mutable data holder: private fields, each read by one getter
 * and written by one setter, with no validation, conversion or logic between fields. Values enter
 * only through the setters and leave through the getters. No method reads or writes more than one
 * field, so the object never checks that related fields agree. It combines plain product data such
 * as text, images, price and sizes with auction, budget-pay, delivery and option sub-models
 * imported from the mybidwatchlist package. Unlike the models in productdetailnormal, it does not
 * implement Serializable.
 */
package com.lansanor.agilepro.view.models.response.productdetail.review;

import com.lansanor.agilepro.view.models.request.product.reviewproduct.PriceModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.DeliveryModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductAuctionModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.PromotionCodesModel;

import java.util.List;

public class ProductInfoModel {
    private String sku;
    private String name;
    private String description;
    private String vendor;
    /**
     * Typed with the PriceModel from the request.product.reviewproduct package, not the
     * productdetailnormal PriceModel, so a value of the latter type cannot be passed to setPrice
     * without converting it first.
     */
    private PriceModel price;
    /**
     * images, images_ar and thumbs are independent lists, and nothing here keeps their sizes or
     * orders matched. Code that pairs an image with its thumbnail by index must check both
     * lengths.
     */
    private List<String> images;
    private List<String> images_ar;
    private List<String> thumbs;
    private String category;
    private String brand;
    /**
     * rating and reviewCount are Strings that are never parsed here, so callers needing numbers
     * must parse them and cope with null or non-numeric text themselves.
     */
    private String rating;
    private String reviewCount;
    private String promo;
    private String productAvailability;
    private List<String> color;
    private List<SizeModel> sizes;
    private String video;
    private String tryOnImgCategory;
    private List<String> breadcrumbs;
    /**
     * This FeatureModel is the mybidwatchlist one, not the productdetailnormal FeatureModel, so a
     * list of the latter cannot be passed to setFeatures.
     */
    private List<FeatureModel> features;
    private String id;
    /**
     * A primitive int, so a quantity that was never set reads as 0, not null, and cannot be told
     * apart from an explicit zero.
     */
    private int qty;
    private String link;
    /**
     * Uses the PromotionCodesModel from productdetailnormal, whose promotionalPrice is a primitive
     * double handed out as a Double.
     */
    private List<PromotionCodesModel> promotionCodes;
    private BudgetPayModel budgetPay;
    private String requiredCode;
    /**
     * Each isX boolean is written by a setter that drops the prefix, e.g. setAvailable(true)
     * stores true in isAvailable and isAvailable() then returns it.
     */
    private boolean isAvailable;
    private String auctionCode;
    private ProductAuctionModel auction;
    private String subTotalPrice;
    private DeliveryModel delivery;
    private boolean isInWishlist;
    private String wishlist_id;
    private String wishlist_item_id;
    private String badge;
    private boolean isSankomProduct;
    /**
     * The explicit false initialisers equal the Java default, so a new instance reports false for
     * both flags until the matching setter changes them.
     */
    private boolean moreSizeFlag = false;
    private boolean moreColorFlag = false;

    private boolean isOnAir;
    private boolean isOutbid;
    private String onAirMessage;
    /**
     * Stored as given with a default of 0; the class applies no unit, time zone or clock of its
     * own.
     */
    private long currentServerTime;
    /**
     * Both option lists start as null, not empty, so callers must null-check them before
     * iterating.
     */
    private List<BaseOptionsModelNew> baseOptions = null;
    private List<BaseOptionsModelNew> wishlistBaseOptions = null;
    private boolean isTanjiblee;
    private boolean isClearance;

    /**
     * auction and auctionCode are separate fields; nothing here requires one to be set when the
     * other is.
     */
    public ProductAuctionModel getAuction() {
        return auction;
    }

    public String getAuctionCode() {
        return auctionCode;
    }

    public String getBadge() {
        return badge;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * model. Returns null if setBaseOptions was never called.
     */
    public List<BaseOptionsModelNew> getBaseOptions() {
        return baseOptions;
    }

    public String getBrand() {
        return brand;
    }

    public List<String> getBreadcrumbs() {
        return breadcrumbs;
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

    public DeliveryModel getDelivery() {
        return delivery;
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

    public List<String> getImages_ar() {
        return images_ar;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOnAirMessage() {
        return onAirMessage;
    }

    public PriceModel getPrice() {
        return price;
    }

    public String getProductAvailability() {
        return productAvailability;
    }

    public String getPromo() {
        return promo;
    }

    public List<PromotionCodesModel> getPromotionCodes() {
        return promotionCodes;
    }

    public int getQty() {
        return qty;
    }

    public String getRating() {
        return rating;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public String getReviewCount() {
        return reviewCount;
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

    public List<String> getThumbs() {
        return thumbs;
    }

    public String getTryOnImgCategory() {
        return tryOnImgCategory;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVideo() {
        return video;
    }

    public List<BaseOptionsModelNew> getWishlistBaseOptions() {
        return wishlistBaseOptions;
    }

    /**
     * The underscore stays in the accessor names, so getWishlist_id and getWishlist_item_id are
     * the names callers must use.
     */
    public String getWishlist_id() {
        return wishlist_id;
    }

    public String getWishlist_item_id() {
        return wishlist_item_id;
    }

    /**
     * Reads the isAvailable field, which only setAvailable writes. The productAvailability String
     * is a separate value that this method does not consult.
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isClearance() {
        return isClearance;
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

    public boolean isOnAir() {
        return isOnAir;
    }

    public boolean isOutbid() {
        return isOutbid;
    }

    public boolean isSankomProduct() {
        return isSankomProduct;
    }

    public boolean isTanjiblee() {
        return isTanjiblee;
    }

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

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getBaseOptions.
     */
    public void setBaseOptions(List<BaseOptionsModelNew> baseOptions) {
        this.baseOptions = baseOptions;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBreadcrumbs(List<String> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public void setBudgetPay(BudgetPayModel budgetPay) {
        this.budgetPay = budgetPay;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClearance(boolean clearance) {
        isClearance = clearance;
    }

    public void setColor(List<String> color) {
        this.color = color;
    }

    public void setCurrentServerTime(long currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public void setDelivery(DeliveryModel delivery) {
        this.delivery = delivery;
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

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImages_ar(List<String> images_ar) {
        this.images_ar = images_ar;
    }

    /**
     * Sets only isInWishlist; wishlist_id and wishlist_item_id are left as they are, so clearing
     * this flag does not clear those ids.
     */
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

    public void setOnAir(boolean onAir) {
        isOnAir = onAir;
    }

    public void setOnAirMessage(String onAirMessage) {
        this.onAirMessage = onAirMessage;
    }

    public void setOutbid(boolean outbid) {
        isOutbid = outbid;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public void setProductAvailability(String productAvailability) {
        this.productAvailability = productAvailability;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public void setPromotionCodes(List<PromotionCodesModel> promotionCodes) {
        this.promotionCodes = promotionCodes;
    }

    /**
     * Accepts any int, including negative values; no range check is applied.
     */
    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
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

    /**
     * subTotalPrice is a String stored as given; nothing here derives it from price or qty.
     */
    public void setSubTotalPrice(String subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public void setTanjiblee(boolean tanjiblee) {
        isTanjiblee = tanjiblee;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public void setTryOnImgCategory(String tryOnImgCategory) {
        this.tryOnImgCategory = tryOnImgCategory;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Kept apart from baseOptions; setting one list never changes the other.
     */
    public void setWishlistBaseOptions(List<BaseOptionsModelNew> wishlistBaseOptions) {
        this.wishlistBaseOptions = wishlistBaseOptions;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    public void setWishlist_item_id(String wishlist_item_id) {
        this.wishlist_item_id = wishlist_item_id;
    }
}
