/*
 * The cart answer that LiveTvcartPOViewModel reads with Gson from raw JSON and hands to the page.
 * When errorAsCart is set, the inherited error field carries an error answer instead. Fields
 * absent from a given call's answer stay null, so which ones are set depends on the call.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

/**
 * The cart as the shopping cart and checkout answer with it: products, totals, addresses, saved cards, shipping methods, coupon and store credit.
 */
public class CartResponseBase extends CommonResponseModel {

    private String id;
    /**
     * Coupon requests send this code back. ApplyCouponcode takes it from the last cart posted to
     * cartResponseModel, and a null code there becomes the text "null" through Kotlin's toString.
     */
    private String cartCode;
    private String deliveryMode;
    private List<Products> products;
    private OrderSummary orderSummary;
    private String storeCredit;
    private String voucherCode;
    private ShippingData shippingData;
    /**
     * address and card are filled only by answers that carry them. The view model sets
     * ischeckoutapicall after getShoppingCartPO and clears it after a shipping method or payment
     * type change, so callers can tell whether these lists came with the cart.
     */
    private List<Address> address;
    private Card card;
    /**
     * With no SerializedName here, Gson maps this field only from a JSON key spelled exactly
     * payemntType.
     */
    private String payemntType;
    private List<Coupenthere> coupenthere;
    private List<Promotionsthere> promotionsthere;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCartCode() {
        return cartCode;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public List<Products> getProducts() {
        return products;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public OrderSummary getOrderSummary() {
        return orderSummary;
    }

    public void setOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

    public String getStoreCredit() {
        return storeCredit;
    }

    public void setStoreCredit(String storeCredit) {
        this.storeCredit = storeCredit;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public ShippingData getShippingData() {
        return shippingData;
    }

    public void setShippingData(ShippingData shippingData) {
        this.shippingData = shippingData;
    }

    public List<Address> getAddress() {
        return address;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public String getPayemntType() {
        return payemntType;
    }

    public void setPayemntType(String payemntType) {
        this.payemntType = payemntType;
    }

    public List<Coupenthere> getCoupenthere() {
        return coupenthere;
    }

    public void setCoupenthere(List<Coupenthere> coupenthere) {
        this.coupenthere = coupenthere;
    }

    public List<Promotionsthere> getPromotionsthere() {
        return promotionsthere;
    }

    public void setPromotionsthere(List<Promotionsthere> promotionsthere) {
        this.promotionsthere = promotionsthere;
    }
}
