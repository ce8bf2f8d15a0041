/*
 * Declares parameterless GET calls for live TV data: carousel products, program guide, auctions,
 * stream address and live auction; each returns an unsent Retrofit Call that the caller must
 * execute or enqueue.
 */
package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.homepage.RecentProductListInformation;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModel;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.livetv.LiveTVStreamUrlResponseModel;
import com.lansanor.agilepro.view.models.response.watchtv.ProgramGuideResponseModel;
import retrofit2.Call;
import retrofit2.http.GET;
public interface LiveTVAPI {

    @GET("livetv/carouselproducts")
    Call<RecentProductListInformation> getRecentOnAirItems();

    @GET("livetv/programguide")
    Call<ProgramGuideResponseModel> getProgramGuide();

    /**
     * The v2 liveauction call at the end maps into the same model as getAuctions, not this one.
     */
    @GET("livetv/auction")
    Call<AuctionResponseModel> getAuction();

    /**
     * Same path as getAuction; only the response model differs.
     */
    @GET("livetv/auction")
    Call<AuctionResponseModelNew> getAuctions();

    /**
     * Unversioned path, unlike the v2 live auction call below.
     */
    @GET("livetv")
    Call<LiveTVStreamUrlResponseModel> getLiveTvStreamUrl();


    //LiveTV
    @GET("v2/livetv/liveauction")
    Call<AuctionResponseModelNew> getLiveTv();

}
