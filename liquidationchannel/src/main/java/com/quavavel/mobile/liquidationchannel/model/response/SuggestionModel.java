/*
 * Names one suggestion group and carries its ProductListInformationModel; ProductModel holds a
 * list of these, so one product response can carry several named product lists.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class SuggestionModel {

	private String name;
	private ProductListInformationModel productListInformation;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ProductListInformationModel getProductListInformation() {
		return productListInformation;
	}

	public void setProductListInformation(ProductListInformationModel productListInformation) {
		this.productListInformation = productListInformation;
	}

}
