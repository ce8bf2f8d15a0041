/*
 * Callbacks from the watch list fragment to its host. Most of them pass the fragment and the
 * affected AuctionProductModel for bidding, opening, hiding, filtering by time and loading more
 * results. Sold items and bid-field focus are reported without the fragment.
 */
package com.lansanor.agilepro.view.listeners;

import android.widget.EditText;

import com.lansanor.agilepro.view.fragments.mybids.watchlist.InsideWatchProductlistFragment;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListTimeFilterModel;

public interface AuctionWatchListFragmentListener {

    void onTooltipClicked(InsideWatchProductlistFragment insideWatchProductlistFragment);

    /**
     * Both bid callbacks take two ints, i and id, next to the product; the caller defines which is
     * which.
     */
    void onBidNowItemClicked(InsideWatchProductlistFragment insideWatchProductlistFragment, AuctionProductModel auctionProductModel, int i,int id);

    void onMaxBidItemClicked(InsideWatchProductlistFragment insideWatchProductlistFragment, AuctionProductModel auctionProductModel, int i,int id);

    void onProductClicked(InsideWatchProductlistFragment insideWatchProductlistFragment, AuctionProductModel auctionProductModel, int i);

    void onLoadMore(InsideWatchProductlistFragment insideWatchProductlistFragment);


    /**
     * The selected time filter arrives as an int and a WatchListTimeFilterModel.
     */
    void onFilterByTimeSelected(InsideWatchProductlistFragment insideWatchProductlistFragment, int i, WatchListTimeFilterModel timeFilterModel);


    void onHideItemClicked(InsideWatchProductlistFragment insideWatchProductlistFragment, AuctionProductModel auctionProductModel, int i);

    void onHiddenItemClicked(InsideWatchProductlistFragment insideWatchProductlistFragment);

    /**
     * Only the sold item's string id is passed, with no fragment or model.
     */
    void onItemSold(String id);

    /**
     * The boolean is the new focus state of the given bid EditText.
     */
    void onBidFieldFocused(boolean b, EditText bidField);
}
