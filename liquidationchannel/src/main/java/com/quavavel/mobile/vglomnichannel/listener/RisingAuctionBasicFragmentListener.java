/*
 * Button callbacks for a RisingAuctionsBasicFragment, one method per button. Each method receives
 * the fragment that raised it and returns nothing.
 */
package com.quavavel.mobile.vglomnichannel.listener;

import com.quavavel.mobile.vglomnichannel.fragment.RisingAuctionsBasicFragment;

public interface RisingAuctionBasicFragmentListener {

    void onWatchListButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment);
    void onBidHistoryButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment);
    /**
     * The name reads oAutoPayButtonClicked as it stands, and an implementer's method must match it
     * exactly to override it.
     */
    void oAutoPayButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment);
    void onPersonalFavoriteButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment);
    void onPayNowButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment);
    void onPremiumAuctionButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment);
    void onFeaturedAuctionButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment);
    void onShopAllOnlineButtonClicked(RisingAuctionsBasicFragment risingAuctionsBasicFragment);
}
