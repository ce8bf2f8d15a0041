/*
 * Callbacks from an items fragment for opening a recently viewed product and for toggling
 * wish-list state on a product or a live TV auction, with the tapped view passed along.
 */
package com.quavavel.mobile.liquidationchannel.listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;

public interface OnItemsFragmentListener {

    void onViewItemClicked(RecentProductInfoModel model);

    void onWishListSelection(Fragment fragment, ProductModel productModel, View pos, int posSelected);

    void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel liveTvModel, View pos);

}
