/*
 * One entry of a wishlist: when it was added (as a string), its product data and a notified flag.
 * It is Serializable, and WishListProductData is serializable as well.
 */
package com.lansanor.agilepro.view.models.wishlist;

import java.io.Serializable;

public class WishListEntriesModel implements Serializable {

    /**
     * The false initializer matches the default, and setNotified and isNotified are its only
     * accessors.
     */
    private boolean isNotified = false;

    private String dateAdded;

    private WishListProductData productData;

    public String getDateAdded() {
        return dateAdded;
    }

    public WishListProductData getProductData() {
        return productData;
    }

    public boolean isNotified() {
        return isNotified;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setNotified(boolean notified) {
        isNotified = notified;
    }

    public void setProductData(WishListProductData productData) {
        this.productData = productData;
    }
}
