/*
 * Binds the shop API's cart answer with Gson: identifiers, entries, prices and store credit as
 * text, coupons, delivery, addresses, card and a status code. The class has a twenty-argument
 * constructor and no no-argument one, so Gson creates instances without running any constructor.
 * Keys absent from the JSON leave object fields null and boolean fields false. Every getter
 * returns its field as stored, with no copy or default. The last five fields come only from JSON,
 * since they have getters but no setter and no constructor parameter.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson also binds the fields this class inherits from CommonResponseModel, so one JSON object
 * fills both levels.
 */
public final class CartResponseBase extends CommonResponseModel {

     @SerializedName("orderId")
    private String orderId;
     /**
      * Gson skips a JSON null for a primitive field, so a null value leaves this false, just as a
      * missing key does.
      */
     @SerializedName("phoneNoUpdated")
    private boolean phoneNoUpdated;
     /**
      * cartCode and guid come from separate keys and are stored separately; nothing in this class
      * derives one from the other.
      */
     @SerializedName("cartCode")
    private String cartCode;
     @SerializedName("guid")
    private String guid;
     @SerializedName("productDiscounts")
    private ProductDiscounts productDiscounts;
     @SerializedName("deliveryMode")
    private String deliveryMode;
     @SerializedName("deliveryCountry")
    private String deliveryCountry;
     /**
      * Quantity is held as text; nothing in this class checks that it is a number.
      */
     @SerializedName("deliveryItemsQuantity")
    private String deliveryItemsQuantity;
     /**
      * products and entry are two lists of the same element type bound from different keys, so
      * filling one never fills the other.
      */
     @SerializedName("products")
    private List<Products> products;
     @SerializedName("orderSummary")
    private OrderSummary orderSummary;
     /**
      * storeCredit and storeCreditUsedPrice are kept as text exactly as received; this class does
      * no parsing or arithmetic on them.
      */
     @SerializedName("storeCredit")
    private String storeCredit;
     @SerializedName("voucherCode")
    private String voucherCode;
     @SerializedName("couponMessage")
    private String couponMessage;
     @SerializedName("shippingData")
    private ShippingData shippingData;
     /**
      * Final with no setter, so only the constructor or Gson's reflective write sets it.
      */
     @SerializedName("promotionListData")
    private final PromotionListData promotionListData;
     /**
      * The wildcard lets the constructor and setter take a list of any Address subtype.
      */
     @SerializedName("address")
    private List<? extends Address> address;
     @SerializedName("card")
    private Card card;
     @SerializedName("storeCreditUsedPrice")
    private String storeCreditUsedPrice;
     /**
      * The element type is the class saveForLater, which shares its name with this field; Java
      * keeps type names and field names apart, so both resolve.
      */
     @SerializedName("saveForLater")
    private List<saveForLater> saveForLater;
     /**
      * Field and JSON key both keep the "is" prefix; the accessors are isRemoveCoupon and
      * setRemoveCoupon.
      */
     @SerializedName("isRemoveCoupon")
    private  boolean isRemoveCoupon;


    /**
     * Returns the stored list itself, cast to List<Address> with no copy, so changes made through
     * it reach this object.
     */
    public final List<Address> getAddress() {
        // Generics are erased, so this unchecked cast adds no runtime check; reading elements as
        // Address holds because the field only admits Address or its subtypes.
        return (List<Address>) this.address;
    }

    public final Card getCard() {
        return this.card;
    }

    public final String getCartCode() {
        return this.cartCode;
    }

    public final String getCouponMessage() {
        return this.couponMessage;
    }

    public final String getDeliveryCountry() {
        return this.deliveryCountry;
    }

    public final String getDeliveryItemsQuantity() {
        return this.deliveryItemsQuantity;
    }

    public final String getDeliveryMode() {
        return this.deliveryMode;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final OrderSummary getOrderSummary() {
        return this.orderSummary;
    }

    /**
     * This getter uses the get prefix for a boolean, while isRemoveCoupon uses is, so callers meet
     * both styles on this class.
     */
    public final boolean getPhoneNoUpdated() {
        return this.phoneNoUpdated;
    }

    public final ProductDiscounts getProductDiscounts() {
        return this.productDiscounts;
    }

    public final List<Products> getProducts() {
        return this.products;
    }

    public final PromotionListData getPromotionListData() {
        return this.promotionListData;
    }

    public final List<saveForLater> getSaveForLater() {
        return this.saveForLater;
    }

    public final ShippingData getShippingData() {
        return this.shippingData;
    }

    public final String getStoreCredit() {
        return this.storeCredit;
    }

    public final String getStoreCreditUsedPrice() {
        return this.storeCreditUsedPrice;
    }

    public final String getVoucherCode() {
        return this.voucherCode;
    }

    public final boolean isRemoveCoupon() {
        return this.isRemoveCoupon;
    }

    /**
     * The list is stored as given, not copied.
     */
    public final void setAddress(List<? extends Address> address) {
        this.address = address;
    }

    public final void setCard(Card card) {
        this.card = card;
    }

    public final void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public final void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public final void setDeliveryCountry(String deliveryCountry) {
        this.deliveryCountry = deliveryCountry;
    }

    public final void setDeliveryItemsQuantity(String deliveryItemsQuantity) {
        this.deliveryItemsQuantity = deliveryItemsQuantity;
    }

    public final void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

    public final void setPhoneNoUpdated(boolean phoneNoUpdated) {
        this.phoneNoUpdated = phoneNoUpdated;
    }

    public final void setProductDiscounts(ProductDiscounts productDiscounts) {
        this.productDiscounts = productDiscounts;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getProducts.
     */
    public final void setProducts(List<Products> products) {
        this.products = products;
    }

    public final void setRemoveCoupon(boolean isRemoveCoupon) {
        this.isRemoveCoupon = isRemoveCoupon;
    }

    public final void setSaveForLater(List<saveForLater> saveForLater) {
        this.saveForLater = saveForLater;
    }

    public final void setShippingData(ShippingData shippingData) {
        this.shippingData = shippingData;
    }

    public final void setStoreCredit(String storeCredit) {
        this.storeCredit = storeCredit;
    }

    public final void setStoreCreditUsedPrice(String storeCreditUsedPrice) {
        this.storeCreditUsedPrice = storeCreditUsedPrice;
    }

    public final void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
    /**
     * Parameters follow field order.
     */
    public CartResponseBase(String orderId, boolean phoneNoUpdated, String cartCode, String guid, ProductDiscounts productDiscounts, String deliveryMode, String deliveryCountry, String deliveryItemsQuantity, List<Products> products, OrderSummary orderSummary, String storeCredit, String voucherCode, String couponMessage, ShippingData shippingData, PromotionListData promotionListData, List<? extends Address> address, Card card, String storeCreditUsedPrice, List<saveForLater> saveForLater, boolean isRemoveCoupon) {
        // Each parameter is assigned to the field of the same name with no copy or check, so any
        // lists passed in stay shared with the caller.
        this.orderId = orderId;
        this.phoneNoUpdated = phoneNoUpdated;
        this.cartCode = cartCode;
        this.guid = guid;
        this.productDiscounts = productDiscounts;
        this.deliveryMode = deliveryMode;
        this.deliveryCountry = deliveryCountry;
        this.deliveryItemsQuantity = deliveryItemsQuantity;
        this.products = products;
        this.orderSummary = orderSummary;
        this.storeCredit = storeCredit;
        this.voucherCode = voucherCode;
        this.couponMessage = couponMessage;
        this.shippingData = shippingData;
        this.promotionListData = promotionListData;
        this.address = address;
        this.card = card;
        this.storeCreditUsedPrice = storeCreditUsedPrice;
        this.saveForLater = saveForLater;
        this.isRemoveCoupon = isRemoveCoupon;
    }


    /** The coupons applied to the cart (the auction payment page shows its promo line for them). */
    @SerializedName("appliedCouponsApi")
    private List<String> appliedCouponsApi;
    /** The country of the app's market; its short iso code picks the payment page's card fields. */
    @SerializedName("mobileCountry")
    private MobileCountry mobileCountry;
    /** The entries to review before payment. */
    @SerializedName("entry")
    private List<Products> entry;
    /** Whether the cart may be paid by instalments. */
    @SerializedName("emiEligible")
    private boolean emiEligible;
    /** "000" when the answer is a success. */
    @SerializedName("statuscode")
    private String statuscode;

    /**
     * Returns the list as stored; an empty JSON array gives an empty list, which is distinct from
     * the null of a missing key.
     */
    public final List<String> getAppliedCouponsApi() {
        return this.appliedCouponsApi;
    }

    /**
     * Gson fills the Kotlin MobileCountry by reflection, so its isoCodeShort can be null despite
     * its non-null type when that inner key is missing.
     */
    public final MobileCountry getMobileCountry() {
        return this.mobileCountry;
    }

    public final List<Products> getEntry() {
        return this.entry;
    }

    /**
     * A cart whose JSON says false and one that omits the key look the same to callers.
     */
    public final boolean getEmiEligible() {
        return this.emiEligible;
    }

    /**
     * Gson reads a JSON number into this String as its text, so a numeric 0 arrives as "0", which
     * does not equal "000"; compare the whole string.
     */
    public final String getStatuscode() {
        return this.statuscode;
    }
}
