/*
 * Carries one product's data as a mutable Serializable bean: private fields, each read by one
 * getter and written by one setter, with no validation or derived values. It gathers catalogue
 * data, price and credit sub-models, cart and stock counts, shipping text, bidding data and
 * display flags in one object. PriceModel, CreditModel, FeatureModel, SizeModel and
 * SpecialProductModel all resolve from this package, since the file imports none of them. Because
 * no method reads more than one field, nothing here keeps related values such as the subtotal and
 * the price strings in step.
 */
package com.lansanor.agilepro.view.models.response.productdetailnormal;

import java.io.Serializable;
import java.util.List;

public class ProductModel implements Serializable {
    private String id;
    private String name;
    private String subtitle;
    private String requiredCode;
    private String description;
    private String option;
    private String itemId;
    private String skuId;
    /**
     * Both image-resource fields are ints that default to 0 when never set; the class stores them
     * without checking that they refer to anything.
     */
    private int itemStatusImageResource;
    private int creditStatusImageResource;
    /**
     * Held by reference: setImage stores the caller's list and getImage returns that same list, so
     * edits made through either side are shared.
     */
    private List<String> image;
    private String promoText;

    private List<FeatureModel> features;
    /**
     * Explicit false initialisers here, and on isAvailable and isSankomProduct, equal the Java
     * default and so change nothing. Only showWishlistIconStatus starts with a non-default value.
     */
    private boolean moreSizeFlag = false;
    private boolean moreColorFlag = false;
    private String badge;
    private String promo;
    private PriceModel price;
    private boolean isAvailable = false;
    /**
     * subtotal is a double, while originalSubTotalPrice and currentSubTotalPrice are Strings;
     * setting one never updates the others.
     */
    private double subtotal;
    /**
     * quantity and currentProductInCart are separate ints, both 0 by default, and no code here
     * compares them or caps one by the other.
     */
    private int quantity;
    private SpecialProductModel specialProductModel;
    private List<SizeModel> sizes;
    private String stock;
    private String productCategory;
    private String originalSubTotalPrice;
    private String currentSubTotalPrice;
    private int currentProductInCart;
    private String shipDay;
    private String shippingTo;
    private String productLink;
    private boolean isFirstBanner;
    private boolean isInWishlist;
    private String videoUrl;
    private String reviewURL;
    /**
     * The bid fields bidderName, bidTimeZone, bidderCount and bidEndTime are plain values with no
     * link to one another. bidTimeZone is text and no code here applies it to bidEndTime.
     */
    private String bidderName;
    private String bidTimeZone;
    private String estimatedDelivery;
    private int bidderCount;
    private boolean isSankomProduct = false;
    private CreditModel credit;
    /**
     * bidEndTime and currentServerTime are longs defaulting to 0, stored without a unit or
     * conversion, so the caller must compute any remaining-time figure from them.
     */
    private long bidEndTime;
    private long currentServerTime;
    /**
     * Starts as true, unlike every other boolean here, so this status reads true until
     * setShowWishlistIconStatus(false) is called.
     */
    private boolean showWishlistIconStatus = true;
    /**
     * forbidAddToCart and stockNotMandatory are only stored; nothing in this class consults them,
     * for example when quantity or stock changes.
     */
    private boolean forbidAddToCart;
    private boolean stockNotMandatory;
    /**
     * stock is text and stockRemaining is an int; the two are independent, so setting one leaves
     * the other unchanged.
     */
    private int stockRemaining;

    public String getBadge() {
        return badge;
    }

    public long getBidEndTime() {
        return bidEndTime;
    }

    public String getBidTimeZone() {
        return bidTimeZone;
    }

    public int getBidderCount() {
        return bidderCount;
    }

    public String getBidderName() {
        return bidderName;
    }

    /**
     * Returns null when setCredit was never called, since credit has no initialiser.
     */
    public CreditModel getCredit() {
        return credit;
    }

    public int getCreditStatusImageResource() {
        return creditStatusImageResource;
    }

    public int getCurrentProductInCart() {
        return currentProductInCart;
    }

    public long getCurrentServerTime() {
        return currentServerTime;
    }

    public String getCurrentSubTotalPrice() {
        return currentSubTotalPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }

    public List<FeatureModel> getFeatures() {
        return features;
    }

    public String getId() {
        return id;
    }

    public List<String> getImage() {
        return image;
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemStatusImageResource() {
        return itemStatusImageResource;
    }

    public String getName() {
        return name;
    }

    public String getOption() {
        return option;
    }

    public String getOriginalSubTotalPrice() {
        return originalSubTotalPrice;
    }

    public PriceModel getPrice() {
        return price;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductLink() {
        return productLink;
    }

    public String getPromo() {
        return promo;
    }

    public String getPromoText() {
        return promoText;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public String getReviewURL() {
        return reviewURL;
    }

    public String getShipDay() {
        return shipDay;
    }

    public String getShippingTo() {
        return shippingTo;
    }

    public List<SizeModel> getSizes() {
        return sizes;
    }

    public String getSkuId() {
        return skuId;
    }

    public SpecialProductModel getSpecialProductModel() {
        return specialProductModel;
    }

    public String getStock() {
        return stock;
    }

    public int getStockRemaining() {
        return stockRemaining;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the stored double as set, 0.0 by default; it is not recomputed from price or
     * quantity.
     */
    public double getSubtotal() {
        return subtotal;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isFirstBanner() {
        return isFirstBanner;
    }

    public boolean isForbidAddToCart() {
        return forbidAddToCart;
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

    public boolean isSankomProduct() {
        return isSankomProduct;
    }

    /**
     * Returns true on a fresh instance because of the field initialiser.
     */
    public boolean isShowWishlistIconStatus() {
        return showWishlistIconStatus;
    }

    public boolean isStockNotMandatory() {
        return stockNotMandatory;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBidEndTime(long bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public void setBidTimeZone(String bidTimeZone) {
        this.bidTimeZone = bidTimeZone;
    }

    public void setBidderCount(int bidderCount) {
        this.bidderCount = bidderCount;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setCredit(CreditModel credit) {
        this.credit = credit;
    }

    public void setCreditStatusImageResource(int creditStatusImageResource) {
        this.creditStatusImageResource = creditStatusImageResource;
    }

    public void setCurrentProductInCart(int currentProductInCart) {
        this.currentProductInCart = currentProductInCart;
    }

    public void setCurrentServerTime(long currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public void setCurrentSubTotalPrice(String currentSubTotalPrice) {
        this.currentSubTotalPrice = currentSubTotalPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEstimatedDelivery(String estimatedDelivery) {
        this.estimatedDelivery = estimatedDelivery;
    }

    public void setFeatures(List<FeatureModel> features) {
        this.features = features;
    }

    public void setFirstBanner(boolean firstBanner) {
        isFirstBanner = firstBanner;
    }

    public void setForbidAddToCart(boolean forbidAddToCart) {
        this.forbidAddToCart = forbidAddToCart;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    /**
     * Named setIsInWishlist, not setInWishlist as in ProductInfoModel, though the getter is still
     * isInWishlist(). Code written against one model's setter therefore does not compile against
     * the other.
     */
    public void setIsInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemStatusImageResource(int itemStatusImageResource) {
        this.itemStatusImageResource = itemStatusImageResource;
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

    public void setOption(String option) {
        this.option = option;
    }

    public void setOriginalSubTotalPrice(String originalSubTotalPrice) {
        this.originalSubTotalPrice = originalSubTotalPrice;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    /**
     * Accepts any int, including zero or negative; no range check is applied.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRequiredCode(String requiredCode) {
        this.requiredCode = requiredCode;
    }

    public void setReviewURL(String reviewURL) {
        this.reviewURL = reviewURL;
    }

    public void setSankomProduct(boolean sankomProduct) {
        isSankomProduct = sankomProduct;
    }

    public void setShipDay(String shipDay) {
        this.shipDay = shipDay;
    }

    public void setShippingTo(String shippingTo) {
        this.shippingTo = shippingTo;
    }

    public void setShowWishlistIconStatus(boolean showWishlistIconStatus) {
        this.showWishlistIconStatus = showWishlistIconStatus;
    }

    public void setSizes(List<SizeModel> sizes) {
        this.sizes = sizes;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpecialProductModel(SpecialProductModel specialProductModel) {
        this.specialProductModel = specialProductModel;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setStockNotMandatory(boolean stockNotMandatory) {
        this.stockNotMandatory = stockNotMandatory;
    }

    /**
     * Stores the int as given; stock and stockNotMandatory are left unchanged.
     */
    public void setStockRemaining(int stockRemaining) {
        this.stockRemaining = stockRemaining;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Stores the text as given, without checking it in any way.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
