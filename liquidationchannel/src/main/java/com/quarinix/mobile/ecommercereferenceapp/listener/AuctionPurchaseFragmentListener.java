/*
 * Auction button callbacks. Each receives only the clicked View, so no fragment or product is
 * passed.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.view.View;

public interface AuctionPurchaseFragmentListener {

    void onAuctionLoginToBidClicked(View view);
    void onAuctionHelpClicked(View view);
    void onAuctionMaxBidClicked(View view);
    void onAuctionBidNowClicked(View view);
}
