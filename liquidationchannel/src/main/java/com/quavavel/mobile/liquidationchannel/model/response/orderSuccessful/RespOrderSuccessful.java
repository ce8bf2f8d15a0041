/*
 * Models the full reply to a successful order as Gson maps it from JSON. It holds the order and
 * cart identifiers, delivery and discount details, the list of ordered Product entries, store
 * credit and saving amounts, a formatted summary list and the OrderSummary totals. The structure
 * nests, with each Product holding a Product_ and OrderSummary holding a DeliveryCost_, so one
 * parse of the reply builds the whole tree. Fields are set only by Gson or the plain setters,
 * which store the given references without validation.
 */
package com.quavavel.mobile.liquidationchannel.model.response.orderSuccessful;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RespOrderSuccessful implements Serializable {

	/**
	 * Java serialization of an instance succeeds only if every nested object and list element
	 * reached from these fields is serializable too.
	 */
	private final static long serialVersionUID = -8503257214133385636L;
	@SerializedName("orderId")
	@Expose
	private String orderId;
	@SerializedName("cartCode")
	@Expose
	private String cartCode;
	@SerializedName("guid")
	@Expose
	private String guid;
	/**
	 * Typed as DeliveryCost, not the DeliveryCost_ used inside OrderSummary, so the same key maps
	 * to a different class at each level.
	 */
	@SerializedName("deliveryCost")
	@Expose
	private DeliveryCost deliveryCost;
	@SerializedName("productDiscounts")
	@Expose
	private ProductDiscounts productDiscounts;
	@SerializedName("deliveryItemsQuantity")
	@Expose
	private Integer deliveryItemsQuantity;
	@SerializedName("deliveryMode")
	@Expose
	private String deliveryMode;
	/**
	 * Starts null, and Gson leaves it null when the key is absent, so callers must check before
	 * iterating. An empty JSON array yields an empty list instead.
	 */
	@SerializedName("products")
	@Expose
	private List<Product> products = null;
	@SerializedName("storeCredit")
	@Expose
	private String storeCredit;
	@SerializedName("storeCreditUsedPrice")
	@Expose
	private String storeCreditUsedPrice;
	@SerializedName("totalSavingPrice")
	@Expose
	private String totalSavingPrice;
	/**
	 * Like products, this list stays null unless the key is present, and the setter stores the
	 * caller's list itself.
	 */
	@SerializedName("orderSummaryFormatted")
	@Expose
	private List<OrderSummaryFormatted> orderSummaryFormatted = null;
	@SerializedName("orderSummary")
	@Expose
	private OrderSummary orderSummary;

	/**
	 * Received as a raw string rather than a nested object, so any structure inside it has to be
	 * parsed by the caller.
	 */
	@SerializedName("shippingData")
	@Expose
	private String shippingData;

	@SerializedName("promotionListData")
	@Expose
	private String promotionListData;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCartCode() {
		return cartCode;
	}

	public void setCartCode(String cartCode) {
		this.cartCode = cartCode;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public DeliveryCost getDeliveryCost() {
		return deliveryCost;
	}

	public void setDeliveryCost(DeliveryCost deliveryCost) {
		this.deliveryCost = deliveryCost;
	}

	public ProductDiscounts getProductDiscounts() {
		return productDiscounts;
	}

	public void setProductDiscounts(ProductDiscounts productDiscounts) {
		this.productDiscounts = productDiscounts;
	}

	public Integer getDeliveryItemsQuantity() {
		return deliveryItemsQuantity;
	}

	public void setDeliveryItemsQuantity(Integer deliveryItemsQuantity) {
		this.deliveryItemsQuantity = deliveryItemsQuantity;
	}

	public String getDeliveryMode() {
		return deliveryMode;
	}

	public void setDeliveryMode(String deliveryMode) {
		this.deliveryMode = deliveryMode;
	}

	public List<Product> getProducts() {
		return products;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public String getStoreCreditUsedPrice() {
		return storeCreditUsedPrice;
	}

	public void setStoreCreditUsedPrice(String storeCreditUsedPrice) {
		this.storeCreditUsedPrice = storeCreditUsedPrice;
	}

	public String getTotalSavingPrice() {
		return totalSavingPrice;
	}

	public void setTotalSavingPrice(String totalSavingPrice) {
		this.totalSavingPrice = totalSavingPrice;
	}

	public List<OrderSummaryFormatted> getOrderSummaryFormatted() {
		return orderSummaryFormatted;
	}

	public void setOrderSummaryFormatted(List<OrderSummaryFormatted> orderSummaryFormatted) {
		this.orderSummaryFormatted = orderSummaryFormatted;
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

	public String getShippingData() {
		return shippingData;
	}

	public void setShippingData(String shippingData) {
		this.shippingData = shippingData;
	}

	public String getPromotionListData() {
		return promotionListData;
	}

	public void setPromotionListData(String promotionListData) {
		this.promotionListData = promotionListData;
	}

}
