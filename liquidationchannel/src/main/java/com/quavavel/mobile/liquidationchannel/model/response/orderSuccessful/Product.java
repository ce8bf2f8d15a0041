/*
 * Describes one entry of the order's product list as Gson maps it from JSON. It pairs an entry
 * number and a quantity with a nested Product_, a TotalPrice and a reservation countdown.
 * Instances sit in the products list of RespOrderSuccessful.
 */
package com.quavavel.mobile.liquidationchannel.model.response.orderSuccessful;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product implements Serializable {

	private final static long serialVersionUID = -387863935155449207L;
	@SerializedName("entryNumber")
	@Expose
	private Integer entryNumber;
	@SerializedName("product")
	@Expose
	private Product_ product;
	@SerializedName("quantity")
	@Expose
	private Integer quantity;
	/**
	 * Read as a whole number of seconds straight from the JSON. Nothing in this class updates it
	 * after parsing, so it stays as received.
	 */
	@SerializedName("secondsRemainingReserveExpire")
	@Expose
	private Integer secondsRemainingReserveExpire;
	/**
	 * Only a nested TotalPrice object is held here; it is not derived from quantity or from the
	 * Product_ price.
	 */
	@SerializedName("totalPrice")
	@Expose
	private TotalPrice totalPrice;

	public Integer getEntryNumber() {
		return entryNumber;
	}

	public void setEntryNumber(Integer entryNumber) {
		this.entryNumber = entryNumber;
	}

	public Product_ getProduct() {
		return product;
	}

	public void setProduct(Product_ product) {
		this.product = product;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getSecondsRemainingReserveExpire() {
		return secondsRemainingReserveExpire;
	}

	public void setSecondsRemainingReserveExpire(Integer secondsRemainingReserveExpire) {
		this.secondsRemainingReserveExpire = secondsRemainingReserveExpire;
	}

	public TotalPrice getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(TotalPrice totalPrice) {
		this.totalPrice = totalPrice;
	}

}
