/*
 * Holds the search autocomplete reply. Gson fills products from the JSON "products" array and
 * searchSubAutoCompleteModels from "suggestions", in addition to whatever CommonResponseModel
 * carries.
 */
package com.lansanor.agilepro.view.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAutoCompleteResponseModel extends CommonResponseModel {

    @SerializedName("products")
    private List<Product> products;
    /**
     * Gson matches the "suggestions" key, not the field name, so the field can be renamed without
     * changing what is read.
     */
    @SerializedName("suggestions")
    private List<SearchAutoCompleteModel> searchSubAutoCompleteModels;

    public List<Product> getProducts() {
        return products;
    }

    public List<SearchAutoCompleteModel> getSearchSubAutoCompleteModels() {
        return searchSubAutoCompleteModels;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setSearchSubAutoCompleteModels(List<SearchAutoCompleteModel> searchSubAutoCompleteModels) {
        this.searchSubAutoCompleteModels = searchSubAutoCompleteModels;
    }
}
