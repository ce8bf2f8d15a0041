/*
 * Models a whole cart response as Gson reads it: identifiers (cartCode, guid, orderId), delivery
 * details, pricing summaries, the list of Product entries, promotions, store credit and an applied
 * voucher. Each Product in products carries its own Product_ detail, so item data is reached as
 * getProducts().get(i).getProduct(). DeliveryCost, ProductDiscounts and PromotionListData come
 * from the checkout CartResponsePojo, so this class shares those shapes with the checkout model.
 * No field is computed here, and totals and counts are whatever the JSON holds.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.PromotionListData;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.ProductDiscounts;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.DeliveryCost;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingCartBase {

    @SerializedName("cartCode")
    @Expose
    private String cartCode;
    @SerializedName("deliveryCost")
    @Expose
    private DeliveryCost deliveryCost;
    /**
     * deliveryItemsQuantity comes from its own JSON key and is not counted from products. Nothing
     * here keeps it equal to products.size() or to the sum of the entry quantities.
     */
    @SerializedName("deliveryItemsQuantity")
    @Expose
    private Integer deliveryItemsQuantity;
    @SerializedName("deliveryMode")
    @Expose
    private String deliveryMode;
    @SerializedName("guid")
    @Expose
    private String guid;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * orderSummary and orderSummaryFormatted are separate keys, one an object and the other a
     * list, and neither is built from the other here.
     */
    @SerializedName("orderSummary")
    @Expose
    private OrderSummary orderSummary;
    @SerializedName("orderSummaryFormatted")
    @Expose
    private List<OrderSummaryFormatted> orderSummaryFormatted = null;
    @SerializedName("productDiscounts")
    @Expose
    private ProductDiscounts productDiscounts;
    /**
     * products is null when the key is absent and an empty list for []. getProducts returns this
     * list itself, so adding or removing entries through it changes the cart model.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;
    @SerializedName("promotionListData")
    @Expose
    private PromotionListData promotionListData;
    @SerializedName("shippingData")
    @Expose
    private ShippingData shippingData;
    /**
     * storeCredit and storeCreditUsedPrice are kept as strings exactly as sent. Doing arithmetic
     * with them requires parsing, which throws NumberFormatException on text that is not a number.
     */
    @SerializedName("storeCredit")
    @Expose
    private String storeCredit;
    @SerializedName("storeCreditUsedPrice")
    @Expose
    private String storeCreditUsedPrice;
    @SerializedName("totalSavingPrice")
    @Expose
    private TotalSavingPrice totalSavingPrice;
    /**
     * voucherCode is null when the JSON has no such key. setVoucherCode(null) also clears it,
     * because no setter here checks its argument.
     */
    @SerializedName("voucherCode")
    @Expose
    private String voucherCode;

    public String getCartCode() {
        return cartCode;
    }

    public DeliveryCost getDeliveryCost() {
        return deliveryCost;
    }

    public Integer getDeliveryItemsQuantity() {
        return deliveryItemsQuantity;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getGuid() {
        return guid;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderSummary getOrderSummary() {
        return orderSummary;
    }

    public List<OrderSummaryFormatted> getOrderSummaryFormatted() {
        return orderSummaryFormatted;
    }

    public ProductDiscounts getProductDiscounts() {
        return productDiscounts;
    }

    public List<Product> getProducts() {
        return products;
    }

    public PromotionListData getPromotionListData() {
        return promotionListData;
    }

    public ShippingData getShippingData() {
        return shippingData;
    }

    public String getStoreCredit() {
        return storeCredit;
    }

    public String getStoreCreditUsedPrice() {
        return storeCreditUsedPrice;
    }

    public TotalSavingPrice getTotalSavingPrice() {
        return totalSavingPrice;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public void setDeliveryCost(DeliveryCost deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setDeliveryItemsQuantity(Integer deliveryItemsQuantity) {
        this.deliveryItemsQuantity = deliveryItemsQuantity;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

    public void setOrderSummaryFormatted(List<OrderSummaryFormatted> orderSummaryFormatted) {
        this.orderSummaryFormatted = orderSummaryFormatted;
    }

    public void setProductDiscounts(ProductDiscounts productDiscounts) {
        this.productDiscounts = productDiscounts;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setPromotionListData(PromotionListData promotionListData) {
        this.promotionListData = promotionListData;
    }

    public void setShippingData(ShippingData shippingData) {
        this.shippingData = shippingData;
    }

    public void setStoreCredit(String storeCredit) {
        this.storeCredit = storeCredit;
    }

    public void setStoreCreditUsedPrice(String storeCreditUsedPrice) {
        this.storeCreditUsedPrice = storeCreditUsedPrice;
    }

    public void setTotalSavingPrice(TotalSavingPrice totalSavingPrice) {
        this.totalSavingPrice = totalSavingPrice;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
