/*
 * Holds one page of a product listing: its name, product and page counts, the products, filter and
 * sort options, a wishlist flag and a redirect URL. The accessors read and write the fields
 * directly, with no checks or copies.
 */
package com.lansanor.agilepro.view.models.response.normalproducts;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListInformationModel {

@SerializedName("name")
@Expose
private String name;
private List<FilterModel> filter;
/**
 * These primitive counts read 0 when the key is absent.
 */
@SerializedName("totalProduct")
@Expose
private int totalProduct;
@SerializedName("totalPages")
@Expose
private int totalPages;
@SerializedName("isInWishlist")
@Expose
private boolean isInWishlist;
@SerializedName("products")
@Expose
private List<ProductModel> products;
private List<SortByModel> sortBy;
@SerializedName("redirectURL")
@Expose
private String redirectURL;

public List<FilterModel> getFilter() {
return filter;
}

public String getName() {
return name;
}

public List<ProductModel> getProducts() {
return products;
}

public String getRedirectURL() {
return redirectURL;
}

public List<SortByModel> getSortBy() {
return sortBy;
}

public int getTotalPages() {
return totalPages;
}

public int getTotalProduct() {
return totalProduct;
}

public boolean isInWishlist() {
return isInWishlist;
}

public void setFilter(List<FilterModel> filter) {
this.filter = filter;
}

/**
 * Gson sets the field directly, so the setter's name setInWishlist does not have to match the
 * isInWishlist key.
 */
public void setInWishlist(boolean inWishlist) {
isInWishlist = inWishlist;
}

public void setName(String name) {
this.name = name;
}

public void setProducts(List<ProductModel> products) {
this.products = products;
}

public void setRedirectURL(String redirectURL) {
this.redirectURL = redirectURL;
}

public void setSortBy(List<SortByModel> sortBy) {
this.sortBy = sortBy;
}

public void setTotalPages(int totalPages) {
this.totalPages = totalPages;
}

public void setTotalProduct(int totalProduct) {
this.totalProduct = totalProduct;
}
}
