/*
 * Declares the auction Retrofit calls: listing and search, live updates and winners, bids, and the
 * account's watch list, favourites and bid history. Most paths are relative to the client's base
 * URL, while the two PubNub paths start with a slash and so replace the base URL's whole path.
 * Several pairs send identical requests under two method names, or the same path with different
 * body models, so the method chosen decides the Java type of argument or answer.
 */
package com.lansanor.agilepro.networking.api;

import com.google.gson.JsonObject;
import com.lansanor.agilepro.view.models.request.BidNowRequestModel;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionRequestModel;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionResponseModel;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionShowAllRequestModel;
import com.lansanor.agilepro.view.models.response.mybidhistory.BidHistoryResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionBannerResponce;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The auction endpoints: lists, search, bids, winners, watch list, favourites, bid history. */
public interface RisingAuctionsAPI {

    /**
     * Retrofit drops a query whose String value is null, so q, sortBy, filter, pageSize or link
     * may be absent; page and the three booleans are always sent, for example page=0 and
     * deepLink=false.
     */
    @GET("auctions/list")
    Call<ProductListResponseModel> getAuctionProductList(@Query("q") String keyword, @Query("sortBy") String sortBy,
                                                         @Query("filter") String filter, @Query("page") int page,
                                                         @Query("isTopPick") boolean isTopPick, @Query("pageSize") String pageSize,
                                                         @Query("link") String link, @Query("deepLink") boolean deepLink,
                                                         @Query("isCategory") boolean isCategory);

    /** The auctions of one category or link (without a search text). */
    @GET("auctions/list")
    Call<ProductListResponseModel> getAuctionProductList(@Query("link") String link, @Query("sortBy") String sortBy,
                                                         @Query("filter") String filter, @Query("page") int page,
                                                         @Query("isTopPick") boolean isTopPick, @Query("pageSize") String pageSize,
                                                         @Query("isCategory") boolean isCategory);

    /**
     * Builds exactly the same GET as getProductListUpdate, with the same answer type.
     */
    @GET("auctions/update")
    Call<ProductListResponseModel> getAuctionProductListUpdate(@Query("auctionCode") String auctionCode);

    @GET("auctions/update")
    Call<ProductListResponseModel> getProductListUpdate(@Query("auctionCode") String auctionCode);

    /**
     * Uses search and perPageProduct, not q and pageSize as auctions/list does, and takes filter
     * before sortBy.
     */
    @GET("auctions/search")
    Call<ProductListResponseModel> auctionProductSearch(@Query("search") String keyword, @Query("filter") String filter,
                                                        @Query("sortBy") String sortBy, @Query("page") int page,
                                                        @Query("perPageProduct") int perPageProduct);

    /**
     * bidNow and maxBid post the same request model and parse the same answer type; only the path,
     * bid or autobid, differs.
     */
    @POST("auctions/bid")
    Call<BidNowResponseModel> bidNow(@Body BidNowRequestModel bidNowRequestModel);

    @POST("auctions/autobid")
    Call<BidNowResponseModel> maxBid(@Body BidNowRequestModel bidNowRequestModel);

    @GET("auctions/winner")
    Call<PubnubBidModelNew> getUpdatedWinner(@Query("auctionCode") String auctionCode);

    /**
     * With a base URL whose path is /api/, the leading slash makes this resolve to
     * /pubnub/v3/history/... on the same host, not under api/.
     */
    @GET("/pubnub/v3/history/sub-key/{subscribeKey}/channel/{auctionCodes}")
    Call<JsonObject> getBidderDetails(@Path("subscribeKey") String subscribeKey, @Path("auctionCodes") String auctionCodes);

    /** PubNub's subscribe API: the channels' messages published after the timetoken ("0": only the latest timetoken). */
    @GET("/pubnub/v2/subscribe/{subscribeKey}/{channels}/0")
    Call<JsonObject> subscribe(@Path("subscribeKey") String subscribeKey, @Path("channels") String channels, @Query("tt") String timetoken);

    @GET("auctions/banner")
    Call<AuctionBannerResponce> getAuctionBanner();

    @GET("account/watchlist")
    Call<WatchListResponseModel> getWatchList(@Query("timeFilter") String timeFilter);

    @GET("account/favorites")
    Call<WatchListResponseModel> getPersonalFavorites(@Query("timeFilter") String timeFilter);

    /**
     * timeFilter, statusFilter and payStatus are dropped when null; page is always sent.
     */
    @GET("account/bidhistory")
    Call<BidHistoryResponseModel> getBidHistory(@Query("timeFilter") String timeFilter, @Query("statusFilter") String statusFilter,
                                                @Query("page") int page, @Query("payStatus") String payStatus);

    /**
     * Same PUT path as hideShowWatchlistItemShowAll; the two differ only in the body model
     * serialised.
     */
    @PUT("account/watchlist/hide")
    Call<ShowHideAuctionResponseModel> hideShowWatchlistItem(@Body ShowHideAuctionRequestModel showHideAuctionRequestModel);

    @PUT("account/watchlist/hide")
    Call<ShowHideAuctionResponseModel> hideShowWatchlistItemShowAll(@Body ShowHideAuctionShowAllRequestModel showHideAuctionRequestModel);

    @PUT("account/favorites/hide")
    Call<ShowHideAuctionResponseModel> hideShowFavoriteItem(@Body ShowHideAuctionRequestModel showHideAuctionRequestModel);
}
