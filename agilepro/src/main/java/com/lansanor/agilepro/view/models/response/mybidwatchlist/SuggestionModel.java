/*
 * Pairs a suggestion name with a ProductListInformationModel through plain accessors.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class SuggestionModel {
    private String name;
    /**
     * Null until setProductListInformation is called; getProductListInformation returns that same
     * object, not a copy.
     */
    private ProductListInformationModel productListInformation;

    public String getName() {
        return name;
    }


    public ProductListInformationModel getProductListInformation() {
        return productListInformation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductListInformation(ProductListInformationModel productListInformation) {
        this.productListInformation = productListInformation;
    }
}
