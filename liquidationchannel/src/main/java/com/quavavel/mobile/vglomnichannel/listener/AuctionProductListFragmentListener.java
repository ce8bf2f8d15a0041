/*
 * Callback contract through which an auction product list fragment reports user actions (sorting,
 * paging, list or grid mode, product and video taps, refine filters, bidding, saving and retail
 * toggles) and sold items to whatever object implements it.
 */
package com.quavavel.mobile.vglomnichannel.listener;

import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quavavel.mobile.vglomnichannel.fragment.AuctionProductListFragment;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;

public interface AuctionProductListFragmentListener {

    /**
     * Nearly every method takes the raising fragment as an argument, so one implementer can tell
     * which fragment instance sent the event.
     */
    void onSortByItemClicked(View view, AuctionProductListFragment auctionProductListFragment, SortByModel sortByModel);
    void onLoadMore(AuctionProductListFragment auctionProductListFragment);
    void onLoadNoMore(AuctionProductListFragment auctionProductListFragment);
    /**
     * Both the list and grid toggle views are passed, so the implementer has both at hand when the
     * mode changes.
     */
    void onGridModeClicked(View listView, View gridView, AuctionProductListFragment auctionProductListFragment);
    void onListModeClicked(View listView, View gridView, AuctionProductListFragment auctionProductListFragment);
    void onProductClicked(AuctionProductListFragment auctionProductListFragment, AuctionProductModel auctionProductModel);
    void onProductVideoClicked(AuctionProductListFragment auctionProductListFragment, String videoURL);
    void onApplyRefineClicked(AuctionProductListFragment auctionProductListFragment, String carouselId);
    void onClearRefineClicked(AuctionProductListFragment auctionProductListFragment);
    void onBidNowClicked(AuctionProductListFragment auctionProductListFragment, AuctionProductModel auctionProductModel, String price, int position);
    void onInputUserBidClicked(AuctionProductListFragment auctionProductListFragment, AuctionProductModel auctionProductModel, int position);
    void onSavingClicked(AuctionProductListFragment auctionProductListFragment);
    void onRetailClicked(AuctionProductListFragment auctionProductListFragment);
    /**
     * The one method that carries neither fragment nor model, only an item identifier string.
     */
    void onItemSold(String itemId);

}
