/*
 * Carries the totals block of a successful order as Gson maps it from JSON. Amounts arrive as
 * preformatted strings, the item count as a boxed integer, and the delivery cost as a nested
 * DeliveryCost_ object. Each field has only a plain getter and setter with no checks, so any key
 * missing from the response leaves its field null.
 */
package com.quavavel.mobile.liquidationchannel.model.response.orderSuccessful;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderSummary implements Serializable {

	/**
	 * Keeps Java serialization of this class compatible; the whole object serializes only if the
	 * DeliveryCost_ instance held here is serializable too.
	 */
	private final static long serialVersionUID = -701468104958150243L;
	@SerializedName("deliveryCost")
	@Expose
	private DeliveryCost_ deliveryCost;
	@SerializedName("subTotal")
	@Expose
	private String subTotal;
	@SerializedName("totalDiscounts")
	@Expose
	private String totalDiscounts;
	@SerializedName("totalPrice")
	@Expose
	private String totalPrice;
	@SerializedName("totalPriceWithTax")
	@Expose
	private String totalPriceWithTax;
	@SerializedName("totalTax")
	@Expose
	private String totalTax;
	/**
	 * Boxed, so an absent key stays null instead of becoming zero; callers that unbox it must
	 * check for null first.
	 */
	@SerializedName("totalItems")
	@Expose
	private Integer totalItems;

	@SerializedName("formattedTotalPayableAmount")
	@Expose
	private String formattedTotalPayableAmount;

	public DeliveryCost_ getDeliveryCost() {
		return deliveryCost;
	}

	public void setDeliveryCost(DeliveryCost_ deliveryCost) {
		this.deliveryCost = deliveryCost;
	}

	public String getSubTotal() {
		return subTotal;
	}

	public void setSubTotal(String subTotal) {
		this.subTotal = subTotal;
	}

	public String getTotalDiscounts() {
		return totalDiscounts;
	}

	public void setTotalDiscounts(String totalDiscounts) {
		this.totalDiscounts = totalDiscounts;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getTotalPriceWithTax() {
		return totalPriceWithTax;
	}

	public void setTotalPriceWithTax(String totalPriceWithTax) {
		this.totalPriceWithTax = totalPriceWithTax;
	}

	public String getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(String totalTax) {
		this.totalTax = totalTax;
	}

	public Integer getTotalItems() {
		return totalItems;
	}

	public void setTotalItems(Integer totalItems) {
		this.totalItems = totalItems;
	}

	public String getFormattedTotalPayableAmount() {
		return formattedTotalPayableAmount;
	}

	public void setFormattedTotalPayableAmount(String formattedTotalPayableAmount) {
		this.formattedTotalPayableAmount = formattedTotalPayableAmount;
	}

}
