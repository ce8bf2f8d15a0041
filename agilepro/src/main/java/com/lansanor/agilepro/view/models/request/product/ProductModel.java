/*
 * Holds one product's data as a mutable bean: catalog details, pricing through PriceModel and
 * CreditModel, option and size lists, auction bid fields, wishlist and cart fields, and display
 * flags. Callers fill it through setters and read it back through getters. Apart from the field
 * initialisers, no method derives one field from another, so callers must keep related values such
 * as stock and stockRemaining, or subtotal and the subtotal strings, in step. Identity rests on
 * skuId alone: equals and hashCode ignore every other field, so two instances with the same SKU
 * count as the same product in collections.
 */
package com.lansanor.agilepro.view.models.request.product;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.PromotionCodesModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Serializable, so the whole product, with its CreditModel and PriceModel, can go through Java
 * serialization; every object reachable from its fields must also be serializable, or writeObject
 * throws NotSerializableException.
 */
public class ProductModel implements Serializable {

    private String auctionCode;
    private String badge;
    private List<BaseOptionsModelNew> baseOptions;
    /**
     * bidEndTime and currentServerTime are stored as given; this class neither converts them nor
     * compares them.
     */
    private long bidEndTime;
    private String bidTimeZone;
    private int bidderCount;
    private String bidderName;
    /**
     * choices is public, so code can replace or edit the map without the setter; getChoices
     * returns the same HashMap instance, and edits made through it change this product.
     */
    public HashMap<String, ArrayList<String>> choices; // product choices
    /**
     * credit stays null until setCredit is called, so readers must handle a product with no credit
     * data.
     */
    private CreditModel credit; // product credit
    /**
     * The int fields default to 0 until set, so 0 here cannot be told apart from an explicitly
     * stored 0.
     */
    private int creditStatusImageResource;
    private int currentProductInCart;
    private long currentServerTime;
    private String currentSubTotalPrice;
    private String customer;
    private String description;
    private String estimatedDelivery;
    private List<FeatureModel> features;
    private String genericName;
    private String id;
    private List<String> image;
    private String itemId;
    private int itemStatusImageResource;
    private String name;
    private String option;
    private String originalSubTotalPrice;
    /**
     * price stays null until setPrice is called; code that reads getPrice().getSale() needs a null
     * check first.
     */
    private PriceModel price;
    private String productCategory;
    private String productLink;
    private String promo;
    private String promoText;
    /**
     * quantity is stored without a bounds check, so zero or negative values are accepted.
     */
    private int quantity;
    /**
     * rating and reviewCount are kept as strings; nothing here parses them into numbers.
     */
    private String rating;
    private String requiredCode;
    private String reviewCount;
    private String reviewURL;
    /**
     * Despite its name, this is a public data field rather than a method; getSetSelectedOption and
     * setSetSelectedOption read and write it, and outside code can also assign it directly.
     */
    public String setSelectedOption;
    private String shipDay;
    private String shippingTo;
    private List<SizeModel> sizes;
    /**
     * skuId is the only field used by equals and hashCode.
     */
    private String skuId;
    private String stock;
    /**
     * stockRemaining and the stock string are separate fields, and setting one does not update the
     * other.
     */
    private int stockRemaining;
    private String subtitle;
    /**
     * The numeric subtotal is stored apart from currentSubTotalPrice and originalSubTotalPrice;
     * none of the three is computed from the others.
     */
    private double subtotal;
    private String videoUrl;
    private List<BaseOptionsModelNew> wishlistBaseOptions;
    private String wishlist_id;
    private String wishlist_item_id;
    /**
     * setSelectedChoice is private, unlike setSelectedOption, so it can be reached only through
     * its getter and setter.
     */
    private String setSelectedChoice;
    /**
     * The boolean flags without an initialiser default to false.
     */
    private boolean isAvailable;
    private boolean isFirstBanner;
    private boolean isGoneNotifyme;
    private boolean isInWishlist;
    private boolean isSankomProduct;
    private boolean forbidAddToCart;
    private boolean isClearance = false;
    private boolean moreSizeFlag = false;
    private boolean moreColorFlag = false;
    /**
     * showWishlistIconStatus is the only flag that starts as true, so the wishlist icon status is
     * on unless a caller turns it off.
     */
    private boolean showWishlistIconStatus = true;
    private boolean stockNotMandatory;
    private String statusOfAuction;
    /**
     * tanjiblee starts as false and changes only through setTanjiblee.
     */
    private boolean tanjiblee = false;

    public String getAuctionCode() {
        return auctionCode;
    }

    public String getBadge() {
        return badge;
    }

    /**
     * The list getters return the stored reference, so a caller that adds to or removes from the
     * returned list changes this product's list.
     */
    public List<BaseOptionsModelNew> getBaseOptions() {
        return baseOptions;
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
     * This is the same map that the public choices field holds.
     */
    public HashMap<String, ArrayList<String>> getChoices() {
        return choices;
    }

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

    public String getCustomer() {
        return customer;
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

    public String getGenericName() {
        return genericName;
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

    public String getRating() {
        return rating;
    }

    public String getRequiredCode() {
        return requiredCode;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public String getReviewURL() {
        return reviewURL;
    }

    public String getSetSelectedChoice() {
        return setSelectedChoice;
    }

    public String getSetSelectedOption() {
        return setSelectedOption;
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

    public String getStock() {
        return stock;
    }

    public int getStockRemaining() {
        return stockRemaining;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<BaseOptionsModelNew> getWishlistBaseOptions() {
        return wishlistBaseOptions;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public String getWishlist_item_id() {
        return wishlist_item_id;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isFirstBanner() {
        return isFirstBanner;
    }

    public boolean isGoneNotifyme() {
        return isGoneNotifyme;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public boolean isSankomProduct() {
        return isSankomProduct;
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

    public void setChoices(HashMap<String, ArrayList<String>> choices) {
        this.choices = choices;
    }

    public boolean isClearance() {
        return isClearance;
    }

    public void setClearance(boolean clearance) {
        isClearance = clearance;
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

    public void setCustomer(String customer) {
        this.customer = customer;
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

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public void setGoneNotifyme(boolean goneNotifyme) {
        isGoneNotifyme = goneNotifyme;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    /**
     * The setter is named setIsInWishlist, but it writes the same isInWishlist field that
     * isInWishlist() reads.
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
     * This setter stores any int without validation.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

    public void setReviewURL(String reviewURL) {
        this.reviewURL = reviewURL;
    }

    public void setSankomProduct(boolean sankomProduct) {
        isSankomProduct = sankomProduct;
    }

    public void setSetSelectedChoice(String setSelectedChoice) {
        this.setSelectedChoice = setSelectedChoice;
    }

    public void setSetSelectedOption(String setSelectedOption) {
        this.setSelectedOption = setSelectedOption;
    }

    public void setShipDay(String shipDay) {
        this.shipDay = shipDay;
    }

    public void setShippingTo(String shippingTo) {
        this.shippingTo = shippingTo;
    }

    public void setSizes(List<SizeModel> sizes) {
        this.sizes = sizes;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setStockRemaining(int stockRemaining) {
        this.stockRemaining = stockRemaining;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWishlistBaseOptions(List<BaseOptionsModelNew> wishlistBaseOptions) {
        this.wishlistBaseOptions = wishlistBaseOptions;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    public void setWishlist_item_id(String wishlist_item_id) {
        this.wishlist_item_id = wishlist_item_id;
    }

    public boolean isForbidAddToCart() {
        return forbidAddToCart;
    }

    public void setForbidAddToCart(boolean forbidAddToCart) {
        this.forbidAddToCart = forbidAddToCart;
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

    public boolean isShowWishlistIconStatus() {
        return showWishlistIconStatus;
    }

    public void setShowWishlistIconStatus(boolean showWishlistIconStatus) {
        this.showWishlistIconStatus = showWishlistIconStatus;
    }

    public boolean isStockNotMandatory() {
        return stockNotMandatory;
    }

    public void setStockNotMandatory(boolean stockNotMandatory) {
        this.stockNotMandatory = stockNotMandatory;
    }

    /**
     * promotionCodes is declared after many accessors but is an ordinary instance field; it stays
     * null until setPromotionCodes is called.
     */
    private List<PromotionCodesModel> promotionCodes;

    public List<PromotionCodesModel> getPromotionCodes() {
        return promotionCodes;
    }

    public void setPromotionCodes(List<PromotionCodesModel> promotionCodes) {
        this.promotionCodes = promotionCodes;
    }

    /**
     * isNotified starts as false and changes only through setNotified.
     */
    private boolean isNotified = false;

    public boolean isTanjiblee() {
        return tanjiblee;
    }

    public void setTanjiblee(boolean tanjiblee) {
        this.tanjiblee = tanjiblee;
    }

    public boolean isNotified() {
        return isNotified;
    }

    public void setNotified(boolean notified) {
        isNotified = notified;
    }

    @Override
    public int hashCode() {
        return Objects.hash(skuId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProductModel)) return false;
        ProductModel productModel = (ProductModel) obj;
        return Objects.equals(this.skuId, productModel.skuId);
    }

    public String getStatusOfAuction() {
        return statusOfAuction;
    }

    public void setStatusOfAuction(String statusOfAuction) {
        this.statusOfAuction = statusOfAuction;
    }

    /**
     * specialProductModel is null until set; its type comes from this package, since no import
     * names it.
     */
    private SpecialProductModel specialProductModel;

    public SpecialProductModel getSpecialProductModel() {
        return specialProductModel;
    }

    public void setSpecialProductModel(SpecialProductModel specialProductModel) {
        this.specialProductModel = specialProductModel;
    }
}
