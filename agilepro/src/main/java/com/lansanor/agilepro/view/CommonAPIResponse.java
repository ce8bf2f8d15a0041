/*
 * Response model that adds six optional sections, for wishlist, live TV stream URL, budget pay
 * status, cart, good standing and app version, to the fields inherited from CommonResponseModel.
 * Only getters exist and nothing in this class assigns the fields, so any section a response lacks
 * stays null and callers must check each one.
 */
package com.lansanor.agilepro.view;

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseModel;
import com.lansanor.agilepro.view.models.appupdate.AppUpdateResponseModel;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayStatusModel;
import com.lansanor.agilepro.view.models.livetv.LiveTVStreamUrlResponseModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.fastbuy.GoodStandingResponseModel;
import com.lansanor.agilepro.view.models.wishlist.WishListResponseModel;

public final class CommonAPIResponse extends CommonResponseModel {
    private WishListResponseModel wishlist;

    private LiveTVStreamUrlResponseModel liveTv;

    /**
     * Read through getBpcaping; the getter name follows the field name.
     */
    private BudgetPayStatusModel bpcaping;

    private CartResponseModel cart;

    private GoodStandingResponseModel goodStanding;

    private AppUpdateResponseModel version;

    public final WishListResponseModel getWishlist() {
        return wishlist;
    }

    public final LiveTVStreamUrlResponseModel getLiveTv() {
        return liveTv;
    }

    public final BudgetPayStatusModel getBpcaping() {
        return bpcaping;
    }

    public final CartResponseModel getCart() {
        return cart;
    }

    public final GoodStandingResponseModel getGoodStanding() {
        return goodStanding;
    }

    public final AppUpdateResponseModel getVersion() {
        return version;
    }
}
