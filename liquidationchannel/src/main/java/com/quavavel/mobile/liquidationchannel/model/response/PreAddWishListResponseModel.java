/*
 * Carries a PreWishlist payload, bound by Gson to the JSON key preWishlist, on top of the shared
 * response fields from CommonResponseModel; null until set or parsed.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class PreAddWishListResponseModel extends CommonResponseModel {

    @SerializedName("preWishlist")
    @Expose
    private PreWishlist preWishlist;

    public PreWishlist getPreWishlist() {
        return preWishlist;
    }

    public void setPreWishlist(PreWishlist preWishlist) {
        this.preWishlist = preWishlist;
    }

}
