/*
 * Plain data holder for one product's details: auction data, images, sizes, colours, price,
 * delivery, promotions, wishlist ids, bid history and a set of flags. Every method only reads or
 * writes a single field, with no checks and no derived values, so nulls, zeros and defaults pass
 * through unchanged. Callers fill it through the setters or by reflection, then read it back
 * through the getters; no call order is required.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import com.lansanor.agilepro.view.models.response.productdetail.ProductSetDetail;
import com.lansanor.agilepro.view.models.response.productdetailnormal.PromotionCodesModel;

import java.util.List;

public class ProductInfoModelNew {

    /**
     * Object fields such as auction stay null until their setter runs, since nothing here builds
     * defaults, so callers of getAuction and similar getters must handle null.
     */
    private ProductAuctionModel auction;
    private String badge;
    /**
     * List fields such as breadcrumbs, color, images and thumbs are kept by reference: setters
     * store the caller's list and getters hand that same list back with no copy, so a change made
     * through either side shows in both.
     */
    private List<String> breadcrumbs;
    private BudgetPayModel budgetPay;
    private String category;
    private List<String> color;
    private List<String> images;
    /**
     * images_ar is a separate list beside images; neither setter checks that the two match in
     * length or order.
     */
    private List<String> images_ar;
    private String description;
    private String auctionCode;

    private String link;
    private String genericName;
    private String sku;
    private String brand;
    private List<String> thumbs;

    private String name;
    private String vendor;
    private String productAvailability;
    /**
     * wishlist_id and wishlist_item_id keep their underscores in the accessor names too, as
     * getWishlist_id and setWishlist_item_id.
     */
    private String wishlist_id;
    private String wishlist_item_id;
    private String promo;

    private String id;
    private List<PromotionCodesModel> promotionCodes;
    private String video;
    /**
     * Primitive boolean flags start as false, so a flag that was never set reads the same as one
     * set to false, with no way to tell the two apart.
     */
    private boolean isAvailable;
    private boolean isClearance;
    private List<SizeModel> sizes;
    private boolean moreSizeFlag;
    private boolean moreColorFlag;
    /**
     * The field isInWishlist is read by isInWishlist() and written by setInWishlist(), so
     * bean-style tools see a property named inWishlist while field-based tools see isInWishlist;
     * isAvailable, isClearance, isLSP, isOnAir, isOutbid and isSankomProduct split the same way.
     */
    private boolean isInWishlist;
    private String requiredCode;
    
    private DeliveryModel delivery;
    private boolean isLSP;
    /**
     * subTotalPrice is a String and price is a PriceModel; nothing in this class derives one from
     * the other or keeps them in step.
     */
    private String subTotalPrice;
    private PriceModel price;
    private boolean isOnAir;
    private boolean isOutbid;
    private boolean mandateUPSShipping;
    /**
     * qty is a primitive int that reads 0 until set; setQty stores any value, negatives included.
     */
    private int qty;
    
    private List<BidHistoryModel> bidHistory;

    /**
     * This setter appears above its field, which is fine because Java resolves fields across the
     * whole class body; the matching getter isSankomProduct is further down.
     */
    public void setSankomProduct(boolean sankomProduct) {
        isSankomProduct = sankomProduct;
    }
    private boolean isSankomProduct;

    /**
     * Returns 0 if setCurrentServerTime has never been called, since the field is a primitive
     * long.
     */
    public long getCurrentServerTime() {
        return currentServerTime;
    }

    public void setCurrentServerTime(long currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    private long currentServerTime;




    public String getRequiredCode() {
        return requiredCode;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    public String getWishlist_item_id() {
        return wishlist_item_id;
    }

    public void setWishlist_item_id(String wishlist_item_id) {
        this.wishlist_item_id = wishlist_item_id;
    }


    /**
     * Declared mid-class next to its own accessors; like the other String fields it stays null
     * until set.
     */
    private String tryOnImgCategory;

    public String getTryOnImgCategory() {
        return tryOnImgCategory;
    }

    public void setTryOnImgCategory(String tryOnImgCategory) {
        this.tryOnImgCategory = tryOnImgCategory;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }



    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }


    public boolean isInWishlist() {
        return isInWishlist;
    }

    public void setInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    /**
     * features is declared right beside its getter and is null until setFeatures runs.
     */
    private List<FeatureModel> features;
    public List<FeatureModel> getFeatures() {
        return features;
    }

    public void setFeatures(List<FeatureModel> features) {
        this.features = features;
    }

    public List<String> getImages_ar() {
        return images_ar;
    }

    public void setImages_ar(List<String> images_ar) {
        this.images_ar = images_ar;
    }


    public String getAuctionCode() {
        return auctionCode;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }


    public boolean isMoreSizeFlag() {
        return moreSizeFlag;
    }

    public void setMoreSizeFlag(boolean moreSizeFlag) {
        this.moreSizeFlag = moreSizeFlag;
    }

    public boolean isMoreColorFlag() {
        return moreColorFlag;
    }

    public void setMoreColorFlag(boolean moreColorFlag) {
        this.moreColorFlag = moreColorFlag;
    }


    public List<SizeModel> getSizes() {
        return sizes;
    }

    public void setSizes(List<SizeModel> sizes) {
        this.sizes = sizes;
    }

    /**
     * baseOptions holds BaseOptionsModelNew entries, kept apart from sizes and color; no code here
     * links those lists to each other.
     */
    private List<BaseOptionsModelNew> baseOptions;

    public List<BaseOptionsModelNew> getBaseOptions() {
        return baseOptions;
    }

    public void setBaseOptions(List<BaseOptionsModelNew> baseOptions) {
        this.baseOptions = baseOptions;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public List<String> getColor() {
        return color;
    }

    public void setColor(List<String> color) {
        this.color = color;
    }

    public boolean isClearance() {
        return isClearance;
    }

    public void setClearance(boolean clearance) {
        isClearance = clearance;
    }

    public String getSubTotalPrice() {
        return subTotalPrice;
    }

    public void setSubTotalPrice(String subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public PriceModel getPrice() {
        return price;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<PromotionCodesModel> getPromotionCodes() {
        return promotionCodes;
    }

    public void setPromotionCodes(List<PromotionCodesModel> promotionCodes) {
        this.promotionCodes = promotionCodes;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getGenericName() {
        return genericName;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads the flag written by setSankomProduct near the top of the class.
     */
    public boolean isSankomProduct() {
        return isSankomProduct;
    }

    public DeliveryModel getDelivery() {
        return delivery;
    }

    public void setDelivery(DeliveryModel delivery) {
        this.delivery = delivery;
    }

    public BudgetPayModel getBudgetPay() {
        return budgetPay;
    }

    public void setBudgetPay(BudgetPayModel budgetPay) {
        this.budgetPay = budgetPay;
    }

    public boolean isLSP() {
        return isLSP;
    }

    public void setLSP(boolean LSP) {
        isLSP = LSP;
    }

    public String getProductAvailability() {
        return productAvailability;
    }

    public void setProductAvailability(String productAvailability) {
        this.productAvailability = productAvailability;
    }

    public boolean isOnAir() {
        return isOnAir;
    }

    public void setOnAir(boolean onAir) {
        isOnAir = onAir;
    }

    private String onAirMessage;

    public String getOnAirMessage() {
        return onAirMessage;
    }

    public void setOnAirMessage(String onAirMessage) {
        this.onAirMessage = onAirMessage;
    }

    /**
     * This getter sits above the productSetDetails field it returns and yields null until
     * setProductSetDetails runs.
     */
    public List<ProductSetDetail> getProductSetDetails() {
        return productSetDetails;
    }

    public void setProductSetDetails(List<ProductSetDetail> productSetDetails) {
        this.productSetDetails = productSetDetails;
    }

    private List<ProductSetDetail> productSetDetails;

    public ProductAuctionModel getAuction() {
        return auction;
    }

    public void setAuction(ProductAuctionModel auction) {
        this.auction = auction;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public List<String> getBreadcrumbs() {
        return breadcrumbs;
    }

    public void setBreadcrumbs(List<String> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    /**
     * isOutbid is stored separately from auction and bidHistory; nothing here derives it from the
     * bids.
     */
    public boolean isOutbid() {
        return isOutbid;
    }

    public void setOutbid(boolean outbid) {
        isOutbid = outbid;
    }

    public boolean isMandateUPSShipping() {
        return mandateUPSShipping;
    }

    public void setMandateUPSShipping(boolean mandateUPSShipping) {
        this.mandateUPSShipping = mandateUPSShipping;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }


    /**
     * Returns the stored bid history list itself, or null if none was set; nothing here sorts or
     * filters its entries.
     */
    public List<BidHistoryModel> getBidHistory() {
        return bidHistory;
    }

    public void setBidHistory(List<BidHistoryModel> bidHistory) {
        this.bidHistory = bidHistory;
    }
}
