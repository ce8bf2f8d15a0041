/*
 * Gson type token for AuctionPubNubModelNew, letting watchlist auction update JSON be parsed into
 * that model.
 */
package com.lansanor.agilepro.view.common

import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionPubNubModelNew
import com.google.gson.reflect.TypeToken

class BottomBaseFragmentPubNubAuctionProductUpdatedWatchlistTypeToken :
    TypeToken<AuctionPubNubModelNew>()
