/*
 * A plain Gson data holder for one suggestion entry: a link, a product list and the suggestion
 * text, each with a getter and a setter that do no checks.
 */
package com.lansanor.agilepro.view.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSubAutoCompleteModel {
    /**
     * The JSON "link" value lands in id, so getId returns the link.
     */
    @SerializedName("link")
    private String id;

    @SerializedName("products")
    private List<Product> products;

    @SerializedName("suggestion")
    private String sugestion;

    public String getId() {
        return id;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getSugestion() {
        return sugestion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setSugestion(String sugestion) {
        this.sugestion = sugestion;
    }
}
