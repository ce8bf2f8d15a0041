package com.quavavel.mobile.vglomnichannel.listener;

import android.widget.EditText;
import com.quavavel.mobile.vglomnichannel.fragment.AuctionWatchListFragment;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;
import com.quavavel.mobile.vglomnichannel.model.WatchListTimeFilterModel;

public interface AuctionWatchListFragmentListener {

    void onFilterByTimeSelected(AuctionWatchListFragment auctionWatchListFragment, int value, WatchListTimeFilterModel watchListTimeFilterModel);
    void onProductClicked(AuctionWatchListFragment auctionWatchListFragment, AuctionProductModel auctionProductModel, int value);
    void onBidNowItemClicked(AuctionWatchListFragment auctionWatchListFragment, AuctionProductModel auctionProductModel, int value, int value3);
    void onMaxBidItemClicked(AuctionWatchListFragment auctionWatchListFragment, AuctionProductModel auctionProductModel, int value, int value3);
    void onHideItemClicked(AuctionWatchListFragment auctionWatchListFragment, AuctionProductModel auctionProductModel, int value);
    void onBidFieldFocused(boolean value, EditText editText);
    void onHiddenItemClicked(AuctionWatchListFragment auctionWatchListFragment);
    void onTooltipClicked(AuctionWatchListFragment auctionWatchListFragment);
}
