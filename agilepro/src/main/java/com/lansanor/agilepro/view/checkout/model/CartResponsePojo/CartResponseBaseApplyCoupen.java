/*
 * Carries a checkout cart payload whose fields Gson fills by the keys in each @SerializedName, on
 * top of whatever CommonResponseModel adds. Values enter either through the thirteen-argument
 * constructor or through the setters. Every getter hands back the stored reference with no copy,
 * check or conversion. Apart from address, whose getter narrows the wildcard type, no field is
 * transformed between storage and retrieval.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Narrower cart response using the same keys as CartResponseBase minus phoneNoUpdated,
 * deliveryCountry, deliveryItemsQuantity, couponMessage, storeCreditUsedPrice, saveForLater and
 * isRemoveCoupon. Those keys are not read into it. There is no no-argument constructor, so with
 * Gson's default setup parsing skips the constructor and absent keys leave fields null.
 */
public final class CartResponseBaseApplyCoupen extends CommonResponseModel {

     /**
      * Identifiers are kept as the raw strings from the payload; nothing here parses or compares
      * them.
      */
     @SerializedName("orderId")
    private String orderId;
     @SerializedName("cartCode")
    private String cartCode;
     @SerializedName("guid")
    private String guid;
     @SerializedName("productDiscounts")
    private ProductDiscounts productDiscounts;
     @SerializedName("deliveryMode")
    private String deliveryMode;
     @SerializedName("products")
    private List<Products> products;
     @SerializedName("orderSummary")
    private OrderSummary orderSummary;
     /**
      * storeCredit is held as a String, so any amount arithmetic must parse it elsewhere; an
      * absent key leaves it null rather than zero.
      */
     @SerializedName("storeCredit")
    private String storeCredit;
     @SerializedName("voucherCode")
    private String voucherCode;

     @SerializedName("shippingData")
    private ShippingData shippingData;
     /**
      * Final with no setter; only the constructor or Gson's reflective write sets it.
      */
     @SerializedName("promotionListData")
    private final PromotionListData promotionListData;
     /**
      * The wildcard lets the setter and the constructor accept a list of any Address subtype; Gson
      * resolves the wildcard to its bound, so parsed elements are built as Address.
      */
     @SerializedName("address")
    private List<? extends Address> address;
     @SerializedName("card")
    private Card card;


    /**
     * Returns the stored list, cast to List<Address> without a copy, so edits through it change
     * this object.
     */
    public final List<Address> getAddress() {
        // The unchecked cast only changes the static type: reading elements as Address always
        // holds, but adding through the result can put a plain Address into a list the caller
        // built for a narrower subtype.
        return (List<Address>) this.address;
    }

    public final Card getCard() {
        return this.card;
    }

    public final String getCartCode() {
        return this.cartCode;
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


    public final ProductDiscounts getProductDiscounts() {
        return this.productDiscounts;
    }

    public final List<Products> getProducts() {
        return this.products;
    }

    public final PromotionListData getPromotionListData() {
        return this.promotionListData;
    }


    public final ShippingData getShippingData() {
        return this.shippingData;
    }

    public final String getStoreCredit() {
        return this.storeCredit;
    }


    public final String getVoucherCode() {
        return this.voucherCode;
    }



    /**
     * Stores the caller's list itself, so later changes to that list show through getAddress.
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



    public final void setProductDiscounts(ProductDiscounts productDiscounts) {
        this.productDiscounts = productDiscounts;
    }

    /**
     * As with address, the list is kept by reference.
     */
    public final void setProducts(List<Products> products) {
        this.products = products;
    }



    public final void setShippingData(ShippingData shippingData) {
        this.shippingData = shippingData;
    }

    public final void setStoreCredit(String storeCredit) {
        this.storeCredit = storeCredit;
    }



    public final void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    /**
     * Assigns each argument to its matching field with no null checks or copies; passing null for
     * any argument leaves that getter returning null.
     */
    public CartResponseBaseApplyCoupen(String orderId, String cartCode, String guid, ProductDiscounts productDiscounts, String deliveryMode, List<Products> products, OrderSummary orderSummary, String storeCredit, String voucherCode, ShippingData shippingData, PromotionListData promotionListData, List<? extends Address> address, Card card) {


        this.orderId = orderId;
        this.cartCode = cartCode;
        this.guid = guid;
        this.productDiscounts = productDiscounts;
        this.deliveryMode = deliveryMode;
        this.products = products;
        this.orderSummary = orderSummary;
        this.storeCredit = storeCredit;
        this.voucherCode = voucherCode;
        this.shippingData = shippingData;
        // Being final, promotionListData must be assigned here; leaving this line out would stop
        // the class compiling.
        this.promotionListData = promotionListData;
        this.address = address;
        this.card = card;

    }

}
