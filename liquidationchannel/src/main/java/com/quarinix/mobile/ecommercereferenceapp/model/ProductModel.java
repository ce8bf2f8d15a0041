/*
 * Holds everything the app keeps about one product in a single mutable, Serializable bean:
 * identity, text, images, price and credit, stock, delivery, auction bidding, cart and wishlist
 * state. Every field is set and read through plain accessors, and no method computes, validates or
 * links one value to another. Related values, such as the numeric subtotal and the subtotal
 * strings, or the stock string and stockRemaining, stay consistent only if callers set them
 * together. Most fields start at Java defaults; showWishlistIconStatus alone starts true.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the nested PriceModel, CreditModel and SpecialProductModel and
 * the elements of the feature and size lists, so every non-null one of them must be Serializable.
 */
public class ProductModel implements Serializable {
    private String id;
    private String name;
    private String subtitle;
    private PriceModel price;
    private List<String> image;
    private String description;
    private String productLink;
    /**
     * Stock is kept as text, alongside the int stockRemaining and the stockNotMandatory flag; the
     * three are set independently.
     */
    private String stock;
    private int quantity;
    private List<FeatureModel> features;
    private List<SizeModel> sizes;
    private String estimatedDelivery;
    private String shipDay;
    private String shippingTo;
    private String requiredCode;
    private boolean moreSizeFlag = false;
    private boolean moreColorFlag = false;
    /**
     * Numeric subtotal; currentSubTotalPrice and originalSubTotalPrice hold separate text values
     * that are not derived from it.
     */
    private double subtotal;
    /**
     * An int kept as given and 0 until set; creditStatusImageResource works the same way.
     */
    private int itemStatusImageResource;
    private String videoUrl;
    private String skuId;
    private String promoText;
    private SpecialProductModel specialProductModel;
    private boolean isAvailable = false;
    private int bidderCount;
    private String bidderName;
    /**
     * bidEndTime and currentServerTime are raw longs with no unit fixed here; code that compares
     * them, such as a countdown, must take both from the same clock and in the same unit.
     */
    private long bidEndTime;
    private long currentServerTime;
    private String bidTimeZone;
    private String productCategory;
    private String option;
    private String itemId;
    private int stockRemaining;
    private boolean stockNotMandatory;
    private boolean isFirstBanner;
    private String reviewURL;
    private String promo;
    private boolean forbidAddToCart;
    private int currentProductInCart;
    private String currentSubTotalPrice;
    private String originalSubTotalPrice;
    private String badge;
    private CreditModel credit;
    private int creditStatusImageResource;
    private boolean isInWishlist;
    /**
     * The only field initialised to true; until setShowWishlistIconStatus(false) is called,
     * isShowWishlistIconStatus() returns true.
     */
    private boolean showWishlistIconStatus = true;
    private boolean isSankomProduct;

    /**
     * Plain flag, false until setSankomProduct(true); no other member of this class reads it.
     */
    public boolean isSankomProduct() {
        return isSankomProduct;
    }

    public void setSankomProduct(boolean sankomProduct) {
        isSankomProduct = sankomProduct;
    }

    public boolean isFirstBanner() {
        return isFirstBanner;
    }

    public void setFirstBanner(boolean firstBanner) {
        this.isFirstBanner = firstBanner;
    }

    /**
     * skuId and id are stored separately; neither is derived from the other or from itemId.
     */
    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this product; setImage
     * likewise keeps the caller's list.
     */
    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Null until setPrice is called; callers reading retail or sale must check for that first.
     */
    public PriceModel getPrice() {
        return price;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public String getProductLink() {
        return productLink;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Quantity is independent of currentProductInCart; setting one never updates the other.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<FeatureModel> getFeatures() {
        return features;
    }

    public void setFeatures(List<FeatureModel> features) {
        this.features = features;
    }

    /**
     * Same list reference as stored; may be null when no sizes were set.
     */
    public List<SizeModel> getSizes() {
        return sizes;
    }

    public void setSizes(List<SizeModel> sizes) {
        this.sizes = sizes;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }

    public void setEstimatedDelivery(String estimatedDelivery) {
        this.estimatedDelivery = estimatedDelivery;
    }

    public String getShipDay() {
        return shipDay;
    }

    public void setShipDay(String shipDay) {
        this.shipDay = shipDay;
    }

    public String getShippingTo() {
        return shippingTo;
    }

    public void setShippingTo(String shippingTo) {
        this.shippingTo = shippingTo;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    /**
     * Starts false; nothing in this class compares it with the size of the sizes list.
     */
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

    /**
     * Defaults to 0.0, so an unset subtotal reads as zero.
     */
    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public int getItemStatusImageResource() {
        return itemStatusImageResource;
    }

    public void setItemStatusImageResource(int itemStatusImageResource) {
        this.itemStatusImageResource = itemStatusImageResource;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public SpecialProductModel getSpecialProductModel() {
        return specialProductModel;
    }

    public void setSpecialProductModel(SpecialProductModel specialProductModel) {
        this.specialProductModel = specialProductModel;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * Only this setter changes the flag; it starts false, so a product built without calling it
     * reads as not available.
     */
    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public int getBidderCount() {
        return bidderCount;
    }

    public void setBidderCount(int bidderCount) {
        this.bidderCount = bidderCount;
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    /**
     * Raw value as set; 0 when no bid end time was given.
     */
    public long getBidEndTime() {
        return bidEndTime;
    }

    public void setBidEndTime(long bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    /**
     * Kept as text and never applied to bidEndTime here; any zone conversion is up to the caller.
     */
    public String getBidTimeZone() {
        return bidTimeZone;
    }

    public void setBidTimeZone(String bidTimeZone) {
        this.bidTimeZone = bidTimeZone;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getStockRemaining() {
        return stockRemaining;
    }

    /**
     * No bounds check, so a negative count is stored as given.
     */
    public void setStockRemaining(int stockRemaining) {
        this.stockRemaining = stockRemaining;
    }

    public boolean isStockNotMandatory() {
        return stockNotMandatory;
    }

    public void setStockNotMandatory(boolean stockNotMandatory) {
        this.stockNotMandatory = stockNotMandatory;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getReviewURL() {
        return reviewURL;
    }

    public void setReviewURL(String reviewURL) {
        this.reviewURL = reviewURL;
    }

    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    /**
     * Only a stored flag; this class does not stop anything from being added to a cart, so callers
     * must read it.
     */
    public boolean isForbidAddToCart() {
        return forbidAddToCart;
    }

    public void setForbidAddToCart(boolean forbidAddToCart) {
        this.forbidAddToCart = forbidAddToCart;
    }

    public int getCurrentProductInCart() {
        return currentProductInCart;
    }

    /**
     * Plain count as given; not checked against stockRemaining or quantity.
     */
    public void setCurrentProductInCart(int currentProductInCart) {
        this.currentProductInCart = currentProductInCart;
    }

    public String getCurrentSubTotalPrice() {
        return currentSubTotalPrice;
    }

    public void setCurrentSubTotalPrice(String currentSubTotalPrice) {
        this.currentSubTotalPrice = currentSubTotalPrice;
    }

    public String getOriginalSubTotalPrice() {
        return originalSubTotalPrice;
    }

    public void setOriginalSubTotalPrice(String originalSubTotalPrice) {
        this.originalSubTotalPrice = originalSubTotalPrice;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    /**
     * Null until setCredit is called, so callers need a null check before calling isCredit().
     */
    public CreditModel getCredit() {
        return credit;
    }

    public void setCredit(CreditModel credit) {
        this.credit = credit;
    }

    public int getCreditStatusImageResource() {
        return creditStatusImageResource;
    }

    public void setCreditStatusImageResource(int creditStatusImageResource) {
        this.creditStatusImageResource = creditStatusImageResource;
    }

    /**
     * 0 until set; meaningful only against a bidEndTime given in the same unit.
     */
    public long getCurrentServerTime() {
        return currentServerTime;
    }

    public void setCurrentServerTime(long currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    /**
     * Starts false; only this setter changes it.
     */
    public void setIsInWishlist(boolean isInWishlist) {
        this.isInWishlist = isInWishlist;
    }

    public boolean isShowWishlistIconStatus() {
        return showWishlistIconStatus;
    }

    public void setShowWishlistIconStatus(boolean showWishlistIconStatus) {
        this.showWishlistIconStatus = showWishlistIconStatus;
    }
}
