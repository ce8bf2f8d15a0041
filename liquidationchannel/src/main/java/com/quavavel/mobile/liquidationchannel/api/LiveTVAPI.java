/*
 * Fetches live TV data: stream URLs, the current auction, the program guide and the on-air
 * carousel products, each with a parameterless GET.
 */
package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.response.AuctionResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.LiveTVStreamUrlResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProgramGuideResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductListInformation;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LiveTVAPI {

    /**
     * The reply is a JSON array, parsed straight into a List rather than a wrapper model.
     */
    @GET("livetv")
    Call<List<LiveTVStreamUrlResponseModel>> getLiveTvStreamUrl();

    @GET("livetv/auction")
    Call<AuctionResponseModel> getAuction();

    @GET("livetv/programguide")
    Call<ProgramGuideResponseModel> getProgramGuide();
    @GET("livetv/carouselproducts")
    Call<RecentProductListInformation> getRecentOnAirItems();

}
