/*
 * Declares the auction endpoints: listing, refresh by auction code, categories, search, detail,
 * bidding, watch list and favourites with hide toggles, the auction cart and payment. Bids go out
 * as BidNowRequestModel to two paths, and listing, refresh and search all parse into
 * ProductListResponseModel.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.request.AuctionPayRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.BidNowRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.ShowHideAuctionRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionCartInformationModel;
import com.quavavel.mobile.liquidationchannel.model.response.BidHistoryResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.BidNowResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.CategoryListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductDetailsResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ShowHideAuctionResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.WatchListResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface RisingAuctionsAPI {

    /**
     * Eight query values: page and pageSize are ints and always sent, null strings are dropped.
     * keyword goes out as q while text is a separate parameter, so both can appear at once.
     */
    @GET("auctions/list")
    Call<ProductListResponseModel> getAuctionProductList(@Query("link") String link, @Query("filter") String filter, @Query("category") String category, @Query("sortBy") String sortBy, @Query("q") String keyword, @Query("page") int page ,@Query("pageSize") int pageSize, @Query("text") String text);

    @GET("auctions/update")
    Call<ProductListResponseModel> getAuctionProductListUpdate(@Query("auctionCode") String auctionCode);

    /**
     * The fixed query auction=true is written into the path string, so this reaches the same
     * products/categories resource as BrowseAPI.getCategories with that flag added.
     */
    @GET("products/categories?auction=true")
    Call<CategoryListResponseModel> getRACategories();

    /**
     * keyword is sent as search and pageNumber as page; the int paging values are always present.
     */
    @GET("auctions/search")
    Call<ProductListResponseModel> auctionProductSearch(@Query("search") String keyword , @Query("filter") String filter, @Query("sortBy") String sortBy, @Query("page") int pageNumber, @Query("perPageProduct") int perPageProduct);

    @GET("auctions/detail")
    Call<ProductDetailsResponseModel> getRAProductDetails(@Query("link") String detailLink);

    /**
     * maxBid and bidNow send the same body and get the same reply type; only the path, autobid
     * versus bid, differs.
     */
    @POST("auctions/autobid")
    Call<BidNowResponseModel> maxBid(@Body BidNowRequestModel bidNowRequestModel);

    @POST("auctions/bid")
    Call<BidNowResponseModel> bidNow(@Body BidNowRequestModel bidNowRequestModel);

    /**
     * Watch list and favourites both take a timeFilter and both parse into WatchListResponseModel.
     */
    @GET("account/watchlist")
    Call<WatchListResponseModel> getWatchList(@Query("timeFilter") String timeFilter);

    @GET("account/favorites")
    Call<WatchListResponseModel> getPersonalFavorites(@Query("timeFilter") String timeFilter);

    /**
     * Both hide endpoints take ShowHideAuctionRequestModel, so one model serves the watch list and
     * favourites alike.
     */
    @PUT("account/watchlist/hide")
    Call<ShowHideAuctionResponseModel> hideShowWatchlistItem(@Body ShowHideAuctionRequestModel showHideAuctionRequestModel);

    @PUT("account/favorites/hide")
    Call<ShowHideAuctionResponseModel> hideShowFavoriteItem(@Body ShowHideAuctionRequestModel showHideAuctionRequestModel);

    @GET("auctions/cart")
    Call<AuctionCartInformationModel> getAuctionsCart();

    /**
     * Payment parses into BidHistoryResponseModel, the same type AccountAPI.getBidHistory returns.
     */
    @POST("auctions/pay")
    Call<BidHistoryResponseModel> payAuction(@Body AuctionPayRequestModel auctionPayRequestModel);


}
