/*
 * Aggregates what is shown for one product: identity and text fields, image and thumbnail URL
 * lists, availability and display flags, pricing through PriceModel, auction state through
 * ProductAuctionModel with its bid history, budget-pay and delivery details, features, base
 * options and sizes. Each accessor only stores or returns a reference, so lists and nested objects
 * handed out by getters are the same instances held here and edits to them change this object.
 * Fields left unset stay null, false or 0.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.util.List;

public class ProductInfoModel {

    /**
     * Nine flags, all false until set; each field named isX is read through isX() and written
     * through setX, while the other three gain an is prefix on the getter, as in isMoreColorFlag.
     */
    private boolean isAvailable, isInWishlist, isLSP, isOnAir, isOutbid, isSankomProduct, mandateUPSShipping, moreColorFlag, moreSizeFlag;
    private BudgetPayModel budgetPay;
    private DeliveryModel delivery;
    /**
     * Kept apart from auction: nothing in this class ties the size of bidHistory to the auction's
     * bidCount.
     */
    private List<BidHistoryModel> bidHistory;
    private ProductAuctionModel auction;
    private PriceModel price;
    /**
     * Nineteen String fields; numeric-looking ones such as rating, reviewCount and subTotalPrice
     * are text, so sorting or adding them needs parsing, and unset ones are null.
     */
    private String auctionCode, badge, brand, category, description, id, link, name, onAirMessage, productAvailability, promo, rating,
            requiredCode, reviewCount, sku, subTotalPrice, tryOnImgCategory, vendor, video;
    /**
     * Five String lists in one declaration; images and images_ar are independent, so this class
     * does not keep their lengths or order aligned.
     */
    private List<String> color, images, images_ar, breadcrumbs, thumbs;
    private List<FeatureModel> features;
    private List<BaseOptionsModel> baseOptions;
    private List<SizeModel> sizes;
    /**
     * qty defaults to 0, so an unset quantity looks the same as zero.
     */
    private int qty;
    /**
     * Stored as given; this class does no time arithmetic with it and does not relate it to the
     * auction's endDate.
     */
    private long currentServerTime;

    /**
     * Returns the nested auction object itself, which is null until setAuction runs, so a chained
     * call such as getAuction().getEndDate() needs a null check first.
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

    public List<BaseOptionsModel> getBaseOptions() {
        return baseOptions;
    }

    public List<BidHistoryModel> getBidHistory() {
        return bidHistory;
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

    /**
     * Same as the auction: null until setPrice, and changes made through the returned PriceModel
     * alter this product's price.
     */
    public PriceModel getPrice() {
        return price;
    }

    public String getProductAvailability() {
        return productAvailability;
    }

    public String getPromo() {
        return promo;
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

    /**
     * Reads the boolean flag only; the productAvailability String is a separate field and is not
     * consulted.
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public boolean isLSP() {
        return isLSP;
    }

    public boolean isMandateUPSShipping() {
        return mandateUPSShipping;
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

    /**
     * Returns this object's own flag, not the auction's isOutBid(); the two are set separately and
     * can disagree.
     */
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

    public void setBaseOptions(List<BaseOptionsModel> baseOptions) {
        this.baseOptions = baseOptions;
    }

    public void setBidHistory(List<BidHistoryModel> bidHistory) {
        this.bidHistory = bidHistory;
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
     * Overwrites the stored time with no check that it moves forward.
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

    /**
     * Stores the caller's list as given, so later additions to that list appear through
     * getFeatures without another call.
     */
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

    public void setLSP(boolean LSP) {
        isLSP = LSP;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMandateUPSShipping(boolean mandateUPSShipping) {
        this.mandateUPSShipping = mandateUPSShipping;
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

    /**
     * Accepts any int, including negative values; no range is enforced here.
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
