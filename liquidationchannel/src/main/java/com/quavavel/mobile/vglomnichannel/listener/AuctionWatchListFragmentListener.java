/*
 * Callbacks for user actions on an auction watch list: picking a time filter, tapping a product,
 * bidding, setting a max bid, hiding items and opening a tooltip. Every method except
 * onBidFieldFocused receives the AuctionWatchListFragment itself, so one implementer can serve
 * several fragments.
 */
package com.quavavel.mobile.vglomnichannel.listener;

import android.widget.EditText;
import com.quavavel.mobile.vglomnichannel.fragment.AuctionWatchListFragment;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;
import com.quavavel.mobile.vglomnichannel.model.WatchListTimeFilterModel;

public interface AuctionWatchListFragmentListener {

    void onFilterByTimeSelected(AuctionWatchListFragment auctionWatchListFragment, int position, WatchListTimeFilterModel watchListTimeFilterModel);
    void onProductClicked(AuctionWatchListFragment auctionWatchListFragment, AuctionProductModel auctionProductModel, int position);
    /**
     * The bid amount is an int, matching the whole-number bid fields of AuctionProductModel.
     */
    void onBidNowItemClicked(AuctionWatchListFragment auctionWatchListFragment, AuctionProductModel auctionProductModel, int bidAmount, int position);
    void onMaxBidItemClicked(AuctionWatchListFragment auctionWatchListFragment, AuctionProductModel auctionProductModel, int maxBidAmount, int position);
    void onHideItemClicked(AuctionWatchListFragment auctionWatchListFragment, AuctionProductModel auctionProductModel, int position);
    /**
     * Carries no fragment or product, only the focus state and the field it concerns.
     */
    void onBidFieldFocused(boolean hasFocus, EditText editText);
    void onHiddenItemClicked(AuctionWatchListFragment auctionWatchListFragment);
    void onTooltipClicked(AuctionWatchListFragment auctionWatchListFragment);
}
