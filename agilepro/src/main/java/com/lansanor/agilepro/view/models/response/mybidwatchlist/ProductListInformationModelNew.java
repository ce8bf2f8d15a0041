/*
 * Holds one page of a product listing read through Gson, with page and product totals, a name, a
 * wishlist flag, ProductModelNew entries, and filter and sort lists. It has no isLSP key;
 * per-product flags live in each ProductModelNew.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListInformationModelNew {

    @Expose
    @SerializedName("totalPages")
    private int totalPages;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("isInWishlist")
    private boolean isInWishlist;

    @Expose
    @SerializedName("totalProduct")
    private int totalProduct;

    /**
     * Key "products" fills a list of ProductModelNew; it stays null if the JSON lacks the key.
     */
    @Expose
    @SerializedName("products")
    private List<ProductModelNew> products;


    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public void setInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    public int getTotalProduct() {
        return totalProduct;
    }

    public void setTotalProduct(int totalProduct) {
        this.totalProduct = totalProduct;
    }

    public List<ProductModelNew> getProducts() {
        return products;
    }

    public void setProducts(List<ProductModelNew> products) {
        this.products = products;
    }

    public void setFilter(List<FilterModel> filter) {
        this.filter = filter;
    }

    public void setSortBy(List<SortByModel> sortBy) {
        this.sortBy = sortBy;
    }

    public List<FilterModel> getFilter() {
        return filter;
    }

    private List<FilterModel> filter;

    public List<SortByModel> getSortBy() {
        return sortBy;
    }

    private List<SortByModel> sortBy;



}
