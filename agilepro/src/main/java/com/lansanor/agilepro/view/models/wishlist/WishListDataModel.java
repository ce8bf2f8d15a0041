/*
 * Maps one wishlist from JSON through Gson annotations: a default flag, its name, its id and its
 * list of entries. It implements Serializable, so every field type it holds, including
 * WishListEntriesModel, must stay serializable for the object to pass through Java serialization.
 */
package com.lansanor.agilepro.view.models.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WishListDataModel implements Serializable{

    @Expose
    @SerializedName("isDefault")
    private boolean isDefault;

    @Expose
    @SerializedName("wishlistEntries")
    private List<WishListEntriesModel> wishListEntriesModels;

    /**
     * The JSON key "name" fills wishListName, so renaming this field does not change the wire
     * format.
     */
    @Expose
    @SerializedName("name")
    private String wishListName;

    @Expose
    @SerializedName("wishlist_id")
    private String wishlist_id;

    public List<WishListEntriesModel> getWishListEntriesModels() {
        return wishListEntriesModels;
    }

    public String getWishListName() {
        return wishListName;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setWishListEntriesModels(List<WishListEntriesModel> wishListEntriesModels) {
        this.wishListEntriesModels = wishListEntriesModels;
    }

    public void setWishListName(String wishListName) {
        this.wishListName = wishListName;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }
}
