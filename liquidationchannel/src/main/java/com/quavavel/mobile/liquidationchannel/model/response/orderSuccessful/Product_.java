/*
 * Holds the product details nested inside an order entry, as Gson fills them from JSON.
 * Identifiers and name come as strings, emiPrice as both a Double and a preformatted string, and
 * numberOfEmi as a count. It also has three Boolean flags and nested Price and Stock objects. All
 * fields are boxed types, so any key missing from the response leaves null rather than a zero or
 * false default.
 */
package com.quavavel.mobile.liquidationchannel.model.response.orderSuccessful;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product_ implements Serializable {

	private final static long serialVersionUID = 3527299457067364362L;
	@SerializedName("baseProduct")
	@Expose
	private String baseProduct;
	@SerializedName("code")
	@Expose
	private String code;
	/**
	 * The Double and formattedEmiPrice come from separate keys, and nothing here keeps them in
	 * step, so setting one does not change the other.
	 */
	@SerializedName("emiPrice")
	@Expose
	private Double emiPrice;
	@SerializedName("formattedEmiPrice")
	@Expose
	private String formattedEmiPrice;
	/**
	 * The getter is named getIsBudgetPay after the field. Gson reads and writes the field
	 * directly, so the JSON key is fixed by the annotation, not by the accessor names.
	 */
	@SerializedName("isBudgetPay")
	@Expose
	private Boolean isBudgetPay;
	@SerializedName("mandateUPSShipping")
	@Expose
	private Boolean mandateUPSShipping;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("numberOfEmi")
	@Expose
	private Integer numberOfEmi;
	/**
	 * For Java serialization to succeed, the Price and Stock instances held here must be
	 * serializable as well.
	 */
	@SerializedName("price")
	@Expose
	private Price price;
	@SerializedName("purchasable")
	@Expose
	private Boolean purchasable;
	@SerializedName("stock")
	@Expose
	private Stock stock;
	@SerializedName("url")
	@Expose
	private String url;

	public String getBaseProduct() {
		return baseProduct;
	}

	public void setBaseProduct(String baseProduct) {
		this.baseProduct = baseProduct;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Double getEmiPrice() {
		return emiPrice;
	}

	public void setEmiPrice(Double emiPrice) {
		this.emiPrice = emiPrice;
	}

	public String getFormattedEmiPrice() {
		return formattedEmiPrice;
	}

	public void setFormattedEmiPrice(String formattedEmiPrice) {
		this.formattedEmiPrice = formattedEmiPrice;
	}

	public Boolean getIsBudgetPay() {
		return isBudgetPay;
	}

	public void setIsBudgetPay(Boolean isBudgetPay) {
		this.isBudgetPay = isBudgetPay;
	}

	public Boolean getMandateUPSShipping() {
		return mandateUPSShipping;
	}

	public void setMandateUPSShipping(Boolean mandateUPSShipping) {
		this.mandateUPSShipping = mandateUPSShipping;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getNumberOfEmi() {
		return numberOfEmi;
	}

	public void setNumberOfEmi(Integer numberOfEmi) {
		this.numberOfEmi = numberOfEmi;
	}

	public Price getPrice() {
		return price;
	}

	public void setPrice(Price price) {
		this.price = price;
	}

	public Boolean getPurchasable() {
		return purchasable;
	}

	public void setPurchasable(Boolean purchasable) {
		this.purchasable = purchasable;
	}

	public Stock getStock() {
		return stock;
	}

	public void setStock(Stock stock) {
		this.stock = stock;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
