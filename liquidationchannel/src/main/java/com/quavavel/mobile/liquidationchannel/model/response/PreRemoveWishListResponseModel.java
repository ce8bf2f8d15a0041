/*
 * Carries a PreRemoveWishlist payload on top of the shared response fields from
 * CommonResponseModel.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class PreRemoveWishListResponseModel extends CommonResponseModel {

    /**
     * Gson binds the key preRemoveWishlist to this field; the accessors are named getPreWishlist
     * and setPreWishlist, which does not affect that mapping.
     */
    @SerializedName("preRemoveWishlist")
    @Expose
    private PreRemoveWishlist preRemoveWishlist;

    public PreRemoveWishlist getPreWishlist() {
        return preRemoveWishlist;
    }

    public void setPreWishlist(PreRemoveWishlist preRemoveWishlist) {
        this.preRemoveWishlist = preRemoveWishlist;
    }

}
