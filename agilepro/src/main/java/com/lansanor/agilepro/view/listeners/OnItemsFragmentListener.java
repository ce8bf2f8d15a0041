/*
 * Callback contract through which an items fragment reports a product view click and wish-list
 * selections. A selection can come from a ProductModel row or from a live TV AuctionModel entry.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;

public interface OnItemsFragmentListener {
    void onViewItemClicked(RecentProductInfoModel rc_productModel);
    /**
     * Besides the product, this passes the originating fragment, the tapped view and the item's
     * list position.
     */
    void onWishListSelection(Fragment fragment, ProductModel productResponses, View view, int position);
    void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel auctionModel, View view);
}
