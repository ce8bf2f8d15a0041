/*
 * Holds one page of a product listing as Gson decodes it from JSON: the products, paging counts, a
 * name, and breadcrumb, sort and filter entries. Each field is bound to the JSON key in its
 * @SerializedName, and the getters and setters only pass references through.
 */
package com.lansanor.agilepro.view.models.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuctionProductListInformation
{
    /**
     * Gson fills lists typed as Object with generic values, so a JSON object entry arrives as a
     * Map and a number as a Double, and callers must cast.
     */
    @SerializedName("breadcrumbs")
    @Expose
    private List<Object> breadcrumbs = null;
    @SerializedName("products")
    @Expose
    private List<RecentProductModel> products = null;
    /**
     * Kept as a String, unlike the Integer totalPages, so a numeric count arrives as text. If its
     * key is missing from the response, each of these fields stays null.
     */
    @SerializedName("totalProduct")
    @Expose
    private String totalProduct;
    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sortBy")
    @Expose
    private List<Object> sortBy = null;
    @SerializedName("filter")
    @Expose
    private List<Object> filter = null;

    public List<Object> getBreadcrumbs() {
        return breadcrumbs;
    }

    public List<Object> getFilter() {
        return filter;
    }

    public String getName() {
        return name;
    }

    public List<RecentProductModel> getProducts() {
        return products;
    }

    public List<Object> getSortBy() {
        return sortBy;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public String getTotalProduct() {
        return totalProduct;
    }

    public void setBreadcrumbs(List<Object> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public void setFilter(List<Object> filter) {
        this.filter = filter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<RecentProductModel> products) {
        this.products = products;
    }

    public void setSortBy(List<Object> sortBy) {
        this.sortBy = sortBy;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalProduct(String totalProduct) {
        this.totalProduct = totalProduct;
    }
}
