/*
 * Callbacks from the favourites fragment to its host. Most of them pass the fragment instance
 * along with the affected AuctionProductModel and int arguments, covering bidding, opening a
 * product, hiding items and filtering by time. Timer expiry and bid-field focus are reported
 * without the fragment.
 */
package com.lansanor.agilepro.view.listeners;

import android.widget.EditText;

import com.lansanor.agilepro.view.fragments.mybids.favourites.InsideFavouritesFragment;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListTimeFilterModel;

public interface AuctionFavouritesFragmentListener {

    void onTooltipClicked(InsideFavouritesFragment insideProdFavouritesFragment);

    /**
     * Takes two separate ints, i and id, next to the product; the calling fragment decides what
     * each one carries.
     */
    void onBidNowItemClicked(InsideFavouritesFragment insideProdFavouritesFragment, AuctionProductModel auctionProductModel, int i, int id);


    void onMaxBidItemClicked(InsideFavouritesFragment insideProdFavouritesFragment, AuctionProductModel auctionProductModel, int i, int id);

    void onProductClicked(InsideFavouritesFragment insideProdFavouritesFragment, AuctionProductModel auctionProductModel, int i);

    /**
     * Unlike the other product callbacks, this one gets no fragment reference, only the int and
     * the expired product.
     */
    void onItemTimerExpired(int i, AuctionProductModel auctionProductModel);

    /**
     * The time filter arrives as both an int id and a WatchListTimeFilterModel.
     */
    void onFilterByTimeSelected(InsideFavouritesFragment insideProdFavouritesFragment, int id, WatchListTimeFilterModel timeFilterModel);


    void onHideItemClicked(InsideFavouritesFragment insideProdFavouritesFragment, AuctionProductModel auctionProductModel, int i);

    void onHiddenItemClicked(InsideFavouritesFragment insideProdFavouritesFragment);

    /**
     * Reports focus gained (true) or lost (false), together with the EditText that changed.
     */
    void onBidFieldFocused(boolean b, EditText bidField);
}
