/*
 * Pairs the date a wishlist entry was added, kept as a string, with its WishListProductData. Since
 * the class implements Serializable, Java serialization of an entry also needs the referenced
 * product data and everything it holds to be serializable.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;

public class WishListEntriesModel implements Serializable {

    private String dateAdded;
    private WishListProductData productData;

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public WishListProductData getProductData() {
        return productData;
    }

    public void setProductData(WishListProductData productData) {
        this.productData = productData;
    }
}
