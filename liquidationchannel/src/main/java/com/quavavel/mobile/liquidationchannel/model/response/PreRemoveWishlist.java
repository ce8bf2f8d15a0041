/*
 * Holds a hasVariants flag and a list of PreRemoveWishlistVariants entries, bound by Gson to the
 * keys hasVariants and variantsInWishlist.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreRemoveWishlist {

    /**
     * Boxed, so it reads null, neither true nor false, when the key is missing; callers should
     * check before unboxing.
     */
    @SerializedName("hasVariants")
    @Expose
    private Boolean hasVariants;
    @SerializedName("variantsInWishlist")
    @Expose
    private List<PreRemoveWishlistVariants> variantsInWishlist = null;

    public Boolean getHasVariants() {
        return hasVariants;
    }

    public void setHasVariants(Boolean hasVariants) {
        this.hasVariants = hasVariants;
    }

    public List<PreRemoveWishlistVariants> getVariantsInWishlist() {
        return variantsInWishlist;
    }

    public void setVariantsInWishlist(List<PreRemoveWishlistVariants> variantsInWishlist) {
        this.variantsInWishlist = variantsInWishlist;
    }

}
