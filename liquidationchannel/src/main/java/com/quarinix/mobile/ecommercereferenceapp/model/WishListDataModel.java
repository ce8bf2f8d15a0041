/*
 * A serializable Gson model for one wish list, mapping the JSON keys "name", "wishlistEntries" and
 * "isDefault" onto its fields. Each field carries @Expose, so it is kept even when Gson is set to
 * skip fields without that annotation.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WishListDataModel implements Serializable {

    @SerializedName("name")
    @Expose
    private String wishListName;

    @SerializedName("wishlistEntries")
    @Expose
    private List<WishListEntriesModel> wishListEntriesModels;

    /**
     * Stays false when the JSON lacks the key.
     */
    @SerializedName("isDefault")
    @Expose
    private boolean isDefault;

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getWishListName() {
        return wishListName;
    }

    public void setWishListName(String wishListName) {
        this.wishListName = wishListName;
    }

    /**
     * Returns null if the JSON had no "wishlistEntries" key.
     */
    public List<WishListEntriesModel> getWishListEntriesModels() {
        return wishListEntriesModels;
    }

    public void setWishListEntriesModels(List<WishListEntriesModel> wishListEntriesModels) {
        this.wishListEntriesModels = wishListEntriesModels;
    }
}
