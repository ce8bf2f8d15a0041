/*
 * Carries the full description of one product as a flat set of fields: text, image lists, flags,
 * counts, and nested auction, delivery, budget-pay, feature, size and price models. It has no
 * logic beyond paired getters and setters, so whatever a caller or deserializer puts in comes back
 * unchanged. Object fields and lists start null, the two ints and the long start at 0, and the
 * seven booleans start false until set. ProductModel in this package does not use this class for
 * its productInfo field; it uses a same-named class from the response package.
 */
package com.lansanor.agilepro.view.models.request.product.reviewproduct;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.DeliveryModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductAuctionModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel;

import java.util.List;

public class ProductInfoModel {

    /**
     * Stays null unless setAuction is called, so readers must guard before dereferencing it.
     */
    private ProductAuctionModel auction;
    private String auctionCode;
    private String badge;
    /**
     * Lists are stored by reference, not copied: if a caller later adds to or clears the list it
     * passed in, getBaseOptions returns the changed list, and the same holds for every List field
     * here.
     */
    private List<BaseOptionsModelNew> baseOptions;
    private String brand;
    private List<String> breadcrumbs;
    private BudgetPayModel budgetPay;
    private String category;
    private List<String> color;
    /**
     * A raw long with no unit or conversion applied here; 0 means it was never set.
     */
    private long currentServerTime;
    private DeliveryModel delivery;
    private String description;
    private List<FeatureModel> features;
    private String id;
    private List<String> images;
    /**
     * Kept separate from images, so filling one list leaves the other null.
     */
    private List<String> images_ar;
    /**
     * Boolean fields keep the is prefix while their setters drop it: setAvailable writes
     * isAvailable and isAvailable() reads it back, and the same pattern holds for isInWishlist,
     * isOnAir, isOutbid and isSankomProduct.
     */
    private boolean isAvailable;
    private boolean isInWishlist;
    private boolean isOnAir;
    private boolean isOutbid;
    private boolean isSankomProduct;
    /**
     * These two flags use plain names, so their accessors are isMoreColorFlag with
     * setMoreColorFlag and isMoreSizeFlag with setMoreSizeFlag.
     */
    private boolean moreColorFlag;
    private boolean moreSizeFlag;
    private String link;
    private String name;
    private String onAirMessage;
    /**
     * Nested PriceModel whose amounts are strings, so any arithmetic on price needs parsing
     * outside this class.
     */
    private PriceModel price;
    private String productAvailability;
    /**
     * productQuantity and qty are independent ints; setting one never updates the other, and both
     * read 0 when unset.
     */
    private int productQuantity;
    private String promo;
    private int qty;
    private String requiredCode;
    private List<SizeModel> sizes;
    private String sku;
    /**
     * A string like the price fields, not a computed value: nothing here multiplies qty by a
     * price.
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

    public int getProductQuantity() {
        return productQuantity;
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

    /**
     * Read straight from the field with no check against productAvailability or productQuantity,
     * so this flag and those fields can disagree.
     */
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

    public boolean isOnAir() {
        return isOnAir;
    }

    public boolean isOutbid() {
        return isOutbid;
    }

    public boolean isSankomProduct() {
        return isSankomProduct;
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

    public void setColor(List<String> color) {
        this.color = color;
    }

    /**
     * Stored as given; a zero or negative value is kept without complaint.
     */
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

    /**
     * Replaces the whole PriceModel reference; fields of the old instance are not merged into the
     * new one.
     */
    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public void setProductAvailability(String productAvailability) {
        this.productAvailability = productAvailability;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public void setSankomProduct(boolean sankomProduct) {
        isSankomProduct = sankomProduct;
    }

    /**
     * Passing null clears the sizes, and no empty-list default is substituted, so getSizes can
     * return null.
     */
    public void setSizes(List<SizeModel> sizes) {
        this.sizes = sizes;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSubTotalPrice(String subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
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
}
