/*
 * Four click callbacks for auction purchase actions (help, max bid, bid now and login-to-bid),
 * each given the View that was tapped.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

public interface AuctionPurchaseFragmentListener {

    void onAuctionHelpClicked(View lvHelp);

    void onAuctionMaxBidClicked(View lvMaxBid);

    void onAuctionBidNowClicked(View lvBidNow);

    void onAuctionLoginToBidClicked(View rlLoginToBid);
}
